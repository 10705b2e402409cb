/*
 * Holds the reply to a cancel: the task id and the lifecycle the task is in, each null when the
 * response did not set it.
 */
package aws.sdk.kotlin.services.fsx.model

public class CancelDataRepositoryTaskResponse private constructor(builder: Builder) {
    public val lifecycle: DataRepositoryTaskLifecycle? = builder.lifecycle
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelDataRepositoryTaskResponse = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas; for example,
     * CancelDataRepositoryTaskResponse(lifecycle=null,taskId=t-1) when only the id came back.
     */
    override fun toString(): String = buildString {
        append("CancelDataRepositoryTaskResponse(")
        append("lifecycle=$lifecycle,")
        append("taskId=$taskId")
        append(")")
    }

    public class Builder {
        public var lifecycle: DataRepositoryTaskLifecycle? = null
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): CancelDataRepositoryTaskResponse = CancelDataRepositoryTaskResponse(this)
    }
}
