/*
 * Represents a volume's lifecycle state as seven singleton objects plus an SdkUnknown data class
 * for any other string. fromValue turns a wire string into its object, and each value property
 * gives the string back. As a result, fromValue(x.value) returns x for the seven constants and an
 * equal SdkUnknown for anything else. values lists only the seven constants and never SdkUnknown.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class VolumeLifecycle {
    public abstract val value: String

    public object Available : VolumeLifecycle() {
        override val value: String = "AVAILABLE"

        override fun toString(): String = value
    }

    public object Created : VolumeLifecycle() {
        override val value: String = "CREATED"

        override fun toString(): String = value
    }

    public object Creating : VolumeLifecycle() {
        override val value: String = "CREATING"

        override fun toString(): String = value
    }

    public object Deleting : VolumeLifecycle() {
        override val value: String = "DELETING"

        override fun toString(): String = value
    }

    public object Failed : VolumeLifecycle() {
        override val value: String = "FAILED"

        override fun toString(): String = value
    }

    public object Misconfigured : VolumeLifecycle() {
        override val value: String = "MISCONFIGURED"

        override fun toString(): String = value
    }

    public object Pending : VolumeLifecycle() {
        override val value: String = "PENDING"

        override fun toString(): String = value
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal,
     * while the named states are singletons compared by identity.
     */
    public data class SdkUnknown(override val value: String) : VolumeLifecycle() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact: "FAILED" gives Failed, but "Failed" gives SdkUnknown("Failed").
         */
        public fun fromValue(str: String): VolumeLifecycle = when (str) {
            "AVAILABLE" -> Available
            "CREATED" -> Created
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "MISCONFIGURED" -> Misconfigured
            "PENDING" -> Pending
            else -> SdkUnknown(str)
        }

        public fun values(): List<VolumeLifecycle> = listOf(
            Available,
            Created,
            Creating,
            Deleting,
            Failed,
            Misconfigured,
            Pending,
        )
    }
}
