/*
 * Describes a file system to create from a backup: the backup id, subnets, an optional token and a
 * Lustre or Windows configuration. Both configuration fields exist side by side and build does not
 * require exactly one, so which one is set is left to the caller; the example sets only the
 * Windows one.
 */
package aws.sdk.kotlin.services.fsx.model

public class CreateFileSystemFromBackupRequest private constructor(builder: Builder) {
    public val backupId: String? = builder.backupId
    public val clientRequestToken: String? = builder.clientRequestToken
    public val lustreConfiguration: CreateFileSystemLustreConfiguration? = builder.lustreConfiguration
    /**
     * The ids are kept in the order given; nothing here checks the list's length or looks for
     * duplicates.
     */
    public val subnetIds: List<String>? = builder.subnetIds
    public val windowsConfiguration: CreateFileSystemWindowsConfiguration? = builder.windowsConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFileSystemFromBackupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFileSystemFromBackupRequest(")
        append("backupId=$backupId,")
        append("clientRequestToken=$clientRequestToken,")
        append("lustreConfiguration=$lustreConfiguration,")
        append("subnetIds=$subnetIds,")
        append("windowsConfiguration=$windowsConfiguration")
        append(")")
    }

    public class Builder {
        public var backupId: String? = null
        public var clientRequestToken: String? = null
        public var lustreConfiguration: CreateFileSystemLustreConfiguration? = null
        public var subnetIds: List<String>? = null
        public var windowsConfiguration: CreateFileSystemWindowsConfiguration? = null

        public constructor()

        @PublishedApi
        internal fun build(): CreateFileSystemFromBackupRequest = CreateFileSystemFromBackupRequest(this)
    }
}
