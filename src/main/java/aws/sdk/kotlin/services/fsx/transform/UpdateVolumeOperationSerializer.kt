/*
 * Builds the HTTP request for the UpdateVolume call as a POST to path / carrying a JSON body.
 * serializeUpdateVolumeOperationBody writes ClientRequestToken, OntapConfiguration and VolumeId
 * into a fresh JsonSerializer, delegating the nested configuration to
 * serializeUpdateOntapVolumeConfigurationDocument, and returns the encoded bytes used as the
 * request body.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.UpdateVolumeRequest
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

public class UpdateVolumeOperationSerializer : HttpSerialize<UpdateVolumeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateVolumeRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeUpdateVolumeOperationBody(context, input))
            if(body !is HttpBody.Empty) {
                // Content-Type is added only if no earlier step set one, since setMissing leaves
                // an existing header alone.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeUpdateVolumeOperationBody(context: ExecutionContext, input: UpdateVolumeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val ONTAPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OntapConfiguration"))
    val VOLUMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(ONTAPCONFIGURATION_DESCRIPTOR)
        field(VOLUMEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A token always goes into the body: the one on the request if present, or else a newly
        // generated one from the context's idempotencyTokenProvider.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // OntapConfiguration is written only when set, and its inner fields come from the
        // referenced serializer function.
        input.ontapConfiguration?.let { field(ONTAPCONFIGURATION_DESCRIPTOR, it, ::serializeUpdateOntapVolumeConfigurationDocument) }
        input.volumeId?.let { field(VOLUMEID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after the struct block has finished writing every field.
    return serializer.toByteArray()
}
