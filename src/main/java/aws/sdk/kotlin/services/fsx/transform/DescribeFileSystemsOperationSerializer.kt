/*
 * Builds the HTTP request that describes file systems: a POST to "/" whose JSON body is written by
 * serializeDescribeFileSystemsOperationBody. The body carries an optional list of file system ids
 * plus MaxResults and NextToken for paging. Each property that is null is left out, so a request
 * with no properties set yields an object with no keys.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsRequest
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

public class DescribeFileSystemsOperationSerializer : HttpSerialize<DescribeFileSystemsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeFileSystemsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The body serializer does not read the context, since this request writes no
            // idempotency token.
            body = ByteArrayContent(serializeDescribeFileSystemsOperationBody(context, input))
            if(body !is HttpBody.Empty) {
                // Content-Type is added only for a non-empty body, and setMissing keeps a value
                // already on the builder.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeDescribeFileSystemsOperationBody(context: ExecutionContext, input: DescribeFileSystemsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILESYSTEMIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FileSystemIds"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMIDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves FileSystemIds out, and an empty list is written as []. Ids are
        // written as strings in list order.
        input.fileSystemIds?.let { listField(FILESYSTEMIDS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
