/*
 * Wraps one page of FileSystem results and the token for the following page, built through the
 * same Builder and invoke pattern as the request types.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeFileSystemsResponse private constructor(builder: Builder) {
    public val fileSystems: List<FileSystem>? = builder.fileSystems
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeFileSystemsResponse = Builder().apply(block).build()
    }

    /**
     * Each FileSystem in the list is printed by its own toString, so nested fields appear inline.
     */
    override fun toString(): String = buildString {
        append("DescribeFileSystemsResponse(")
        append("fileSystems=$fileSystems,")
        append("nextToken=$nextToken")
        append(")")
    }

    public class Builder {
        public var fileSystems: List<FileSystem>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): DescribeFileSystemsResponse = DescribeFileSystemsResponse(this)
    }
}
