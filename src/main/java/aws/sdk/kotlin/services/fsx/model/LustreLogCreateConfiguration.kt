/*
 * Holds the settings for creating Lustre access audit logs, a destination string and a log level,
 * both nullable and fixed once build runs.
 */
package aws.sdk.kotlin.services.fsx.model

public class LustreLogCreateConfiguration private constructor(builder: Builder) {
    public val destination: String? = builder.destination
    /**
     * Typed as the sealed LustreAccessAuditLogLevel, so it holds one of the four level objects, an
     * SdkUnknown, or null when unset.
     */
    public val level: LustreAccessAuditLogLevel? = builder.level

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LustreLogCreateConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LustreLogCreateConfiguration(")
        append("destination=$destination,")
        append("level=$level")
        append(")")
    }

    public class Builder {
        public var destination: String? = null
        public var level: LustreAccessAuditLogLevel? = null

        public constructor()

        @PublishedApi
        internal fun build(): LustreLogCreateConfiguration = LustreLogCreateConfiguration(this)
    }
}
