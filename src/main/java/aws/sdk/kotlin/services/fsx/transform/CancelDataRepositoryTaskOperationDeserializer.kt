/*
 * Converts the HTTP response of a cancel data repository task call into a
 * CancelDataRepositoryTaskResponse, or into a thrown exception. deserialize first routes any
 * non-success status to throwCancelDataRepositoryTaskError, which never returns. Only a success
 * response reaches the body parser, which fills the task id and lifecycle into the response
 * builder. The error path reads the body once, puts it back into the response, and picks a typed
 * error by its code.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskLifecycle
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

public class CancelDataRepositoryTaskOperationDeserializer : HttpDeserialize<CancelDataRepositoryTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CancelDataRepositoryTaskResponse {
        // Because the error function returns Nothing, the lines below run only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwCancelDataRepositoryTaskError(context, response)
        }

        val builder = CancelDataRepositoryTaskResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCancelDataRepositoryTaskOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCancelDataRepositoryTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The bytes already read are placed into a response copy so that each typed deserializer below
    // can read the body again.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the thrown FSxException wraps the cause and
        // carries response metadata with null error details.
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Codes match exactly: "DataRepositoryTaskNotFound" yields the typed not-found error, while
    // any code not listed gives a plain FSxException with the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "DataRepositoryTaskNotFound" -> DataRepositoryTaskNotFoundDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    // Typed and generic errors alike get the response and parsed details attached before being
    // thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCancelDataRepositoryTaskOperationBody(builder: CancelDataRepositoryTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIFECYCLE_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = DataRepositoryTaskLifecycle.fromValue(deserializeString())
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
