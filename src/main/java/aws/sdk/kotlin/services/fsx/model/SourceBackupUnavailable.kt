/*
 * Defines the client error for an unavailable source backup, carrying the backup ID and a message.
 * Instances come only from a Builder, filled by the companion invoke or by copy. Its build hands
 * the builder to the private constructor, which reads both fields from it once; they never change
 * afterward. Equality, hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The source backup is unavailable.
 *
 * @property [backupId] The ID of the source backup.
 */
public class SourceBackupUnavailable private constructor(builder: Builder) : FSxException() {
    public val backupId: kotlin.String? = builder.backupId
    override val message: kotlin.String? = builder.message

    init {
        // Marks every instance as a client-side error in the error metadata it inherits.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("SourceBackupUnavailable(")
        append("backupId=$backupId,")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        // Combines the two fields with a 31 multiplier, with nulls counting as 0. For example, a
        // null backupId and a null message give 31*0+0 = 0.
        var result = backupId?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceBackupUnavailable

        // Both fields must match. An error with a different backupId is unequal even when the
        // messages agree.
        if (backupId != other.backupId) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SourceBackupUnavailable = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SourceBackupUnavailable = Builder().apply(block).build()
    }

    public class Builder {
        public var backupId: kotlin.String? = null
        public var message: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SourceBackupUnavailable) : this() {
            this.backupId = x.backupId
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SourceBackupUnavailable = SourceBackupUnavailable(this)
    }
}
