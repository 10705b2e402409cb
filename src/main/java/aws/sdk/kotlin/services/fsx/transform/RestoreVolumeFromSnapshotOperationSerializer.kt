/*
 * Builds the HTTP POST request for RestoreVolumeFromSnapshot from the request model, with a fixed
 * root path and a JSON body. The body writer emits only the fields that are set, except the client
 * request token, which is always written. When the caller gives no token, one comes from the
 * context's idempotency token provider. Field names and kinds come from the private descriptors at
 * the end of the file, which are shared by beginStruct and each field call.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.RestoreVolumeFromSnapshotRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class RestoreVolumeFromSnapshotOperationSerializer : HttpSerialize<RestoreVolumeFromSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RestoreVolumeFromSnapshotRequest) =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed at the root, and no value from the input goes into the URL.
                path = "/"
            }
            body = ByteArrayContent(serializeRestoreVolumeFromSnapshotOperationBody(context, input))
            // Content-Type is added only for a non-empty body, and setMissing keeps any value
            // already set on the headers.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeRestoreVolumeFromSnapshotOperationBody(
    context: ExecutionContext,
    input: RestoreVolumeFromSnapshotRequest,
): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Fall back to a generated idempotency token when the caller supplied none
            input.clientRequestToken?.also { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            // Options are written only when the list is non-null, and each element is written by
            // its string value; an empty list still produces the key with no elements.
            input.options?.also { listField(OPTIONS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0.value)
                }
            } }
            // A null snapshotId or volumeId is left out of the JSON entirely rather than written
            // as null.
            input.snapshotId?.also { field(SNAPSHOTID_DESCRIPTOR, it) }
            input.volumeId?.also { field(VOLUMEID_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}

/**
 * These names are the JSON keys the service receives; OBJ_DESCRIPTOR lists the same four
 * descriptors used by the field calls above.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Options"))
private val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotId"))
private val VOLUMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SNAPSHOTID_DESCRIPTOR)
    field(VOLUMEID_DESCRIPTOR)
}
