/*
 * Describes a file system listing call by explicit IDs, page size and continuation token, gathered
 * in a Builder and frozen by build into read-only properties.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeFileSystemsRequest private constructor(builder: Builder) {
    /**
     * Keeps the same list reference the builder held, so changing a mutable list after build also
     * changes what this object reports.
     */
    public val fileSystemIds: List<String>? = builder.fileSystemIds
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeFileSystemsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeFileSystemsRequest(")
        append("fileSystemIds=$fileSystemIds,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    public class Builder {
        public var fileSystemIds: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): DescribeFileSystemsRequest = DescribeFileSystemsRequest(this)
    }
}
