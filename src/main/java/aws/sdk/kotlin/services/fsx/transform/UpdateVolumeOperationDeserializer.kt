/*
 * Maps an HTTP response for the UpdateVolume call to an UpdateVolumeResponse or a thrown
 * exception. A failed status is routed to throwUpdateVolumeError, which reads the body once,
 * parses an error code and throws a typed or generic FSxException with response metadata attached.
 * A successful body is parsed by deserializeUpdateVolumeOperationBody, which delegates the nested
 * Volume object to deserializeVolumeDocument.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateVolumeOperationDeserializer : HttpDeserialize<UpdateVolumeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateVolumeResponse {
        // The error check comes first because throwUpdateVolumeError reads the body itself and
        // always throws, so the success parsing below never sees an error body.
        if (!response.status.isSuccess()) {
            throwUpdateVolumeError(context, response)
        }

        val builder = UpdateVolumeResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateVolumeOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Declared Nothing because each branch ends by throwing.
 */
internal suspend fun throwUpdateVolumeError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The consumed body bytes are re-attached so the typed error deserializers can read them
    // again.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the original failure becomes the cause of the thrown
        // FSxException, and no error details are attached.
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Two codes, BadRequest and InternalServerError, get typed exceptions. Every other code,
    // including unrecognized ones, becomes an FSxException with the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic exceptions alike
    // carry the response and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateVolumeOperationBody(builder: UpdateVolumeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Volume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VOLUME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Passing the same deserializer lets the nested Volume reader continue from the
                // current position.
                VOLUME_DESCRIPTOR.index -> builder.volume = deserializeVolumeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
