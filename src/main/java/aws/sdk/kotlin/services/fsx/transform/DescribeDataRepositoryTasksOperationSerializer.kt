/*
 * Builds the POST request to "/" for describing data repository tasks, with a JSON body holding
 * the request fields. serialize creates the request builder and hands body creation to
 * serializeDescribeDataRepositoryTasksOperationBody. That function writes each non-null input
 * field into a single JSON object and returns its bytes.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DescribeDataRepositoryTasksOperationSerializer : HttpSerialize<DescribeDataRepositoryTasksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDataRepositoryTasksRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeDescribeDataRepositoryTasksOperationBody(context, input))
            if(body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present in place.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeDescribeDataRepositoryTasksOperationBody(context: ExecutionContext, input: DescribeDataRepositoryTasksRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TASKIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TaskIds"))
    // Field order here sets the descriptor indices. It does not decide which fields appear in the
    // output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKIDS_DESCRIPTOR)
    }
    // Each field is written only when it is non-null, so an input with every field null produces
    // an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filters?.let { filters -> 
            listField(FILTERS_DESCRIPTOR) {
                // Each filter is written as a nested object by
                // serializeDataRepositoryTaskFilterDocument. An empty filters list still writes
                // "Filters": [] because only null is skipped.
                filters.forEach { filter ->
                    serializeSdkSerializable(asSdkSerializable(filter, ::serializeDataRepositoryTaskFilterDocument))
                }
            }
        }
        // For example, maxResults = 10 is written as "MaxResults":10.
        input.maxResults?.let { maxResults -> 
            field(MAXRESULTS_DESCRIPTOR, maxResults)
        }
        input.nextToken?.let { nextToken -> 
            field(NEXTTOKEN_DESCRIPTOR, nextToken)
        }
        input.taskIds?.let { taskIds -> 
            listField(TASKIDS_DESCRIPTOR) {
                // Task IDs are written as a plain JSON string array in input order, and duplicates
                // are kept.
                taskIds.forEach { taskId ->
                    serializeString(taskId)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct has returned, so the JSON object has already
    // been closed.
    return serializer.toByteArray()
}
