/*
 * Writes an UpdateFileSystemWindowsConfiguration as a JSON object through the given Serializer.
 * Each field descriptor pairs a JSON key with its kind. The descriptors are gathered into
 * OBJ_DESCRIPTOR, which opens the object. Inside serializeStruct, each non-null property is
 * written under its descriptor. The two nested structures are handed to their own document
 * serializer functions.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemWindowsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on every call; nothing is shared between
 * calls.
 */
fun serializeUpdateFileSystemWindowsConfigurationDocument(serializer: Serializer, `input`: UpdateFileSystemWindowsConfiguration) {
    // SerialKind.Struct marks a value whose contents are written by a nested serializer function,
    // as the auditLogConfiguration call below does.
    val AUDITLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuditLogConfiguration"))
    val AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomaticBackupRetentionDays"))
    val DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DailyAutomaticBackupStartTime"))
    val SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelfManagedActiveDirectoryConfiguration"))
    val THROUGHPUTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ThroughputCapacity"))
    val WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceStartTime"))
    // Every descriptor used inside the serializeStruct block is also registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITLOGCONFIGURATION_DESCRIPTOR)
        field(AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR)
        field(DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR)
        field(SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR)
        field(THROUGHPUTCAPACITY_DESCRIPTOR)
        field(WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR)
    }

    // Only fields that are set are written
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is absent rather than written as JSON null; for
        // example, an input with only throughputCapacity = 32 produces {"ThroughputCapacity":32}.
        input.weeklyMaintenanceStartTime?.let { field(WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR, it) }
        input.dailyAutomaticBackupStartTime?.let { field(DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR, it) }
        input.automaticBackupRetentionDays?.let { field(AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR, it) }
        input.throughputCapacity?.let { field(THROUGHPUTCAPACITY_DESCRIPTOR, it) }
        // The function reference writes the nested configuration's own fields inside the inner
        // object opened for this key.
        input.selfManagedActiveDirectoryConfiguration?.let { field(SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR, it, ::serializeSelfManagedActiveDirectoryConfigurationUpdatesDocument) }
        input.auditLogConfiguration?.let { field(AUDITLOGCONFIGURATION_DESCRIPTOR, it, ::serializeWindowsAuditLogCreateConfigurationDocument) }
    }
}
