/*
 * Converts the HTTP response of a create data repository task call into a
 * CreateDataRepositoryTaskResponse or a thrown exception. Non-success statuses go to
 * throwCreateDataRepositoryTaskError, which reads the body, parses the error code, and throws one
 * of four typed errors or a generic FSxException. Success bodies are parsed for the single
 * DataRepositoryTask member. The flow matches the cancel operation's deserializer except for the
 * error codes and the body shape.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.FSxException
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

public class CreateDataRepositoryTaskOperationDeserializer : HttpDeserialize<CreateDataRepositoryTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDataRepositoryTaskResponse {
        if (!response.status.isSuccess()) {
            throwCreateDataRepositoryTaskError(context, response)
        }

        val builder = CreateDataRepositoryTaskResponse.Builder()
        // A success response with no body returns a response whose dataRepositoryTask is null.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateDataRepositoryTaskOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateDataRepositoryTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    // A body that does not parse as an error becomes an FSxException carrying the cause, with
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Compared with the cancel call, this adds FileSystemNotFound and DataRepositoryTaskExecuting
    // and has no DataRepositoryTaskNotFound case.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "FileSystemNotFound" -> FileSystemNotFoundDeserializer().deserialize(context, wrappedResponse)
        "DataRepositoryTaskExecuting" -> DataRepositoryTaskExecutingDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateDataRepositoryTaskOperationBody(builder: CreateDataRepositoryTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAREPOSITORYTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataRepositoryTask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAREPOSITORYTASK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // deserializeDataRepositoryTaskDocument reads the nested task object from the same
                // deserializer at its current position, before the loop looks for the next field.
                DATAREPOSITORYTASK_DESCRIPTOR.index -> builder.dataRepositoryTask = deserializeDataRepositoryTaskDocument(deserializer)
                // Unknown top-level members are skipped, so extra fields in a response do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
