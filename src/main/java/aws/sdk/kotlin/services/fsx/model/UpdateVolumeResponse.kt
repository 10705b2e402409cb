/*
 * Wraps the Volume returned by a volume update and is built through the same Builder pattern.
 * volume is null if the builder never received one, and toString embeds the Volume's own text.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateVolumeResponse private constructor(builder: Builder) {
    public val volume: Volume? = builder.volume

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateVolumeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVolumeResponse(")
        append("volume=$volume")
        append(")")
    }

    public class Builder {
        public var volume: Volume? = null

        public constructor()

        @PublishedApi
        internal fun build(): UpdateVolumeResponse = UpdateVolumeResponse(this)
    }
}
