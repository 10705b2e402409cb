/*
 * Turns the JSON body of an error response into a FileSystemNotFound value. The class reads the
 * whole body and passes the bytes to the private helper. The helper walks the JSON object and
 * fills a builder, and the class then builds the result. A response whose body yields no bytes
 * still produces a FileSystemNotFound, with no message set.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.FileSystemNotFound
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

internal class FileSystemNotFoundDeserializer : HttpDeserialize<FileSystemNotFound> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FileSystemNotFound {
        val builder = FileSystemNotFound.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing entirely, so build() runs on an empty builder and message
        // stays unset.
        if (payload != null) {
            deserializeFileSystemNotFoundError(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeFileSystemNotFoundError(builder: FileSystemNotFound.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Message is the only key read. Any other key is passed over with skipValue, and a
            // null index marks the end of the object and exits the loop.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
