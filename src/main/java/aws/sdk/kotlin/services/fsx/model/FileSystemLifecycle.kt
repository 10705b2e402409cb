/*
 * Represents the lifecycle state of a file system as a closed set of six singleton objects, plus
 * SdkUnknown for any string outside that set. fromValue converts strings to these values, value
 * converts back, and values lists only the six known states.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class FileSystemLifecycle {
    public abstract val value: String

    public object Available : FileSystemLifecycle() {
        override val value: String = "AVAILABLE"

        override fun toString(): String = value
    }

    public object Creating : FileSystemLifecycle() {
        override val value: String = "CREATING"

        override fun toString(): String = value
    }

    public object Deleting : FileSystemLifecycle() {
        override val value: String = "DELETING"

        override fun toString(): String = value
    }

    public object Failed : FileSystemLifecycle() {
        override val value: String = "FAILED"

        override fun toString(): String = value
    }

    public object Misconfigured : FileSystemLifecycle() {
        override val value: String = "MISCONFIGURED"

        override fun toString(): String = value
    }

    public object Updating : FileSystemLifecycle() {
        override val value: String = "UPDATING"

        override fun toString(): String = value
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal; but
     * SdkUnknown("AVAILABLE") built directly is not equal to Available, so known strings should go
     * through fromValue.
     */
    public data class SdkUnknown(override val value: String) : FileSystemLifecycle() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): FileSystemLifecycle = when (str) {
            "AVAILABLE" -> Available
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "MISCONFIGURED" -> Misconfigured
            "UPDATING" -> Updating
            else -> SdkUnknown(str)
        }

        /**
         * Returns the six objects in a fixed order; SdkUnknown is never included.
         */
        public fun values(): List<FileSystemLifecycle> = listOf(
            Available,
            Creating,
            Deleting,
            Failed,
            Misconfigured,
            Updating,
        )
    }
}
