package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DescribeDataRepositoryTasksOperationSerializer : HttpSerialize<DescribeDataRepositoryTasksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDataRepositoryTasksRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            // Every request is a POST to the root path, with the whole input in the body.
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeDescribeDataRepositoryTasksOperationBody(context, input))
            if(body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already present and only fills in the JSON
            // 1.1 type when none was set.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
