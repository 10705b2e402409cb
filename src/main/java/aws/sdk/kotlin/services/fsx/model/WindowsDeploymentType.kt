/*
 * Lists the Windows deployment types as three singletons plus an SdkUnknown fallback, each
 * carrying its wire string in value, which toString also returns. fromValue maps "MULTI_AZ_1",
 * "SINGLE_AZ_1" and "SINGLE_AZ_2" to their objects and wraps any other string. values returns the
 * three known types.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class WindowsDeploymentType {
    public abstract val value: String

    public object MultiAz1 : WindowsDeploymentType() {
        override val value: String = "MULTI_AZ_1"

        override fun toString(): String = value
    }

    public object SingleAz1 : WindowsDeploymentType() {
        override val value: String = "SINGLE_AZ_1"

        override fun toString(): String = value
    }

    public object SingleAz2 : WindowsDeploymentType() {
        override val value: String = "SINGLE_AZ_2"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : WindowsDeploymentType() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): WindowsDeploymentType = when (str) {
            "MULTI_AZ_1" -> MultiAz1
            "SINGLE_AZ_1" -> SingleAz1
            "SINGLE_AZ_2" -> SingleAz2
            else -> SdkUnknown(str)
        }

        public fun values(): List<WindowsDeploymentType> = listOf(MultiAz1, SingleAz1, SingleAz2)
    }
}
