/*
 * Wraps the FileSystem returned by a file system update and is built through the same
 * block-and-Builder pattern as the requests; fileSystem is null when the builder never set it.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateFileSystemResponse private constructor(builder: Builder) {
    public val fileSystem: FileSystem? = builder.fileSystem

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFileSystemResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFileSystemResponse(")
        append("fileSystem=$fileSystem")
        append(")")
    }

    public class Builder {
        public var fileSystem: FileSystem? = null

        public constructor()

        /**
         * build is internal but marked PublishedApi, so outside callers reach it only through the
         * companion invoke.
         */
        @PublishedApi
        internal fun build(): UpdateFileSystemResponse = UpdateFileSystemResponse(this)
    }
}
