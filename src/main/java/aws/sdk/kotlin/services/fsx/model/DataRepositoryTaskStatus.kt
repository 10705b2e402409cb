package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Provides the status of the number of files that a currently executing data repository task has processed.
 */
class DataRepositoryTaskStatus private constructor(builder: Builder) {
    /**
     * A running total of the number of files that the task failed to process while FSx processes the data repository task data.
     */
    val failedCount: kotlin.Long? = builder.failedCount
    /**
     * Time at which FSx last updated the task status for the status of files processed, the count of files succeeded,
     * count of files failed and the count of files remaining.
     */
    val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    /**
     * A running total of the number of files that the task has successfully processed.
     */
    val succeededCount: kotlin.Long? = builder.succeededCount
    /**
     * The total number of files that the task has processed.
     */
    val totalCount: kotlin.Long? = builder.totalCount

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataRepositoryTaskStatus = Builder(this).apply(block).build()

    override fun toString(): kotlin.String =
        "DataRepositoryTaskStatus(failedCount=$failedCount,lastUpdatedTime=$lastUpdatedTime,succeededCount=$succeededCount,totalCount=$totalCount)"

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field contributes 0.
     * For example, failedCount=1L with the rest null gives 1*31*31*31 = 29791. This must stay
     * consistent with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = failedCount.hashCode()
        result = 31 * result + (lastUpdatedTime.hashCode())
        result = 31 * result + (succeededCount.hashCode())
        result = 31 * result + (totalCount.hashCode())
        return result
    }

    /**
     * Compares all four fields, and a null matches only null. The counts are not checked against
     * each other, so succeededCount + failedCount need not equal totalCount.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataRepositoryTaskStatus

        if (failedCount != other.failedCount) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (succeededCount != other.succeededCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataRepositoryTaskStatus = Builder().apply(block).build()
    }

    /**
     * Builder for [DataRepositoryTaskStatus]
     */
    class Builder {
        var failedCount: kotlin.Long? = null
        var lastUpdatedTime: Instant? = null
        var succeededCount: kotlin.Long? = null
        var totalCount: kotlin.Long? = null

        constructor()

        /**
         * Copies every field so that copy() starts from the current values before the block
         * overrides any of them.
         */
        @PublishedApi
        internal constructor(x: DataRepositoryTaskStatus) : this() {
            this.failedCount = x.failedCount
            this.lastUpdatedTime = x.lastUpdatedTime
            this.succeededCount = x.succeededCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): DataRepositoryTaskStatus = DataRepositoryTaskStatus(this)
    }
}
