/*
 * Turns an HTTP response for the UpdateFileSystem call into either an UpdateFileSystemResponse or
 * a thrown exception. A non-success status goes to throwUpdateFileSystemError, which reads the
 * body, extracts an error code, picks a matching error deserializer and throws. A success response
 * is parsed by deserializeUpdateFileSystemOperationBody, which hands the nested FileSystem object
 * to deserializeFileSystemDocument.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateFileSystemOperationDeserializer : HttpDeserialize<UpdateFileSystemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFileSystemResponse {
        // The status is checked before the body is read, because the error path consumes the body
        // itself and never returns.
        if (!response.status.isSuccess()) {
            throwUpdateFileSystemError(context, response)
        }

        val builder = UpdateFileSystemResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateFileSystemOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Returns Nothing: every path through it ends in a throw.
 */
internal suspend fun throwUpdateFileSystemError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been read at this point, so the bytes are wrapped into a response that
    // the specific error deserializers below can read again.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // BadRequest, InternalServerError and FileSystemNotFound each map to their own exception type,
    // built from the wrapped body. Any other code becomes a generic FSxException carrying the
    // parsed message.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "FileSystemNotFound" -> FileSystemNotFoundDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateFileSystemOperationBody(builder: UpdateFileSystemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileSystem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // FileSystem is read from the same deserializer, so the nested reader continues
                // from the current position in the stream.
                FILESYSTEM_DESCRIPTOR.index -> builder.fileSystem = deserializeFileSystemDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
