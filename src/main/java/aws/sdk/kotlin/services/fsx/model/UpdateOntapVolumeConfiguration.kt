/*
 * Holds the changes to request for an Ontap volume: junction path, security style, size, storage
 * efficiency and tiering policy. It is built from a block through its Builder. Each property is
 * read from the builder once at construction, so reassigning a builder field afterwards does not
 * alter an object already built.
 */
package aws.sdk.kotlin.services.fsx.model

public class UpdateOntapVolumeConfiguration private constructor(builder: Builder) {
    public val junctionPath: String? = builder.junctionPath
    public val securityStyle: SecurityStyle? = builder.securityStyle
    /**
     * Size is an Int in megabytes with no bound checked here, so the largest size it can express
     * is Int.MAX_VALUE megabytes.
     */
    public val sizeInMegabytes: Int? = builder.sizeInMegabytes
    public val storageEfficiencyEnabled: Boolean? = builder.storageEfficiencyEnabled
    public val tieringPolicy: TieringPolicy? = builder.tieringPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateOntapVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateOntapVolumeConfiguration(")
        append("junctionPath=$junctionPath,")
        append("securityStyle=$securityStyle,")
        append("sizeInMegabytes=$sizeInMegabytes,")
        append("storageEfficiencyEnabled=$storageEfficiencyEnabled,")
        append("tieringPolicy=$tieringPolicy")
        append(")")
    }

    public class Builder {
        public var junctionPath: String? = null
        public var securityStyle: SecurityStyle? = null
        public var sizeInMegabytes: Int? = null
        public var storageEfficiencyEnabled: Boolean? = null
        public var tieringPolicy: TieringPolicy? = null

        public constructor()

        @PublishedApi
        internal fun build(): UpdateOntapVolumeConfiguration = UpdateOntapVolumeConfiguration(this)
    }
}
