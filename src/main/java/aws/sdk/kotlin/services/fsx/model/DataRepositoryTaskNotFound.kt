/*
 * Defines an FSx client error that carries only an optional message. Instances come from the
 * builder-based invoke or from copy, and both end in Builder.build calling the private
 * constructor. The init block tags each instance's error metadata as a client error.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The data repository task or tasks you specified could not be found.
 */
class DataRepositoryTaskNotFound private constructor(builder: Builder) : FSxException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    /**
     * Seeds a builder with this message, applies the block, and builds a new instance. The
     * internal builder constructor and build are PublishedApi so that this inline function can
     * reach them.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataRepositoryTaskNotFound = Builder(this).apply(block).build()

    override fun toString(): kotlin.String =
        "DataRepositoryTaskNotFound(message=$message)"

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode, which keeps this consistent
     * with equals comparing only message.
     */
    override fun hashCode(): kotlin.Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataRepositoryTaskNotFound

        if (message != other.message) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataRepositoryTaskNotFound = Builder().apply(block).build()
    }

    /**
     * Builder for [DataRepositoryTaskNotFound]
     */
    class Builder {
        var message: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DataRepositoryTaskNotFound) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DataRepositoryTaskNotFound = DataRepositoryTaskNotFound(this)
    }
}
