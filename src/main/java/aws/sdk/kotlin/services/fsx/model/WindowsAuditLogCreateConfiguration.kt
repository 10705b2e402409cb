/*
 * Holds the audit log settings that UpdateFileSystemWindowsConfiguration.auditLogConfiguration
 * sends. Its fields match WindowsAuditLogConfiguration one for one, but the two types are
 * separate. Moving settings from one to the other therefore means copying each field through the
 * other's Builder.
 */
package aws.sdk.kotlin.services.fsx.model

public class WindowsAuditLogCreateConfiguration private constructor(builder: Builder) {
    public val auditLogDestination: String? = builder.auditLogDestination
    public val fileAccessAuditLogLevel: WindowsAccessAuditLogLevel? = builder.fileAccessAuditLogLevel
    public val fileShareAccessAuditLogLevel: WindowsAccessAuditLogLevel? = builder.fileShareAccessAuditLogLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WindowsAuditLogCreateConfiguration = Builder().apply(block).build()
    }

    /**
     * Output matches WindowsAuditLogConfiguration's except for the leading class name.
     */
    override fun toString(): String = buildString {
        append("WindowsAuditLogCreateConfiguration(")
        append("auditLogDestination=$auditLogDestination,")
        append("fileAccessAuditLogLevel=$fileAccessAuditLogLevel,")
        append("fileShareAccessAuditLogLevel=$fileShareAccessAuditLogLevel")
        append(")")
    }

    public class Builder {
        public var auditLogDestination: String? = null
        public var fileAccessAuditLogLevel: WindowsAccessAuditLogLevel? = null
        public var fileShareAccessAuditLogLevel: WindowsAccessAuditLogLevel? = null

        public constructor()

        @PublishedApi
        internal fun build(): WindowsAuditLogCreateConfiguration = WindowsAuditLogCreateConfiguration(this)
    }
}
