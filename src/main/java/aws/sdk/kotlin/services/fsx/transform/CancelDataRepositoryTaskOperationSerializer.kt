/*
 * Builds the HTTP request for cancelling a data repository task: a POST to "/" whose JSON body
 * holds the task id. serialize hands the body to serializeCancelDataRepositoryTaskOperationBody
 * and then sets the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CancelDataRepositoryTaskOperationSerializer : HttpSerialize<CancelDataRepositoryTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelDataRepositoryTaskRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeCancelDataRepositoryTaskOperationBody(context, input))
            // setMissing keeps a Content-Type that a caller or earlier step already set, and fills
            // it in only when it is absent.
            if(body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeCancelDataRepositoryTaskOperationBody(context: ExecutionContext, input: CancelDataRepositoryTaskRequest): ByteArray {
    // A fresh serializer is created per call, so each request body is built independently;
    // toByteArray returns what the struct block wrote.
    val serializer = JsonSerializer()
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null taskId is left out, so the body is then an empty JSON object rather than one with
        // a TaskId of null.
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
