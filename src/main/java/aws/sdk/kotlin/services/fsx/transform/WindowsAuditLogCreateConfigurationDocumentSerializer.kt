/*
 * Writes a WindowsAuditLogCreateConfiguration as one JSON object through the runtime Serializer:
 * three string field descriptors, keyed by their JSON names, are registered on an object
 * descriptor, and serializeStruct then emits one member for each property that is set.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.WindowsAuditLogCreateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWindowsAuditLogCreateConfigurationDocument(serializer: Serializer, input: WindowsAuditLogCreateConfiguration) {
    val AUDITLOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuditLogDestination"))
    val FILEACCESSAUDITLOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileAccessAuditLogLevel"))
    val FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileShareAccessAuditLogLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITLOGDESTINATION_DESCRIPTOR)
        field(FILEACCESSAUDITLOGLEVEL_DESCRIPTOR)
        field(FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is absent from the object rather than written as
        // JSON null.
        input.auditLogDestination?.let { field(AUDITLOGDESTINATION_DESCRIPTOR, it) }
        // Both audit levels are enums and are written by their wire value, not by the Kotlin
        // constant name.
        input.fileAccessAuditLogLevel?.let { field(FILEACCESSAUDITLOGLEVEL_DESCRIPTOR, it.value) }
        input.fileShareAccessAuditLogLevel?.let { field(FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR, it.value) }
    }
}
