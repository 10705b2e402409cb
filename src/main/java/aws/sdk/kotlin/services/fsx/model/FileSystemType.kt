/*
 * Wraps the three known file system type strings as singleton objects and keeps any other string
 * in SdkUnknown, so strings outside the list are preserved rather than rejected.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class FileSystemType {
    public abstract val value: String

    public object Lustre : FileSystemType() {
        override val value: String = "LUSTRE"

        override fun toString(): String = value
    }

    public object Ontap : FileSystemType() {
        override val value: String = "ONTAP"

        override fun toString(): String = value
    }

    public object Windows : FileSystemType() {
        override val value: String = "WINDOWS"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FileSystemType() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): FileSystemType = when (str) {
            "LUSTRE" -> Lustre
            "ONTAP" -> Ontap
            "WINDOWS" -> Windows
            else -> SdkUnknown(str)
        }

        /**
         * Lists Lustre, Ontap and Windows in that order; the list stays at three entries whatever
         * SdkUnknown values are in use.
         */
        public fun values(): List<FileSystemType> = listOf(Lustre, Ontap, Windows)
    }
}
