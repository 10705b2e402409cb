/*
 * Reads a Volume object from a JSON deserializer positioned at it, filling Lifecycle, Name,
 * OntapConfiguration and VolumeId on a builder by matching each key's descriptor index. The nested
 * OntapConfiguration is handed to deserializeOntapVolumeConfigurationDocument on the same
 * deserializer. Unknown keys are skipped, and the loop stops when no field remains.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.Volume
import aws.sdk.kotlin.services.fsx.model.VolumeLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVolumeDocument(deserializer: Deserializer): Volume {
    val builder = Volume.Builder()
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ONTAPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OntapConfiguration"))
    val VOLUMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIFECYCLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ONTAPCONFIGURATION_DESCRIPTOR)
        field(VOLUMEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Lifecycle is read as a string and converted with VolumeLifecycle.fromValue
                // before being stored.
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = VolumeLifecycle.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Sharing the deserializer lets the nested reader pick up at the current position,
                // after which this loop moves on to the next Volume key.
                ONTAPCONFIGURATION_DESCRIPTOR.index -> builder.ontapConfiguration = deserializeOntapVolumeConfigurationDocument(deserializer)
                VOLUMEID_DESCRIPTOR.index -> builder.volumeId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys that never appeared leave their properties unset on the returned Volume.
    return builder.build()
}
