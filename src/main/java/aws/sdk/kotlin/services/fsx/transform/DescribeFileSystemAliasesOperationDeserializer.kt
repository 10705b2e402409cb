package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeFileSystemAliasesOperationDeserializer : HttpDeserialize<DescribeFileSystemAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeFileSystemAliasesResponse {
        // Non-success statuses are handed to the error path before the body is read.
        if (!response.status.isSuccess()) {
            throwDescribeFileSystemAliasesError(context,response)
        }

        val builder = DescribeFileSystemAliasesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with every field left unset.
        if (payload != null) {
            deserializeDescribeFileSystemAliasesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
