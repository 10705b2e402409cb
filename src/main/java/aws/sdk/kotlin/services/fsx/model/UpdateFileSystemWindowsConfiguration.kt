/*
 * Carries the Windows-specific settings of a file system update: audit log, backup retention and
 * start time, Active Directory changes, throughput and maintenance window. It follows the
 * immutable object plus Builder pattern, so the object is built once from a block, and every field
 * not set in that block stays null.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateFileSystemWindowsConfiguration private constructor(builder: Builder) {
    /**
     * Uses the create-style audit log type, WindowsAuditLogCreateConfiguration, rather than the
     * WindowsAuditLogConfiguration that WindowsFileSystemConfiguration reports back.
     */
    public val auditLogConfiguration: WindowsAuditLogCreateConfiguration? = builder.auditLogConfiguration
    public val automaticBackupRetentionDays: Int? = builder.automaticBackupRetentionDays
    /**
     * Times are kept as plain strings and the Int fields are not range-checked here, so whatever
     * the caller sets is carried through unchanged.
     */
    public val dailyAutomaticBackupStartTime: String? = builder.dailyAutomaticBackupStartTime
    public val selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryConfigurationUpdates? = builder.selfManagedActiveDirectoryConfiguration
    public val throughputCapacity: Int? = builder.throughputCapacity
    public val weeklyMaintenanceStartTime: String? = builder.weeklyMaintenanceStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFileSystemWindowsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFileSystemWindowsConfiguration(")
        append("auditLogConfiguration=$auditLogConfiguration,")
        append("automaticBackupRetentionDays=$automaticBackupRetentionDays,")
        append("dailyAutomaticBackupStartTime=$dailyAutomaticBackupStartTime,")
        append("selfManagedActiveDirectoryConfiguration=$selfManagedActiveDirectoryConfiguration,")
        append("throughputCapacity=$throughputCapacity,")
        append("weeklyMaintenanceStartTime=$weeklyMaintenanceStartTime")
        append(")")
    }

    public class Builder {
        public var auditLogConfiguration: WindowsAuditLogCreateConfiguration? = null
        public var automaticBackupRetentionDays: Int? = null
        public var dailyAutomaticBackupStartTime: String? = null
        public var selfManagedActiveDirectoryConfiguration: SelfManagedActiveDirectoryConfigurationUpdates? = null
        public var throughputCapacity: Int? = null
        public var weeklyMaintenanceStartTime: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): UpdateFileSystemWindowsConfiguration = UpdateFileSystemWindowsConfiguration(this)
    }
}
