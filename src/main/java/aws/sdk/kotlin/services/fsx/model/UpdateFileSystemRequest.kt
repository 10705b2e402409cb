/*
 * Holds the parameters of a file system update as an immutable object filled from a mutable
 * Builder. A caller writes UpdateFileSystemRequest { fileSystemId = "fs1" }, which runs the block
 * on a fresh Builder; build then reads each builder field into the read-only properties, and any
 * field left unset stays null.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateFileSystemRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val fileSystemId: String? = builder.fileSystemId
    public val windowsConfiguration: UpdateFileSystemWindowsConfiguration? = builder.windowsConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFileSystemRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls shown as "null", e.g.
     * UpdateFileSystemRequest(clientRequestToken=null,fileSystemId=fs1,windowsConfiguration=null).
     */
    override fun toString(): String = buildString {
        append("UpdateFileSystemRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("fileSystemId=$fileSystemId,")
        append("windowsConfiguration=$windowsConfiguration")
        append(")")
    }

    public class Builder {
        public var clientRequestToken: String? = null
        public var fileSystemId: String? = null
        public var windowsConfiguration: UpdateFileSystemWindowsConfiguration? = null

        public constructor()

        @PublishedApi
        internal fun build(): UpdateFileSystemRequest = UpdateFileSystemRequest(this)
    }
}
