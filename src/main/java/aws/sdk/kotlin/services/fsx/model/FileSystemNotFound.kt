/*
 * Defines the error for a file system lookup that matched nothing, as an FSxException that carries
 * only a message and is tagged as a client-side error.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * No Amazon FSx file systems were found based upon supplied parameters.
 */
public class FileSystemNotFound private constructor(builder: Builder) : FSxException() {
    override val message: String? = builder.message

    /**
     * Runs after the superclass constructor, so sdkErrorMetadata already exists; it sets ErrorType
     * to Client on every instance.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FileSystemNotFound = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FileSystemNotFound(")
        append("message=$message")
        append(")")
    }

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): FileSystemNotFound = FileSystemNotFound(this)
    }
}
