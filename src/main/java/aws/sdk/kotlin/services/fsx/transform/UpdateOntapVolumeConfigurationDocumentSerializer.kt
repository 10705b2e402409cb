/*
 * Writes an UpdateOntapVolumeConfiguration as a JSON object, with the same pattern of field
 * descriptors, an object descriptor and a null-skipping serializeStruct block. The tiering policy
 * is delegated to serializeTieringPolicyDocument.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.UpdateOntapVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateOntapVolumeConfigurationDocument(serializer: Serializer, `input`: UpdateOntapVolumeConfiguration) {
    val JUNCTIONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JunctionPath"))
    val SECURITYSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityStyle"))
    val SIZEINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMegabytes"))
    // Because only null is skipped, an explicit false is still written as
    // "StorageEfficiencyEnabled":false.
    val STORAGEEFFICIENCYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StorageEfficiencyEnabled"))
    val TIERINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TieringPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JUNCTIONPATH_DESCRIPTOR)
        field(SECURITYSTYLE_DESCRIPTOR)
        field(SIZEINMEGABYTES_DESCRIPTOR)
        field(STORAGEEFFICIENCYENABLED_DESCRIPTOR)
        field(TIERINGPOLICY_DESCRIPTOR)
    }

    // Only fields that are set are written
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.junctionPath?.let { field(JUNCTIONPATH_DESCRIPTOR, it) }
        // The enum is written through its value string, so the JSON holds that text rather than a
        // Kotlin enum name.
        input.securityStyle?.let { field(SECURITYSTYLE_DESCRIPTOR, it.value) }
        input.sizeInMegabytes?.let { field(SIZEINMEGABYTES_DESCRIPTOR, it) }
        input.storageEfficiencyEnabled?.let { field(STORAGEEFFICIENCYENABLED_DESCRIPTOR, it) }
        // serializeTieringPolicyDocument fills the nested TieringPolicy object; a null policy
        // leaves the key out entirely.
        input.tieringPolicy?.let { field(TIERINGPOLICY_DESCRIPTOR, it, ::serializeTieringPolicyDocument) }
    }
}
