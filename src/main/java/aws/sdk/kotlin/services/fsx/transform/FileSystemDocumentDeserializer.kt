/*
 * Reads one file system JSON object into a FileSystem, keeping only its id, type, lifecycle and
 * Windows configuration. Each key is matched to its descriptor inside a loop until the object
 * ends. Any other key in the payload is skipped, so extra properties are dropped. The
 * describe-file-systems response parser calls it once per list element, with the deserializer
 * positioned at the object.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.FileSystem
import aws.sdk.kotlin.services.fsx.model.FileSystemLifecycle
import aws.sdk.kotlin.services.fsx.model.FileSystemType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFileSystemDocument(deserializer: Deserializer): FileSystem {
    val builder = FileSystem.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemId"))
    val FILESYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemType"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
    val WINDOWSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WindowsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(FILESYSTEMTYPE_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(WINDOWSCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                // The type and lifecycle strings are converted to their enums through fromValue.
                FILESYSTEMTYPE_DESCRIPTOR.index -> builder.fileSystemType = FileSystemType.fromValue(deserializeString())
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = FileSystemLifecycle.fromValue(deserializeString())
                // The nested Windows configuration is parsed by its own deserializer on the same
                // stream, and reading continues after that object.
                WINDOWSCONFIGURATION_DESCRIPTOR.index -> builder.windowsConfiguration = deserializeWindowsFileSystemConfigurationDocument(deserializer)
                // A null index means the object has ended and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
