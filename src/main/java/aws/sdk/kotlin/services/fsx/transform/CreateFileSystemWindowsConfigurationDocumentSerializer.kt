/*
 * Writes a CreateFileSystemWindowsConfiguration into a structured document through the given
 * Serializer, such as a JSON body. It first builds one field descriptor per property, each pairing
 * a serial kind with a wire name, then gathers them into an object descriptor. Inside
 * serializeStruct, each non-null property is written against its descriptor, and null ones are
 * left out entirely. Nested structures are handed to their own document serializers, and the alias
 * list is written element by element.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CreateFileSystemWindowsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on every call and live only for that call; the function keeps no state
 * of its own.
 */
internal fun serializeCreateFileSystemWindowsConfigurationDocument(serializer: Serializer, input: CreateFileSystemWindowsConfiguration) {
    // The strings in JsonSerialName are the exact keys written to the document, so changing one
    // changes the output format.
    val ACTIVEDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveDirectoryId"))
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Aliases"))
    val AUDITLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuditLogConfiguration"))
    val AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomaticBackupRetentionDays"))
    val COPYTAGSTOBACKUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CopyTagsToBackups"))
    val DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DailyAutomaticBackupStartTime"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentType"))
    val PREFERREDSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredSubnetId"))
    val SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelfManagedActiveDirectoryConfiguration"))
    val THROUGHPUTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ThroughputCapacity"))
    val WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceStartTime"))

    // Every descriptor passed to field below is registered here; this list is alphabetical and
    // does not set the order in which fields are written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDIRECTORYID_DESCRIPTOR)
        field(ALIASES_DESCRIPTOR)
        field(AUDITLOGCONFIGURATION_DESCRIPTOR)
        field(AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR)
        field(COPYTAGSTOBACKUPS_DESCRIPTOR)
        field(DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(PREFERREDSUBNETID_DESCRIPTOR)
        field(SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR)
        field(THROUGHPUTCAPACITY_DESCRIPTOR)
        field(WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let pattern skips absent values, so an unset property produces no key rather than
        // an explicit null.
        input.activeDirectoryId?.let { field(ACTIVEDIRECTORYID_DESCRIPTOR, it) }
        // The nested object is written by passing a function reference, which writes the object's
        // own fields inside this struct.
        input.selfManagedActiveDirectoryConfiguration?.let { field(SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR, it, ::serializeSelfManagedActiveDirectoryConfigurationDocument) }
        // Only the string value of deploymentType is written, matching its String serial kind.
        input.deploymentType?.let { field(DEPLOYMENTTYPE_DESCRIPTOR, it.value) }
        input.preferredSubnetId?.let { field(PREFERREDSUBNETID_DESCRIPTOR, it) }
        // An integer value is passed through unchanged; for example, a throughputCapacity of 32 is
        // written as the number 32.
        input.throughputCapacity?.let { field(THROUGHPUTCAPACITY_DESCRIPTOR, it) }
        input.weeklyMaintenanceStartTime?.let { field(WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR, it) }
        input.dailyAutomaticBackupStartTime?.let { field(DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR, it) }
        input.automaticBackupRetentionDays?.let { field(AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR, it) }
        input.copyTagsToBackups?.let { field(COPYTAGSTOBACKUPS_DESCRIPTOR, it) }
        // A null aliases list leaves out the key, while an empty list still writes the key with a
        // list holding no elements.
        if (input.aliases != null) {
            listField(ALIASES_DESCRIPTOR) {
                for (el0 in input.aliases) {
                    serializeString(el0)
                }
            }
        }
        // Audit log settings are written with their own serializer for the nested structure.
        input.auditLogConfiguration?.let { field(AUDITLOGCONFIGURATION_DESCRIPTOR, it, ::serializeWindowsAuditLogCreateConfigurationDocument) }
    }
}
