/*
 * Bundles the identifiers and Ontap settings of a volume update into an immutable request built
 * from a Builder block. The nested ontapConfiguration is built with its own invoke, so a caller
 * nests one block inside the other, and any field left unset stays null.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateVolumeRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val ontapConfiguration: UpdateOntapVolumeConfiguration? = builder.ontapConfiguration
    public val volumeId: String? = builder.volumeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateVolumeRequest = Builder().apply(block).build()
    }

    /**
     * The nested configuration appears through its own toString text.
     */
    override fun toString(): String = buildString {
        append("UpdateVolumeRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("ontapConfiguration=$ontapConfiguration,")
        append("volumeId=$volumeId")
        append(")")
    }

    public class Builder {
        public var clientRequestToken: String? = null
        public var ontapConfiguration: UpdateOntapVolumeConfiguration? = null
        public var volumeId: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): UpdateVolumeRequest = UpdateVolumeRequest(this)
    }
}
