/*
 * Holds one page of aliases returned for a file system plus a nextToken; both are null unless the
 * Builder set them.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeFileSystemAliasesResponse private constructor(builder: Builder) {
    public val aliases: List<Alias>? = builder.aliases
    /**
     * A String like the request's nextToken, so it can be passed straight into the next
     * DescribeFileSystemAliasesRequest builder.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeFileSystemAliasesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeFileSystemAliasesResponse(")
        append("aliases=$aliases,")
        append("nextToken=$nextToken")
        append(")")
    }

    public class Builder {
        public var aliases: List<Alias>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): DescribeFileSystemAliasesResponse = DescribeFileSystemAliasesResponse(this)
    }
}
