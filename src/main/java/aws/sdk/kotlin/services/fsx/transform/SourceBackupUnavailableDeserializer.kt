/*
 * Turns the JSON body of an error response into a SourceBackupUnavailable value that carries a
 * backup identifier and a message. The public class reads the full body and passes the bytes to
 * the private helper, which fills a builder field by field. The class then builds the result even
 * when no body bytes were read.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.SourceBackupUnavailable
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class SourceBackupUnavailableDeserializer : HttpDeserialize<SourceBackupUnavailable> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SourceBackupUnavailable {
        val builder = SourceBackupUnavailable.Builder()
        val payload = response.body.readAll()
        // With a null payload, neither backupId nor message is set on the result.
        if (payload != null) {
            deserializeSourceBackupUnavailableError(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeSourceBackupUnavailableError(builder: SourceBackupUnavailable.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // BackupId and Message may appear in either order. Each match writes its builder
            // property, so a later duplicate overwrites an earlier one, and any other key is
            // skipped.
            when(findNextFieldIndex()) {
                BACKUPID_DESCRIPTOR.index -> builder.backupId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
