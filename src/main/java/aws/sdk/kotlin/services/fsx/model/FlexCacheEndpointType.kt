/*
 * Maps endpoint type strings to Cache, None or Origin, falling back to SdkUnknown; value and
 * toString return the original string.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class FlexCacheEndpointType {
    public abstract val value: String

    public object Cache : FlexCacheEndpointType() {
        override val value: String = "CACHE"

        override fun toString(): String = value
    }

    /**
     * Shares the string NONE with DriveCacheType.None, yet the two are distinct objects of
     * unrelated types and never compare equal.
     */
    public object None : FlexCacheEndpointType() {
        override val value: String = "NONE"

        override fun toString(): String = value
    }

    public object Origin : FlexCacheEndpointType() {
        override val value: String = "ORIGIN"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FlexCacheEndpointType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Any string not listed here is kept as given inside SdkUnknown.
         */
        public fun fromValue(str: String): FlexCacheEndpointType = when (str) {
            "CACHE" -> Cache
            "NONE" -> None
            "ORIGIN" -> Origin
            else -> SdkUnknown(str)
        }

        public fun values(): List<FlexCacheEndpointType> = listOf(Cache, None, Origin)
    }
}
