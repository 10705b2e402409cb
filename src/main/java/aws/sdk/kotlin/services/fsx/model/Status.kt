/*
 * Models an operation's status as a closed set of singleton objects. Each object holds its wire
 * string as value and prints it through toString. fromValue turns incoming text into the matching
 * object. Any other text becomes an SdkUnknown holding the raw string, so values the model does
 * not list still survive parsing.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class Status {
    public abstract val value: String

    public object Completed : Status() {
        override val value: String = "COMPLETED"

        override fun toString(): String = value
    }
    public object Failed : Status() {
        override val value: String = "FAILED"

        override fun toString(): String = value
    }
    public object InProgress : Status() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = value
    }
    public object Pending : Status() {
        override val value: String = "PENDING"

        override fun toString(): String = value
    }
    public object UpdatedOptimizing : Status() {
        override val value: String = "UPDATED_OPTIMIZING"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : Status() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "COMPLETED" yields Completed, but "Completed"
         * yields SdkUnknown("Completed").
         */
        public fun fromValue(str: String): Status = when (str) {
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            "UPDATED_OPTIMIZING" -> UpdatedOptimizing
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
        /**
         * Returns only the five known statuses; SdkUnknown values are never included.
         */
        public fun values(): List<Status> = listOf(
            Completed,
            Failed,
            InProgress,
            Pending,
            UpdatedOptimizing,
        )
    }
}
