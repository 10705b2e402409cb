/*
 * Turns an HTTP response for the describe-data-repository-tasks call into either a response object
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwDescribeDataRepositoryTasksError, which reads the error code from the body, picks a
 * specific exception deserializer for the known codes and attaches error metadata before throwing.
 * A successful body is read in full and passed to
 * deserializeDescribeDataRepositoryTasksOperationBody, which fills the shared builder from the
 * JSON fields.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTask
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksResponse
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DescribeDataRepositoryTasksOperationDeserializer : HttpDeserialize<DescribeDataRepositoryTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDataRepositoryTasksResponse {
        // The status check must come first: the error function returns Nothing, so the body
        // parsing below only runs for successful responses.
        if (!response.status.isSuccess()) {
            throwDescribeDataRepositoryTasksError(context, response)
        }

        val builder = DescribeDataRepositoryTasksResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so build() yields a response with both fields
        // unset instead of failing.
        if (payload != null) {
            deserializeDescribeDataRepositoryTasksOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDataRepositoryTasksError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The bytes already taken by readAll are paired with the response so that each error
    // deserializer below can work from the same payload.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, a generic FSxException keeps the parse
        // failure as its cause, and its metadata gets null details because none were read.
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Any code not listed, including a missing one, falls through to a generic FSxException that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "FileSystemNotFound" -> FileSystemNotFoundDeserializer().deserialize(context, wrappedResponse)
        "DataRepositoryTaskNotFound" -> DataRepositoryTaskNotFoundDeserializer().deserialize(context, wrappedResponse)
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeDataRepositoryTasksOperationBody(builder: DescribeDataRepositoryTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index each descriptor gets from its order in OBJ_DESCRIPTOR is what findNextFieldIndex
    // returns in the loop below.
    val DATAREPOSITORYTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataRepositoryTasks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAREPOSITORYTASKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are handled in whatever order the JSON gives them. A null index means the
            // object has ended, and unknown keys are skipped so that extra fields don't break
            // parsing.
            when(findNextFieldIndex()) {
                DATAREPOSITORYTASKS_DESCRIPTOR.index -> {val col0 = mutableListOf<DataRepositoryTask>()
                    deserializeList(DATAREPOSITORYTASKS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeDataRepositoryTaskDocument(deserializer) } else { deserializeNull(); continue }
                            // For example, [taskA, null, taskB] yields a list of two tasks.
                            col0.add(el0)
                        }
                    }
                    // The list is assigned whole once the array is read, so an empty JSON array
                    // gives an empty list, while an absent key leaves dataRepositoryTasks unset.
                    builder.dataRepositoryTasks = col0 
                        }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
