/*
 * Reads a WindowsAuditLogConfiguration object from a JSON deserializer positioned at it. The audit
 * log destination is kept as a string, while the file access and file share access levels both go
 * through WindowsAccessAuditLogLevel.fromValue. Keys other than these three are skipped.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.WindowsAccessAuditLogLevel
import aws.sdk.kotlin.services.fsx.model.WindowsAuditLogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWindowsAuditLogConfigurationDocument(deserializer: Deserializer): WindowsAuditLogConfiguration {
    val builder = WindowsAuditLogConfiguration.Builder()
    val AUDITLOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuditLogDestination"))
    val FILEACCESSAUDITLOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileAccessAuditLogLevel"))
    val FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileShareAccessAuditLogLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITLOGDESTINATION_DESCRIPTOR)
        field(FILEACCESSAUDITLOGLEVEL_DESCRIPTOR)
        field(FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUDITLOGDESTINATION_DESCRIPTOR.index -> builder.auditLogDestination = deserializeString()
                // Both level fields use the WindowsAccessAuditLogLevel type, so the same
                // conversion applies to each. A key that appears twice keeps the last value read.
                FILEACCESSAUDITLOGLEVEL_DESCRIPTOR.index -> builder.fileAccessAuditLogLevel = WindowsAccessAuditLogLevel.fromValue(deserializeString())
                FILESHAREACCESSAUDITLOGLEVEL_DESCRIPTOR.index -> builder.fileShareAccessAuditLogLevel = WindowsAccessAuditLogLevel.fromValue(deserializeString())
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The built configuration reflects only the keys present in the JSON; missing ones stay unset.
    return builder.build()
}
