/*
 * Defines an exception that carries an optional message and is always tagged as a client error
 * when it is constructed. Callers make one through the companion's invoke, which runs a setup
 * block on a fresh Builder and then builds the exception. copy works the same way, but it first
 * fills the builder from an existing instance. Equality and hashing depend only on the message.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An existing data repository task is currently executing.
 */
public class DataRepositoryTaskExecuting private constructor(builder: Builder) : FSxException() {

    override val message: String? = builder.message

    init {
        // This init block runs on every construction, including copies, so every instance has the
        // Client error type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataRepositoryTaskExecuting = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataRepositoryTaskExecuting(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this requires exactly the same class. A null other gives false.
        if (javaClass != other?.javaClass) return false

        other as DataRepositoryTaskExecuting

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataRepositoryTaskExecuting = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DataRepositoryTaskExecuting) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DataRepositoryTaskExecuting = DataRepositoryTaskExecuting(this)
    }
}
