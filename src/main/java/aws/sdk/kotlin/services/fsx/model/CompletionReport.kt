/*
 * Groups the report settings a data repository task request can carry; it is built through invoke
 * like the other model types, with every field starting as null.
 */
package aws.sdk.kotlin.services.fsx.model

/**
 * The configuration of the report written when a data repository task completes.
 */
public class CompletionReport private constructor(builder: Builder) {
    /**
     * This has three states (true, false, or null for not set), so code reading it should not
     * treat null as false unless that is intended.
     */
    public val enabled: Boolean? = builder.enabled
    public val format: ReportFormat? = builder.format
    /**
     * The path is kept exactly as given; nothing here checks its form.
     */
    public val path: String? = builder.path
    public val scope: ReportScope? = builder.scope

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CompletionReport = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompletionReport(")
        append("enabled=$enabled,")
        append("format=$format,")
        append("path=$path,")
        append("scope=$scope")
        append(")")
    }

    public class Builder {
        public var enabled: Boolean? = null
        public var format: ReportFormat? = null
        public var path: String? = null
        public var scope: ReportScope? = null

        public constructor()

        @PublishedApi
        internal fun build(): CompletionReport = CompletionReport(this)
    }
}
