/*
 * Defines the client error raised when a requested snapshot cannot be found. Instances come only
 * through a Builder: the companion invoke or copy fills one, and build hands it to the private
 * constructor. The constructor reads message from it once. Equality, hashing and the text form
 * depend only on message.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested snapshot could not be found.
 */
public class SnapshotNotFound private constructor(builder: Builder) : FSxException() {
    override val message: kotlin.String? = builder.message

    init {
        // Marks every instance as a client-side error in the error metadata it inherits.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("SnapshotNotFound(")
        append("message=$message)")
    }

    /**
     * A null message hashes to 0, consistent with equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnapshotNotFound

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's message. A block that changes nothing
     * therefore yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SnapshotNotFound = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnapshotNotFound = Builder().apply(block).build()
    }

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SnapshotNotFound) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SnapshotNotFound = SnapshotNotFound(this)
    }
}
