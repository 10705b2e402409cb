/*
 * Carries the inputs of a request that lists data repository tasks, as four nullable fields copied
 * once from a mutable Builder. Callers fill the Builder inside the block given to the companion
 * invoke, which then calls build; the finished object exposes only read-only properties.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeDataRepositoryTasksRequest private constructor(builder: Builder) {
    public val filters: List<DataRepositoryTaskFilter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val taskIds: List<String>? = builder.taskIds

    public companion object {
        /**
         * Runs block on a fresh Builder and then builds, so any field the block leaves unset stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeDataRepositoryTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDataRepositoryTasksRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("taskIds=$taskIds")
        append(")")
    }

    public class Builder {
        public var filters: List<DataRepositoryTaskFilter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var taskIds: List<String>? = null

        public constructor()

        @PublishedApi
        internal fun build(): DescribeDataRepositoryTasksRequest = DescribeDataRepositoryTasksRequest(this)
    }
}
