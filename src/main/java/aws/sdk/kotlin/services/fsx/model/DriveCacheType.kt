/*
 * Maps drive cache type strings to typed values: each known string becomes a singleton object, and
 * any other string is kept verbatim in SdkUnknown so it survives a round trip.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class DriveCacheType {
    public abstract val value: String

    public object None : DriveCacheType() {
        override val value: String = "NONE"

        override fun toString(): String = value
    }

    public object Read : DriveCacheType() {
        override val value: String = "READ"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DriveCacheType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case sensitive: "read" gives SdkUnknown("read"), not Read.
         */
        public fun fromValue(str: String): DriveCacheType = when (str) {
            "NONE" -> None
            "READ" -> Read
            else -> SdkUnknown(str)
        }

        public fun values(): List<DriveCacheType> = listOf(None, Read)
    }
}
