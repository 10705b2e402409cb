/*
 * Holds one data repository task as the service describes it: which file system and paths, its
 * type, where it is in its lifecycle, its status, any failure details and its creation time. All
 * eight fields are nullable and copied once from the builder, so code reading a response, like the
 * example that takes taskId with !!, has to decide what a missing field means.
 */
package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.time.Instant

public class DataRepositoryTask private constructor(builder: Builder) {
    /**
     * This uses the smithy runtime Instant rather than java.time, and toString prints that type's
     * own form.
     */
    public val creationTime: Instant? = builder.creationTime
    public val failureDetails: DataRepositoryTaskFailureDetails? = builder.failureDetails
    public val fileSystemId: String? = builder.fileSystemId
    public val lifecycle: DataRepositoryTaskLifecycle? = builder.lifecycle
    public val paths: List<String>? = builder.paths
    public val status: DataRepositoryTaskStatus? = builder.status
    /**
     * This is the id that cancel and describe-by-id requests take; the example reads it from here.
     */
    public val taskId: String? = builder.taskId
    public val type: DataRepositoryTaskType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataRepositoryTask = Builder().apply(block).build()
    }

    /**
     * Nested values such as failureDetails and status print through their own toString, in the
     * field order shown.
     */
    override fun toString(): String = buildString {
        append("DataRepositoryTask(")
        append("creationTime=$creationTime,")
        append("failureDetails=$failureDetails,")
        append("fileSystemId=$fileSystemId,")
        append("lifecycle=$lifecycle,")
        append("paths=$paths,")
        append("status=$status,")
        append("taskId=$taskId,")
        append("type=$type")
        append(")")
    }

    public class Builder {
        public var creationTime: Instant? = null
        public var failureDetails: DataRepositoryTaskFailureDetails? = null
        public var fileSystemId: String? = null
        public var lifecycle: DataRepositoryTaskLifecycle? = null
        public var paths: List<String>? = null
        public var status: DataRepositoryTaskStatus? = null
        public var taskId: String? = null
        public var type: DataRepositoryTaskType? = null

        public constructor()

        @PublishedApi
        internal fun build(): DataRepositoryTask = DataRepositoryTask(this)
    }
}
