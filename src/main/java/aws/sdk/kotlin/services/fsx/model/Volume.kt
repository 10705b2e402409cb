/*
 * Describes a volume by id, name, lifecycle state and Ontap configuration, as an immutable object
 * filled from a Builder. The lifecycle is a VolumeLifecycle, so it can hold
 * VolumeLifecycle.SdkUnknown for a state string outside the known seven, and toString prints that
 * as its raw string.
 */
package aws.sdk.kotlin.services.fsx.model

public class Volume private constructor(builder: Builder) {
    public val lifecycle: VolumeLifecycle? = builder.lifecycle
    public val name: String? = builder.name
    public val ontapConfiguration: OntapVolumeConfiguration? = builder.ontapConfiguration
    public val volumeId: String? = builder.volumeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Volume = Builder().apply(block).build()
    }

    /**
     * Produces output such as
     * Volume(lifecycle=AVAILABLE,name=null,ontapConfiguration=null,volumeId=v1).
     */
    override fun toString(): String = buildString {
        append("Volume(")
        append("lifecycle=$lifecycle,")
        append("name=$name,")
        append("ontapConfiguration=$ontapConfiguration,")
        append("volumeId=$volumeId")
        append(")")
    }

    public class Builder {
        public var lifecycle: VolumeLifecycle? = null
        public var name: String? = null
        public var ontapConfiguration: OntapVolumeConfiguration? = null
        public var volumeId: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): Volume = Volume(this)
    }
}
