/*
 * Defines the server-side failure error: an FSxException that holds just a message, is built
 * through its Builder and is tagged as a server error in its metadata.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A generic error indicating a server-side failure.
 */
public class InternalServerError private constructor(builder: Builder) : FSxException() {
    override val message: String? = builder.message

    init {
        // Server, unlike the Client tag set by FileSystemNotFound, so code that branches on
        // ErrorType treats this one as a failure on the service side.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerError(")
        append("message=$message")
        append(")")
    }

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): InternalServerError = InternalServerError(this)
    }
}
