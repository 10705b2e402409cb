/*
 * Turns Lustre deployment type strings into Persistent1, Persistent2, Scratch1 or Scratch2, or
 * SdkUnknown for anything else. Each object's value is the exact string fromValue accepts for it,
 * so fromValue(x.value) returns x for every known object.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class LustreDeploymentType {
    public abstract val value: String

    public object Persistent1 : LustreDeploymentType() {
        override val value: String = "PERSISTENT_1"

        override fun toString(): String = value
    }

    public object Persistent2 : LustreDeploymentType() {
        override val value: String = "PERSISTENT_2"

        override fun toString(): String = value
    }

    public object Scratch1 : LustreDeploymentType() {
        override val value: String = "SCRATCH_1"

        override fun toString(): String = value
    }

    public object Scratch2 : LustreDeploymentType() {
        override val value: String = "SCRATCH_2"

        override fun toString(): String = value
    }

    /**
     * Keeps strings such as "PERSISTENT_3" intact: fromValue returns SdkUnknown("PERSISTENT_3"),
     * and its value gives back the same text.
     */
    public data class SdkUnknown(override val value: String) : LustreDeploymentType() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): LustreDeploymentType = when (str) {
            "PERSISTENT_1" -> Persistent1
            "PERSISTENT_2" -> Persistent2
            "SCRATCH_1" -> Scratch1
            "SCRATCH_2" -> Scratch2
            else -> SdkUnknown(str)
        }

        public fun values(): List<LustreDeploymentType> = listOf(Persistent1, Persistent2, Scratch1, Scratch2)
    }
}
