/*
 * Describes one file system by ID, type, lifecycle state and Windows configuration, each nullable
 * and taken from a Builder. The type and lifecycle fields hold sealed class values, which can be a
 * known object or an SdkUnknown.
 */
package aws.sdk.kotlin.services.fsx.model

public class FileSystem private constructor(builder: Builder) {
    public val fileSystemId: String? = builder.fileSystemId
    public val fileSystemType: FileSystemType? = builder.fileSystemType
    public val lifecycle: FileSystemLifecycle? = builder.lifecycle
    public val windowsConfiguration: WindowsFileSystemConfiguration? = builder.windowsConfiguration

    public companion object {
        /**
         * Builder holds finished values, not nested builders, so a windowsConfiguration must be
         * built first and then assigned inside the block.
         */
        public operator fun invoke(block: Builder.() -> Unit): FileSystem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FileSystem(")
        append("fileSystemId=$fileSystemId,")
        append("fileSystemType=$fileSystemType,")
        append("lifecycle=$lifecycle,")
        append("windowsConfiguration=$windowsConfiguration")
        append(")")
    }

    public class Builder {
        public var fileSystemId: String? = null
        public var fileSystemType: FileSystemType? = null
        public var lifecycle: FileSystemLifecycle? = null
        public var windowsConfiguration: WindowsFileSystemConfiguration? = null

        public constructor()

        @PublishedApi
        internal fun build(): FileSystem = FileSystem(this)
    }
}
