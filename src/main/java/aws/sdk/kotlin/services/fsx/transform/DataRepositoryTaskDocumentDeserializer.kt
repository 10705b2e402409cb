/*
 * Reads one data repository task JSON object into a DataRepositoryTask. It builds a descriptor for
 * each known key, then loops over the object's keys and hands each to the matching builder
 * property. The nested FailureDetails and Status objects go to their own document deserializers on
 * the same deserializer, so reading continues after each nested object. Unknown keys are skipped.
 * Keys absent from the payload leave their builder property unset.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DataRepositoryTask
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskLifecycle
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDataRepositoryTaskDocument(deserializer: Deserializer): DataRepositoryTask {
    val builder = DataRepositoryTask.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDetails"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemId"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
    val PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Paths"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(FAILUREDETAILS_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(PATHS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The timestamp is read as a string and converted by Instant.fromEpochSeconds, so
                // the value is taken as seconds since the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeDataRepositoryTaskFailureDetailsDocument(deserializer)
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                // Lifecycle and Type are read as raw strings and mapped to their enum types
                // through fromValue.
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = DataRepositoryTaskLifecycle.fromValue(deserializeString())
                // Paths is read as a JSON array and null elements are dropped. For example, ["/a",
                // null, "/b"] becomes the list ["/a", "/b"].
                PATHS_DESCRIPTOR.index -> builder.paths = deserializer.deserializeList(PATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // The null token is still consumed so that the reader moves on to the
                            // next element.
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeDataRepositoryTaskStatusDocument(deserializer)
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = DataRepositoryTaskType.fromValue(deserializeString())
                // A null index marks the end of the object and ends the loop. Any other index that
                // matches no descriptor belongs to an unknown key, and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
