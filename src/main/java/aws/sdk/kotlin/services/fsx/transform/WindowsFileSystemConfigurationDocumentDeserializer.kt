/*
 * Reads one WindowsFileSystemConfiguration from a JSON object through a Smithy Deserializer. A
 * fresh builder is filled one key at a time: each key is matched to a field descriptor, and its
 * value is either read as that descriptor's kind or passed to the document helper for the nested
 * type. The builder is built once the object has no more keys. The nested helpers read from the
 * same deserializer, so each must consume exactly its own value for the key loop to stay in step.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.Alias
import aws.sdk.kotlin.services.fsx.model.FileSystemMaintenanceOperation
import aws.sdk.kotlin.services.fsx.model.WindowsDeploymentType
import aws.sdk.kotlin.services.fsx.model.WindowsFileSystemConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWindowsFileSystemConfigurationDocument(deserializer: Deserializer): WindowsFileSystemConfiguration {
    val builder = WindowsFileSystemConfiguration.Builder()
    // Descriptors are built again on each call. Each JSON name must match the wire key exactly,
    // and the SerialKind says how the value is encoded.
    val ACTIVEDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveDirectoryId"))
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Aliases"))
    val AUDITLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuditLogConfiguration"))
    val AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomaticBackupRetentionDays"))
    val COPYTAGSTOBACKUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CopyTagsToBackups"))
    val DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DailyAutomaticBackupStartTime"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentType"))
    val MAINTENANCEOPERATIONSINPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MaintenanceOperationsInProgress"))
    val PREFERREDFILESERVERIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredFileServerIp"))
    val PREFERREDSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredSubnetId"))
    val REMOTEADMINISTRATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteAdministrationEndpoint"))
    val SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelfManagedActiveDirectoryConfiguration"))
    val THROUGHPUTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ThroughputCapacity"))
    val WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WeeklyMaintenanceStartTime"))
    // Only descriptors registered here can be matched by the index checks below. A descriptor
    // created above but left out of this block would never be selected, and its key would fall
    // through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDIRECTORYID_DESCRIPTOR)
        field(ALIASES_DESCRIPTOR)
        field(AUDITLOGCONFIGURATION_DESCRIPTOR)
        field(AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR)
        field(COPYTAGSTOBACKUPS_DESCRIPTOR)
        field(DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(MAINTENANCEOPERATIONSINPROGRESS_DESCRIPTOR)
        field(PREFERREDFILESERVERIP_DESCRIPTOR)
        field(PREFERREDSUBNETID_DESCRIPTOR)
        field(REMOTEADMINISTRATIONENDPOINT_DESCRIPTOR)
        field(SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR)
        field(THROUGHPUTCAPACITY_DESCRIPTOR)
        field(WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and then its value. The label lets the null branch leave the
        // while loop from inside the when.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACTIVEDIRECTORYID_DESCRIPTOR.index -> builder.activeDirectoryId = deserializeString()
                // A null element is consumed with deserializeNull and then dropped, so [a, null,
                // b] yields a two-element list. An empty array gives an empty list rather than
                // leaving aliases null.
                ALIASES_DESCRIPTOR.index -> builder.aliases = deserializer.deserializeList(ALIASES_DESCRIPTOR) {
                    val col0 = mutableListOf<Alias>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeAliasDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // The nested object is read by its own helper, which starts at the current value
                // of the shared deserializer.
                AUDITLOGCONFIGURATION_DESCRIPTOR.index -> builder.auditLogConfiguration = deserializeWindowsAuditLogConfigurationDocument(deserializer)
                AUTOMATICBACKUPRETENTIONDAYS_DESCRIPTOR.index -> builder.automaticBackupRetentionDays = deserializeInt()
                COPYTAGSTOBACKUPS_DESCRIPTOR.index -> builder.copyTagsToBackups = deserializeBoolean()
                DAILYAUTOMATICBACKUPSTARTTIME_DESCRIPTOR.index -> builder.dailyAutomaticBackupStartTime = deserializeString()
                // A null string leaves deploymentType null. Otherwise the text is converted with
                // WindowsDeploymentType.fromValue.
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = deserializeString()?.let { s -> WindowsDeploymentType.fromValue(s) }
                // Elements are filtered the same way as aliases, with null entries dropped. Each
                // remaining string is converted with FileSystemMaintenanceOperation.fromValue.
                MAINTENANCEOPERATIONSINPROGRESS_DESCRIPTOR.index -> builder.maintenanceOperationsInProgress = deserializer.deserializeList(MAINTENANCEOPERATIONSINPROGRESS_DESCRIPTOR) {
                    val col0 = mutableListOf<FileSystemMaintenanceOperation>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()?.let { s -> FileSystemMaintenanceOperation.fromValue(s) }
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                PREFERREDFILESERVERIP_DESCRIPTOR.index -> builder.preferredFileServerIp = deserializeString()
                PREFERREDSUBNETID_DESCRIPTOR.index -> builder.preferredSubnetId = deserializeString()
                REMOTEADMINISTRATIONENDPOINT_DESCRIPTOR.index -> builder.remoteAdministrationEndpoint = deserializeString()
                SELFMANAGEDACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR.index -> builder.selfManagedActiveDirectoryConfiguration = deserializeSelfManagedActiveDirectoryAttributesDocument(deserializer)
                THROUGHPUTCAPACITY_DESCRIPTOR.index -> builder.throughputCapacity = deserializeInt()
                WEEKLYMAINTENANCESTARTTIME_DESCRIPTOR.index -> builder.weeklyMaintenanceStartTime = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the JSON leave their builder properties unset. If a key appears twice, the
    // later value overwrites the earlier one.
    return builder.build()
}
