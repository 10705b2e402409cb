/*
 * Writes a CreateFileSystemLustreConfiguration as a structured document through the smithy
 * Serializer. The function first builds one field descriptor per property, each pairing a serial
 * kind with a JSON member name. It then registers them all in an object descriptor and emits only
 * the non-null properties inside serializeStruct. Four properties are written through their value
 * member, and the nested log configuration is handed to
 * serializeLustreLogCreateConfigurationDocument.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CreateFileSystemLustreConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateFileSystemLustreConfigurationDocument(serializer: Serializer, input: CreateFileSystemLustreConfiguration) {
    // Each descriptor's serial kind must match the value later passed to field: Integer for the
    // chunk size, throughput and retention days, Boolean for copyTagsToBackups, Struct for
    // logConfiguration, and String for the rest.
    val weeklyMaintenanceStartTime_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceStartTime"))
    val importPath_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImportPath"))
    val exportPath_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExportPath"))
    val importedFileChunkSize_descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ImportedFileChunkSize"))
    val deploymentType_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentType"))
    val autoImportPolicy_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutoImportPolicy"))
    val perUnitStorageThroughput_descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PerUnitStorageThroughput"))
    val dailyAutomaticBackupStartTime_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DailyAutomaticBackupStartTime"))
    val automaticBackupRetentionDays_descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomaticBackupRetentionDays"))
    val copyTagsToBackups_descriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CopyTagsToBackups"))
    val driveCacheType_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DriveCacheType"))
    val dataCompressionType_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataCompressionType"))
    val logConfiguration_descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogConfiguration"))
    // Fields are registered here in alphabetical order, while members are written in the order of
    // the field calls in the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(autoImportPolicy_descriptor)
        field(automaticBackupRetentionDays_descriptor)
        field(copyTagsToBackups_descriptor)
        field(dailyAutomaticBackupStartTime_descriptor)
        field(dataCompressionType_descriptor)
        field(deploymentType_descriptor)
        field(driveCacheType_descriptor)
        field(exportPath_descriptor)
        field(importPath_descriptor)
        field(importedFileChunkSize_descriptor)
        field(logConfiguration_descriptor)
        field(perUnitStorageThroughput_descriptor)
        field(weeklyMaintenanceStartTime_descriptor)
    }

    // A null property is skipped instead of being written as a JSON null. An input whose
    // properties are all null therefore yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.weeklyMaintenanceStartTime?.let { field(weeklyMaintenanceStartTime_descriptor, it) }
        input.importPath?.let { field(importPath_descriptor, it) }
        input.exportPath?.let { field(exportPath_descriptor, it) }
        input.importedFileChunkSize?.let { field(importedFileChunkSize_descriptor, it) }
        // Passes the value string of deploymentType rather than the object itself, matching its
        // String descriptor. autoImportPolicy, driveCacheType and dataCompressionType follow the
        // same pattern.
        input.deploymentType?.let { field(deploymentType_descriptor, it.value) }
        input.autoImportPolicy?.let { field(autoImportPolicy_descriptor, it.value) }
        input.perUnitStorageThroughput?.let { field(perUnitStorageThroughput_descriptor, it) }
        input.dailyAutomaticBackupStartTime?.let { field(dailyAutomaticBackupStartTime_descriptor, it) }
        input.automaticBackupRetentionDays?.let { field(automaticBackupRetentionDays_descriptor, it) }
        input.copyTagsToBackups?.let { field(copyTagsToBackups_descriptor, it) }
        input.driveCacheType?.let { field(driveCacheType_descriptor, it.value) }
        input.dataCompressionType?.let { field(dataCompressionType_descriptor, it.value) }
        // The nested structure is written by passing a function reference, so the log
        // configuration's own members are serialized inside this member.
        input.logConfiguration?.let { field(logConfiguration_descriptor, it, ::serializeLustreLogCreateConfigurationDocument) }
    }
}
