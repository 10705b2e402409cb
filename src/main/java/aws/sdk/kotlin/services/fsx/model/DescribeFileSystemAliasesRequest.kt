/*
 * Models the inputs of a file system alias listing call: an optional clientRequestToken, a
 * fileSystemId, a page size and a nextToken, all nullable and set through the Builder.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeFileSystemAliasesRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val fileSystemId: String? = builder.fileSystemId
    /**
     * build performs no checks, so null or out-of-range values such as a maxResults of 0 or -1
     * reach the built object exactly as given.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeFileSystemAliasesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeFileSystemAliasesRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("fileSystemId=$fileSystemId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    public class Builder {
        public var clientRequestToken: String? = null
        public var fileSystemId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        public constructor()

        /**
         * Internal but published, so public inline code may call it; outside the module the
         * companion invoke is the way to build.
         */
        @PublishedApi
        internal fun build(): DescribeFileSystemAliasesRequest = DescribeFileSystemAliasesRequest(this)
    }
}
