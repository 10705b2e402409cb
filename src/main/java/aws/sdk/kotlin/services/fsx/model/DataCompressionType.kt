/*
 * Models the compression settings as two known singletons, for "LZ4" and "NONE", with SdkUnknown
 * keeping any other string exactly as received.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class DataCompressionType {
    public abstract val value: String

    public object Lz4 : DataCompressionType() {
        override val value: String = "LZ4"

        override fun toString(): String = value
    }

    public object None : DataCompressionType() {
        override val value: String = "NONE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DataCompressionType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Only exact matches count: "lz4" is not Lz4 but SdkUnknown("lz4"), and values() never
         * lists it.
         */
        public fun fromValue(str: String): DataCompressionType = when (str) {
            "LZ4" -> Lz4
            "NONE" -> None
            else -> SdkUnknown(str)
        }

        public fun values(): List<DataCompressionType> = listOf(Lz4, None)
    }
}
