/*
 * Wraps the task the service created. The one field is nullable, so callers that need the task,
 * like the example with !!, must handle it being absent.
 */
package aws.sdk.kotlin.services.fsx.model

public class CreateDataRepositoryTaskResponse private constructor(builder: Builder) {
    public val dataRepositoryTask: DataRepositoryTask? = builder.dataRepositoryTask

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataRepositoryTaskResponse = Builder().apply(block).build()
    }

    /**
     * The task's own toString is embedded, so the printed line nests DataRepositoryTask(...)
     * inside this one.
     */
    override fun toString(): String = buildString {
        append("CreateDataRepositoryTaskResponse(")
        append("dataRepositoryTask=$dataRepositoryTask")
        append(")")
    }

    public class Builder {
        public var dataRepositoryTask: DataRepositoryTask? = null

        public constructor()

        @PublishedApi
        internal fun build(): CreateDataRepositoryTaskResponse = CreateDataRepositoryTaskResponse(this)
    }
}
