/*
 * Describes the Windows settings of an existing file system: directory membership, aliases, audit
 * log, backups, deployment type, running maintenance, network details, throughput and maintenance
 * window. It is an immutable snapshot built once from a Builder block; all fourteen properties are
 * nullable and stay null unless the block sets them. It uses the read-side types
 * WindowsAuditLogConfiguration and SelfManagedActiveDirectoryAttributes, while the update request
 * uses WindowsAuditLogCreateConfiguration and SelfManagedActiveDirectoryConfigurationUpdates.
 */
package aws.sdk.kotlin.services.fsx.model

public class WindowsFileSystemConfiguration private constructor(builder: Builder) {
    public val activeDirectoryId: String? = builder.activeDirectoryId
    /**
     * A null list means the value was never set, which is distinct from an empty list; toString
     * shows the first as "null" and the second as "[]".
     */
    public val aliases: List<Alias>? = builder.aliases
    public val auditLogConfiguration: WindowsAuditLogConfiguration? = builder.auditLogConfiguration
    public val automaticBackupRetentionDays: Int? = builder.automaticBackupRetentionDays
    public val copyTagsToBackups: Boolean? = builder.copyTagsToBackups
    public val dailyAutomaticBackupStartTime: String? = builder.dailyAutomaticBackupStartTime
    public val deploymentType: WindowsDeploymentType? = builder.deploymentType
    /**
     * This is assigned straight from the builder, so the object refers to whatever list the
     * builder held when build ran.
     */
    public val maintenanceOperationsInProgress: List<FileSystemMaintenanceOperation>? = builder.maintenanceOperationsInProgress
    public val preferredFileServerIp: String? = builder.preferredFileServerIp
    public val preferredSubnetId: String? = builder.preferredSubnetId
    public val remoteAdministrationEndpoint: String? = builder.remoteAdministrationEndpoint
    public val selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryAttributes? = builder.selfManagedActiveDirectoryConfiguration
    public val throughputCapacity: Int? = builder.throughputCapacity
    public val weeklyMaintenanceStartTime: String? = builder.weeklyMaintenanceStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WindowsFileSystemConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints all fourteen fields in declaration order, rendering nested objects and lists through
     * their own toString.
     */
    override fun toString(): String = buildString {
        append("WindowsFileSystemConfiguration(")
        append("activeDirectoryId=$activeDirectoryId,")
        append("aliases=$aliases,")
        append("auditLogConfiguration=$auditLogConfiguration,")
        append("automaticBackupRetentionDays=$automaticBackupRetentionDays,")
        append("copyTagsToBackups=$copyTagsToBackups,")
        append("dailyAutomaticBackupStartTime=$dailyAutomaticBackupStartTime,")
        append("deploymentType=$deploymentType,")
        append("maintenanceOperationsInProgress=$maintenanceOperationsInProgress,")
        append("preferredFileServerIp=$preferredFileServerIp,")
        append("preferredSubnetId=$preferredSubnetId,")
        append("remoteAdministrationEndpoint=$remoteAdministrationEndpoint,")
        append("selfManagedActiveDirectoryConfiguration=$selfManagedActiveDirectoryConfiguration,")
        append("throughputCapacity=$throughputCapacity,")
        append("weeklyMaintenanceStartTime=$weeklyMaintenanceStartTime")
        append(")")
    }

    /**
     * The Builder's fields mirror the properties one for one. Adding a property means adding it
     * here, in the constructor assignments and in toString.
     */
    public class Builder {
        public var activeDirectoryId: String? = null
        public var aliases: List<Alias>? = null
        public var auditLogConfiguration: WindowsAuditLogConfiguration? = null
        public var automaticBackupRetentionDays: Int? = null
        public var copyTagsToBackups: Boolean? = null
        public var dailyAutomaticBackupStartTime: String? = null
        public var deploymentType: WindowsDeploymentType? = null
        public var maintenanceOperationsInProgress: List<FileSystemMaintenanceOperation>? = null
        public var preferredFileServerIp: String? = null
        public var preferredSubnetId: String? = null
        public var remoteAdministrationEndpoint: String? = null
        public var selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryAttributes? = null
        public var throughputCapacity: Int? = null
        public var weeklyMaintenanceStartTime: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): WindowsFileSystemConfiguration = WindowsFileSystemConfiguration(this)
    }
}
