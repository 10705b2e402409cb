/*
 * Holds one page of data repository task results and a nextToken, both nullable, read from a
 * Builder when build is called.
 */
package aws.sdk.kotlin.services.fsx.model

public class DescribeDataRepositoryTasksResponse private constructor(builder: Builder) {
    public val dataRepositoryTasks: List<DataRepositoryTask>? = builder.dataRepositoryTasks
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDataRepositoryTasksResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls included; a null list and a null token give
     * DescribeDataRepositoryTasksResponse(dataRepositoryTasks=null,nextToken=null).
     */
    override fun toString(): String = buildString {
        append("DescribeDataRepositoryTasksResponse(")
        append("dataRepositoryTasks=$dataRepositoryTasks,")
        append("nextToken=$nextToken")
        append(")")
    }

    public class Builder {
        public var dataRepositoryTasks: List<DataRepositoryTask>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): DescribeDataRepositoryTasksResponse = DescribeDataRepositoryTasksResponse(this)
    }
}
