/*
 * Reads a task status JSON object into a DataRepositoryTaskStatus. It holds three counters read as
 * Long and a last-updated timestamp, each matched by its key inside a loop over the object's
 * fields. Keys that are not registered are skipped. Counters absent from the payload stay unset in
 * the builder rather than being set to zero.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDataRepositoryTaskStatusDocument(deserializer: Deserializer): DataRepositoryTaskStatus {
    val builder = DataRepositoryTaskStatus.Builder()
    val FAILEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FailedCount"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val SUCCEEDEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SucceededCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDCOUNT_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(SUCCEEDEDCOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Counts are read as Long, so values beyond the Int range are kept whole.
                FAILEDCOUNT_DESCRIPTOR.index -> builder.failedCount = deserializeLong()
                // The timestamp arrives as a string and is converted with
                // Instant.fromEpochSeconds, which treats it as seconds since the epoch.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                SUCCEEDEDCOUNT_DESCRIPTOR.index -> builder.succeededCount = deserializeLong()
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeLong()
                // The end of the object returns null here and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
