/*
 * Builds the HTTP request for creating a file system from a backup. The class sets a POST to "/"
 * and takes its body from serializeCreateFileSystemFromBackupOperationBody, which writes the
 * request as one JSON object. Request properties that are null are left out of that object, with
 * one exception: the client request token. When it is missing, it is filled from the context's
 * idempotency token provider, so that key is always sent. Nested Lustre and Windows configurations
 * are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateFileSystemFromBackupOperationSerializer : HttpSerialize<CreateFileSystemFromBackupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFileSystemFromBackupRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The body is serialized into a byte array before the request is returned, so the
            // whole JSON payload is built here.
            body = ByteArrayContent(serializeCreateFileSystemFromBackupOperationBody(context, input))
            // Content-Type is set only when there is a body. setMissing keeps any Content-Type
            // already on the builder.
            if(body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeCreateFileSystemFromBackupOperationBody(context: ExecutionContext, input: CreateFileSystemFromBackupRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName string is the JSON key written for that property, so changing one
    // changes the payload.
    val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupId"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val LUSTRECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LustreConfiguration"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val WINDOWSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WindowsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPID_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(LUSTRECONFIGURATION_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(WINDOWSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.backupId?.let { field(BACKUPID_DESCRIPTOR, it) }
        // When the caller gives no token, a token from the context's idempotencyTokenProvider is
        // written instead, so ClientRequestToken is present in every body. Each call of this
        // function generates its own token.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.lustreConfiguration?.let { field(LUSTRECONFIGURATION_DESCRIPTOR, it, ::serializeCreateFileSystemLustreConfigurationDocument) }
        // A null list leaves SubnetIds out, and an empty list is written as []. Each subnet id is
        // written as a string, in list order.
        input.subnetIds?.let { listField(SUBNETIDS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.windowsConfiguration?.let { field(WINDOWSCONFIGURATION_DESCRIPTOR, it, ::serializeCreateFileSystemWindowsConfigurationDocument) }
    }
    return serializer.toByteArray()
}
