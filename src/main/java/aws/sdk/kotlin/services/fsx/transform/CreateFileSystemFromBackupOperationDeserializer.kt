package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateFileSystemFromBackupOperationDeserializer : HttpDeserialize<CreateFileSystemFromBackupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFileSystemFromBackupResponse {
        // Non-success statuses go to the error handler before the body is read.
        if (!response.status.isSuccess()) { throwCreateFileSystemFromBackupError(context, response) }

        val builder = CreateFileSystemFromBackupResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the untouched builder is built, so every field stays unset.
        if (payload != null) {
            deserializeCreateFileSystemFromBackupOperationBody(builder, payload)
        }
        return builder.build()
    }
}
