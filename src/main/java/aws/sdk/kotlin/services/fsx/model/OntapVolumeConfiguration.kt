/*
 * Collects the settings of an ONTAP volume in one immutable object. The enum-like fields use the
 * sealed classes FlexCacheEndpointType, OntapVolumeType and SecurityStyle, tieringPolicy nests a
 * TieringPolicy, and the rest are plain strings, numbers and flags. All ten fields are nullable
 * and are copied from the Builder in one step by the private constructor, so code outside the
 * module makes one only through invoke with a block that sets the Builder.
 */
package aws.sdk.kotlin.services.fsx.model

public class OntapVolumeConfiguration private constructor(builder: Builder) {
    public val flexCacheEndpointType: FlexCacheEndpointType? = builder.flexCacheEndpointType
    public val junctionPath: String? = builder.junctionPath
    public val ontapVolumeType: OntapVolumeType? = builder.ontapVolumeType
    public val securityStyle: SecurityStyle? = builder.securityStyle
    /**
     * An Int in megabytes, so the largest value it can hold is Int.MAX_VALUE, 2147483647 MB; no
     * range check runs in build.
     */
    public val sizeInMegabytes: Int? = builder.sizeInMegabytes
    public val storageEfficiencyEnabled: Boolean? = builder.storageEfficiencyEnabled
    public val storageVirtualMachineId: String? = builder.storageVirtualMachineId
    /**
     * Boolean? has three states, and null means the Builder left it unset, not false.
     */
    public val storageVirtualMachineRoot: Boolean? = builder.storageVirtualMachineRoot
    public val tieringPolicy: TieringPolicy? = builder.tieringPolicy
    public val uuid: String? = builder.uuid

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OntapVolumeConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints all ten fields; tieringPolicy shows as TieringPolicy(coolingPeriod=...,name=...)
     * through its own toString.
     */
    override fun toString(): String = buildString {
        append("OntapVolumeConfiguration(")
        append("flexCacheEndpointType=$flexCacheEndpointType,")
        append("junctionPath=$junctionPath,")
        append("ontapVolumeType=$ontapVolumeType,")
        append("securityStyle=$securityStyle,")
        append("sizeInMegabytes=$sizeInMegabytes,")
        append("storageEfficiencyEnabled=$storageEfficiencyEnabled,")
        append("storageVirtualMachineId=$storageVirtualMachineId,")
        append("storageVirtualMachineRoot=$storageVirtualMachineRoot,")
        append("tieringPolicy=$tieringPolicy,")
        append("uuid=$uuid")
        append(")")
    }

    public class Builder {
        public var flexCacheEndpointType: FlexCacheEndpointType? = null
        public var junctionPath: String? = null
        public var ontapVolumeType: OntapVolumeType? = null
        public var securityStyle: SecurityStyle? = null
        public var sizeInMegabytes: Int? = null
        public var storageEfficiencyEnabled: Boolean? = null
        public var storageVirtualMachineId: String? = null
        public var storageVirtualMachineRoot: Boolean? = null
        public var tieringPolicy: TieringPolicy? = null
        public var uuid: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): OntapVolumeConfiguration = OntapVolumeConfiguration(this)
    }
}
