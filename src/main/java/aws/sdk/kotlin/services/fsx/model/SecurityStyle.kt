/*
 * Turns volume security style strings into Mixed, Ntfs or Unix, or into SdkUnknown for any other
 * text, and back again through value, which toString also returns.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class SecurityStyle {
    public abstract val value: String

    public object Mixed : SecurityStyle() {
        override val value: String = "MIXED"

        override fun toString(): String = value
    }

    public object Ntfs : SecurityStyle() {
        override val value: String = "NTFS"

        override fun toString(): String = value
    }

    public object Unix : SecurityStyle() {
        override val value: String = "UNIX"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : SecurityStyle() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact: "UNIX" gives Unix, while "Unix" gives SdkUnknown("Unix"), which is
         * not equal to Unix.
         */
        public fun fromValue(str: String): SecurityStyle = when (str) {
            "MIXED" -> Mixed
            "NTFS" -> Ntfs
            "UNIX" -> Unix
            else -> SdkUnknown(str)
        }

        public fun values(): List<SecurityStyle> = listOf(Mixed, Ntfs, Unix)
    }
}
