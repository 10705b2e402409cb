/*
 * Carries the id of the data repository task to cancel. The field is nullable and build checks
 * nothing, so a request with no taskId is built without error.
 */
package aws.sdk.kotlin.services.fsx.model

public class CancelDataRepositoryTaskRequest private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelDataRepositoryTaskRequest = Builder().apply(block).build()
    }

    /**
     * For example, taskId "t-1" prints as CancelDataRepositoryTaskRequest(taskId=t-1).
     */
    override fun toString(): String = buildString {
        append("CancelDataRepositoryTaskRequest(")
        append("taskId=$taskId")
        append(")")
    }

    public class Builder {
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): CancelDataRepositoryTaskRequest = CancelDataRepositoryTaskRequest(this)
    }
}
