/*
 * Models a snapshot's lifecycle state as a closed set of singleton objects. Each object carries
 * its wire string as value and returns it from toString. fromValue maps an incoming string to the
 * matching object. Any unrecognised string becomes an SdkUnknown that keeps it, so parsing does
 * not fail.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class SnapshotLifecycle {
    public abstract val value: String

    public object Available : SnapshotLifecycle() {
        override val value: String = "AVAILABLE"

        override fun toString(): String = value
    }
    public object Creating : SnapshotLifecycle() {
        override val value: String = "CREATING"

        override fun toString(): String = value
    }
    public object Deleting : SnapshotLifecycle() {
        override val value: String = "DELETING"

        override fun toString(): String = value
    }
    public object Pending : SnapshotLifecycle() {
        override val value: String = "PENDING"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : SnapshotLifecycle() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "available" becomes SdkUnknown("available"), not
         * Available.
         */
        public fun fromValue(str: String): SnapshotLifecycle = when (str) {
            "CREATING" -> Creating
            "PENDING" -> Pending
            "DELETING" -> Deleting
            "AVAILABLE" -> Available
            else -> SdkUnknown(str)
        }
        /**
         * Lists only the four known states; SdkUnknown values never appear here.
         */
        public fun values(): List<SnapshotLifecycle> = listOf(
            Available,
            Creating,
            Deleting,
            Pending,
        )
    }
}
