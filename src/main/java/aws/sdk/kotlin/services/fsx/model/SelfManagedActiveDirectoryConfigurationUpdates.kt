/*
 * Carries three Active Directory fields, DNS IPs, password and user name, each nullable and set
 * through a Builder; a field left unset stays null in the built object.
 */
package aws.sdk.kotlin.services.fsx.model

public class SelfManagedActiveDirectoryConfigurationUpdates private constructor(builder: Builder) {
    public val dnsIps: List<String>? = builder.dnsIps
    public val password: String? = builder.password
    public val userName: String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SelfManagedActiveDirectoryConfigurationUpdates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SelfManagedActiveDirectoryConfigurationUpdates(")
        append("dnsIps=$dnsIps,")
        // Masks the password the same way SelfManagedActiveDirectoryConfiguration does, printing
        // the fixed mask even when no password was set.
        append("password=*** Sensitive Data Redacted ***,")
        append("userName=$userName")
        append(")")
    }

    public class Builder {
        public var dnsIps: List<String>? = null
        public var password: String? = null
        public var userName: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): SelfManagedActiveDirectoryConfigurationUpdates = SelfManagedActiveDirectoryConfigurationUpdates(this)
    }
}
