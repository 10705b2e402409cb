/*
 * Gathers the Windows settings for a new file system, from directory membership and aliases to
 * backup schedule, throughput and audit logging. As in the other model types, eleven nullable
 * fields are copied once from the builder in the private constructor, and invoke is the only
 * public way to get an instance. Nothing is checked at build time: no field is required, and
 * setting both activeDirectoryId and selfManagedActiveDirectoryConfiguration, or neither, builds
 * without error.
 */
package aws.sdk.kotlin.services.fsx.model

public class CreateFileSystemWindowsConfiguration private constructor(builder: Builder) {
    public val activeDirectoryId: String? = builder.activeDirectoryId
    /**
     * Names are kept as plain strings in the order given; the example passes a single alias.
     */
    public val aliases: List<String>? = builder.aliases
    public val auditLogConfiguration: WindowsAuditLogCreateConfiguration? = builder.auditLogConfiguration
    /**
     * An Int? so that unset (null) is distinct from 0; any value, including a negative one, is
     * accepted here.
     */
    public val automaticBackupRetentionDays: Int? = builder.automaticBackupRetentionDays
    public val copyTagsToBackups: Boolean? = builder.copyTagsToBackups
    /**
     * Kept as an unparsed string; this class does not check its format, and the same holds for
     * weeklyMaintenanceStartTime.
     */
    public val dailyAutomaticBackupStartTime: String? = builder.dailyAutomaticBackupStartTime
    public val deploymentType: WindowsDeploymentType? = builder.deploymentType
    public val preferredSubnetId: String? = builder.preferredSubnetId
    public val selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryConfiguration? = builder.selfManagedActiveDirectoryConfiguration
    /**
     * The example sets 32 here, then sets 64 on a file system through
     * UpdateFileSystemWindowsConfiguration.
     */
    public val throughputCapacity: Int? = builder.throughputCapacity
    public val weeklyMaintenanceStartTime: String? = builder.weeklyMaintenanceStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFileSystemWindowsConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints all eleven fields in declaration order, with nested settings shown through their own
     * toString and unset ones as null.
     */
    override fun toString(): String = buildString {
        append("CreateFileSystemWindowsConfiguration(")
        append("activeDirectoryId=$activeDirectoryId,")
        append("aliases=$aliases,")
        append("auditLogConfiguration=$auditLogConfiguration,")
        append("automaticBackupRetentionDays=$automaticBackupRetentionDays,")
        append("copyTagsToBackups=$copyTagsToBackups,")
        append("dailyAutomaticBackupStartTime=$dailyAutomaticBackupStartTime,")
        append("deploymentType=$deploymentType,")
        append("preferredSubnetId=$preferredSubnetId,")
        append("selfManagedActiveDirectoryConfiguration=$selfManagedActiveDirectoryConfiguration,")
        append("throughputCapacity=$throughputCapacity,")
        append("weeklyMaintenanceStartTime=$weeklyMaintenanceStartTime")
        append(")")
    }

    public class Builder {
        public var activeDirectoryId: String? = null
        public var aliases: List<String>? = null
        public var auditLogConfiguration: WindowsAuditLogCreateConfiguration? = null
        public var automaticBackupRetentionDays: Int? = null
        public var copyTagsToBackups: Boolean? = null
        public var dailyAutomaticBackupStartTime: String? = null
        public var deploymentType: WindowsDeploymentType? = null
        public var preferredSubnetId: String? = null
        public var selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryConfiguration? = null
        public var throughputCapacity: Int? = null
        public var weeklyMaintenanceStartTime: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): CreateFileSystemWindowsConfiguration = CreateFileSystemWindowsConfiguration(this)
    }
}
