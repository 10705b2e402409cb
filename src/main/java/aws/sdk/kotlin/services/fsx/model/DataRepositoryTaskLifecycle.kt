/*
 * Maps the lifecycle state strings of a data repository task to typed singletons, keeping any
 * unrecognized string instead of failing. fromValue turns a string into a state, value and
 * toString give the same string back, and values lists the known states.
 */
package aws.sdk.kotlin.services.fsx.model

sealed class DataRepositoryTaskLifecycle {
    abstract val value: kotlin.String

    object Canceled : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "CANCELED"

        override fun toString(): kotlin.String = value
    }

    object Canceling : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "CANCELING"

        override fun toString(): kotlin.String = value
    }

    object Executing : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "EXECUTING"

        override fun toString(): kotlin.String = value
    }

    object Failed : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = value
    }

    object Pending : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = value
    }

    object Succeeded : DataRepositoryTaskLifecycle() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = value
    }

    /**
     * Holds a string that fromValue did not recognize. As a data class, two instances with equal
     * value are equal, but a directly built SdkUnknown("FAILED") does not equal Failed.
     */
    data class SdkUnknown(override val value: kotlin.String) : DataRepositoryTaskLifecycle() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" yields Failed, while "failed" yields
         * SdkUnknown("failed").
         */
        fun fromValue(str: kotlin.String): DataRepositoryTaskLifecycle = when (str) {
            "CANCELING" -> Canceling
            "SUCCEEDED" -> Succeeded
            "PENDING" -> Pending
            "CANCELED" -> Canceled
            "EXECUTING" -> Executing
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }

        /**
         * Returns only the six known singletons and no SdkUnknown.
         */
        fun values(): List<DataRepositoryTaskLifecycle> = listOf(
            Canceled,
            Canceling,
            Executing,
            Failed,
            Pending,
            Succeeded,
        )
    }
}
