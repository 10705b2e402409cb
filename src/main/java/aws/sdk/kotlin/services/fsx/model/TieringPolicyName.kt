/*
 * Models a tiering policy name as a closed set of singleton objects plus an SdkUnknown fallback,
 * so a string outside the known four still maps to a value instead of failing. Each object's value
 * is its wire string, and toString returns the same string. fromValue maps a string to its object,
 * and values lists only the four known constants.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class TieringPolicyName {
    public abstract val value: String

    public object All : TieringPolicyName() {
        override val value: String = "ALL"

        override fun toString(): String = value
    }

    public object Auto : TieringPolicyName() {
        override val value: String = "AUTO"

        override fun toString(): String = value
    }

    public object None : TieringPolicyName() {
        override val value: String = "NONE"

        override fun toString(): String = value
    }

    public object SnapshotOnly : TieringPolicyName() {
        override val value: String = "SNAPSHOT_ONLY"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : TieringPolicyName() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AUTO" yields Auto, while "auto" yields
         * SdkUnknown("auto").
         */
        public fun fromValue(str: String): TieringPolicyName = when (str) {
            "ALL" -> All
            "AUTO" -> Auto
            "NONE" -> None
            "SNAPSHOT_ONLY" -> SnapshotOnly
            else -> SdkUnknown(str)
        }

        public fun values(): List<TieringPolicyName> = listOf(All, Auto, None, SnapshotOnly)
    }
}
