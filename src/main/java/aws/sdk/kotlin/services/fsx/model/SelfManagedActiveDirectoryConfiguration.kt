/*
 * Holds the settings for joining a self-managed Active Directory, including a password. Values go
 * into the Builder, build copies them into read-only properties, and toString hides the password
 * while printing the rest.
 */
package aws.sdk.kotlin.services.fsx.model

public class SelfManagedActiveDirectoryConfiguration private constructor(builder: Builder) {
    public val dnsIps: List<String>? = builder.dnsIps
    public val domainName: String? = builder.domainName
    public val fileSystemAdministratorsGroup: String? = builder.fileSystemAdministratorsGroup
    public val organizationalUnitDistinguishedName: String? = builder.organizationalUnitDistinguishedName
    /**
     * Readable as plain text by any code holding the object; only toString masks it.
     */
    public val password: String? = builder.password
    public val userName: String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SelfManagedActiveDirectoryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SelfManagedActiveDirectoryConfiguration(")
        append("dnsIps=$dnsIps,")
        append("domainName=$domainName,")
        append("fileSystemAdministratorsGroup=$fileSystemAdministratorsGroup,")
        append("organizationalUnitDistinguishedName=$organizationalUnitDistinguishedName,")
        // Writes the fixed mask whether password is set or null, so the printed text never shows
        // whether a password was given.
        append("password=*** Sensitive Data Redacted ***,")
        append("userName=$userName")
        append(")")
    }

    public class Builder {
        public var dnsIps: List<String>? = null
        public var domainName: String? = null
        public var fileSystemAdministratorsGroup: String? = null
        public var organizationalUnitDistinguishedName: String? = null
        public var password: String? = null
        public var userName: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): SelfManagedActiveDirectoryConfiguration = SelfManagedActiveDirectoryConfiguration(this)
    }
}
