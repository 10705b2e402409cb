/*
 * Turns FSx RestoreVolumeFromSnapshot HTTP responses into either a thrown exception or values on a
 * response builder. The error path reads the body once, parses the error code from headers and
 * payload, and maps three known codes to their own exception deserializers. Any other code becomes
 * a generic FSxException, and error metadata is attached before the throw. The success path walks
 * the JSON object field by field against the descriptors declared at the bottom of the file.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.sdk.kotlin.services.fsx.model.RestoreVolumeFromSnapshotResponse
import aws.sdk.kotlin.services.fsx.model.VolumeLifecycle
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwRestoreVolumeFromSnapshotError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read in full up front because it is needed twice: once here to find the error
    // code, and again by the per-code deserializers through the rewrapped response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the payload cannot be parsed into error details, the parse failure is kept as the cause
    // and metadata is taken from the response alone.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, errorDetails = null)
        throw e
    }

    // Codes are matched as exact strings, so any code not listed falls to the generic exception
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError"                  -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "BadRequest"                           -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "VolumeNotFound"                       -> VolumeNotFoundDeserializer().deserialize(context, wrappedResponse)
        else                                   -> FSxException(errorDetails.message)
    }

    // Metadata is attached whichever branch built the exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)

    throw ex
}

internal fun deserializeRestoreVolumeFromSnapshotOperationBody(builder: RestoreVolumeFromSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and keys
        // not in OBJ_DESCRIPTOR are skipped rather than failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = VolumeLifecycle.fromValue(deserializeString())
                VOLUMEID_DESCRIPTOR.index -> builder.volumeId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The serial names must match the JSON keys exactly, or those fields fall into skipValue and stay
 * unset on the builder.
 */
private val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
private val VOLUMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(LIFECYCLE_DESCRIPTOR)
    field(VOLUMEID_DESCRIPTOR)
}
