/*
 * Describes a data repository task to start: which file system, which type, which paths, plus an
 * optional report, tags and request token. It is read-only once built, and all six fields are
 * nullable with nothing validated, so build accepts a request with the file system id or type
 * missing.
 */
package aws.sdk.kotlin.services.fsx.model

public class CreateDataRepositoryTaskRequest private constructor(builder: Builder) {
    /**
     * Nothing here generates a token; it stays null unless the caller sets one.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val fileSystemId: String? = builder.fileSystemId
    /**
     * Null and an empty list are distinct: the example's Import request leaves paths null, which
     * prints as paths=null, while emptyList() would print as paths=[].
     */
    public val paths: List<String>? = builder.paths
    public val report: CompletionReport? = builder.report
    public val tags: List<Tag>? = builder.tags
    public val type: DataRepositoryTaskType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataRepositoryTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDataRepositoryTaskRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("fileSystemId=$fileSystemId,")
        append("paths=$paths,")
        append("report=$report,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    public class Builder {
        public var clientRequestToken: String? = null
        public var fileSystemId: String? = null
        public var paths: List<String>? = null
        public var report: CompletionReport? = null
        public var tags: List<Tag>? = null
        public var type: DataRepositoryTaskType? = null

        public constructor()

        @PublishedApi
        internal fun build(): CreateDataRepositoryTaskRequest = CreateDataRepositoryTaskRequest(this)
    }
}
