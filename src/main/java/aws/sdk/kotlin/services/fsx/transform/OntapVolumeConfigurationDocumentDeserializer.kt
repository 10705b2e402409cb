/*
 * Reads one JSON object into an OntapVolumeConfiguration by building a field descriptor per key,
 * registering them in an object descriptor, and then looping over the fields the deserializer
 * reports, assigning each value to a builder. Three string fields are turned into enum types
 * through fromValue. TieringPolicy is handed to deserializeTieringPolicyDocument on the same
 * deserializer. Keys not in the descriptor are skipped, and any field missing from the input stays
 * unset on the builder when build is called.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.FlexCacheEndpointType
import aws.sdk.kotlin.services.fsx.model.OntapVolumeConfiguration
import aws.sdk.kotlin.services.fsx.model.OntapVolumeType
import aws.sdk.kotlin.services.fsx.model.SecurityStyle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOntapVolumeConfigurationDocument(deserializer: Deserializer): OntapVolumeConfiguration {
    val builder = OntapVolumeConfiguration.Builder()
    // Each descriptor pairs a serial kind with the JSON key, and the kind must agree with the read
    // call its branch makes below, for example Integer for SizeInMegabytes, which is read with
    // deserializeInt.
    val FLEXCACHEENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlexCacheEndpointType"))
    val JUNCTIONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JunctionPath"))
    val ONTAPVOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OntapVolumeType"))
    val SECURITYSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityStyle"))
    val SIZEINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMegabytes"))
    val STORAGEEFFICIENCYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StorageEfficiencyEnabled"))
    val STORAGEVIRTUALMACHINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageVirtualMachineId"))
    val STORAGEVIRTUALMACHINEROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StorageVirtualMachineRoot"))
    val TIERINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TieringPolicy"))
    val UUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UUID"))
    // The index that each when branch compares against comes from this registration, so every
    // descriptor matched in the loop must be added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(FLEXCACHEENDPOINTTYPE_DESCRIPTOR)
        field(JUNCTIONPATH_DESCRIPTOR)
        field(ONTAPVOLUMETYPE_DESCRIPTOR)
        field(SECURITYSTYLE_DESCRIPTOR)
        field(SIZEINMEGABYTES_DESCRIPTOR)
        field(STORAGEEFFICIENCYENABLED_DESCRIPTOR)
        field(STORAGEVIRTUALMACHINEID_DESCRIPTOR)
        field(STORAGEVIRTUALMACHINEROOT_DESCRIPTOR)
        field(TIERINGPOLICY_DESCRIPTOR)
        field(UUID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the object has ended and leaves the loop; any other index that
            // matches no branch falls to skipValue, so unknown keys are consumed rather than
            // breaking the parse.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                FLEXCACHEENDPOINTTYPE_DESCRIPTOR.index -> builder.flexCacheEndpointType = FlexCacheEndpointType.fromValue(deserializeString())
                JUNCTIONPATH_DESCRIPTOR.index -> builder.junctionPath = deserializeString()
                ONTAPVOLUMETYPE_DESCRIPTOR.index -> builder.ontapVolumeType = OntapVolumeType.fromValue(deserializeString())
                SECURITYSTYLE_DESCRIPTOR.index -> builder.securityStyle = SecurityStyle.fromValue(deserializeString())
                SIZEINMEGABYTES_DESCRIPTOR.index -> builder.sizeInMegabytes = deserializeInt()
                STORAGEEFFICIENCYENABLED_DESCRIPTOR.index -> builder.storageEfficiencyEnabled = deserializeBoolean()
                STORAGEVIRTUALMACHINEID_DESCRIPTOR.index -> builder.storageVirtualMachineId = deserializeString()
                STORAGEVIRTUALMACHINEROOT_DESCRIPTOR.index -> builder.storageVirtualMachineRoot = deserializeBoolean()
                // The nested object is read in place through the same deserializer, so reading
                // resumes after it with the next field of this object.
                TIERINGPOLICY_DESCRIPTOR.index -> builder.tieringPolicy = deserializeTieringPolicyDocument(deserializer)
                UUID_DESCRIPTOR.index -> builder.uuid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Only fields present in the input have been set, so build sees the rest at their builder
    // defaults.
    return builder.build()
}
