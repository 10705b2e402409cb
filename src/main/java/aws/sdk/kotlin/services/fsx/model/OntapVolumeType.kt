/*
 * Maps the ONTAP volume type strings DP, LS and RW to singleton objects and wraps any other string
 * in SdkUnknown, so value returns the text each value was made from.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class OntapVolumeType {
    public abstract val value: String

    public object Dp : OntapVolumeType() {
        override val value: String = "DP"

        override fun toString(): String = value
    }

    public object Ls : OntapVolumeType() {
        override val value: String = "LS"

        override fun toString(): String = value
    }

    public object Rw : OntapVolumeType() {
        override val value: String = "RW"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : OntapVolumeType() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): OntapVolumeType = when (str) {
            "DP" -> Dp
            "LS" -> Ls
            "RW" -> Rw
            else -> SdkUnknown(str)
        }

        /**
         * Gives the three known types in the order Dp, Ls, Rw.
         */
        public fun values(): List<OntapVolumeType> = listOf(Dp, Ls, Rw)
    }
}
