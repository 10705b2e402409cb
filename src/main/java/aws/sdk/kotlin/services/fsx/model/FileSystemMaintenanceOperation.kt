/*
 * Turns maintenance operation strings into BackingUp, Patching or an SdkUnknown holding the raw
 * text, and back again through value or toString, which both return that same string.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class FileSystemMaintenanceOperation {
    public abstract val value: String

    public object BackingUp : FileSystemMaintenanceOperation() {
        override val value: String = "BACKING_UP"

        override fun toString(): String = value
    }

    public object Patching : FileSystemMaintenanceOperation() {
        override val value: String = "PATCHING"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FileSystemMaintenanceOperation() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * fromValue("BACKING_UP") returns the BackingUp singleton, while fromValue("REBOOTING")
         * returns SdkUnknown("REBOOTING"), whose value is that same string.
         */
        public fun fromValue(str: String): FileSystemMaintenanceOperation = when (str) {
            "BACKING_UP" -> BackingUp
            "PATCHING" -> Patching
            else -> SdkUnknown(str)
        }

        public fun values(): List<FileSystemMaintenanceOperation> = listOf(BackingUp, Patching)
    }
}
