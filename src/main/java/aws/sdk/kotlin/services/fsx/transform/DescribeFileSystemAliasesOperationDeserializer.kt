/*
 * Turns the HTTP response of the describe-file-system-aliases call into either a typed response or
 * a thrown exception. On a non-success status, deserialize hands off to the error function. That
 * function reads the body, parses the error code and picks a matching exception deserializer,
 * falling back to a generic FSxException. Otherwise the body, if present, is parsed field by field
 * into the response builder. The error function returns Nothing, so the success path only runs for
 * success statuses.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.Alias
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesResponse
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeFileSystemAliasesOperationDeserializer : HttpDeserialize<DescribeFileSystemAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeFileSystemAliasesResponse {
        // Control never passes this block on a failing status, because the called function always
        // throws.
        if (!response.status.isSuccess()) {
            throwDescribeFileSystemAliasesError(context,response)
        }

        val builder = DescribeFileSystemAliasesResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder empty, so build() yields a response with aliases and
        // nextToken unset.
        if (payload != null) {
            deserializeDescribeFileSystemAliasesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwDescribeFileSystemAliasesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body is read once here and wrapped back into the response, so the per-code deserializers
    // below get the already-read bytes.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, this parse failure is thrown with metadata
        // but no error details.
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Codes other than the three listed become a generic FSxException carrying only the server's
    // message.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "FileSystemNotFound" -> FileSystemNotFoundDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeFileSystemAliasesOperationBody(builder: DescribeFileSystemAliasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index is what findNextFieldIndex returns for that JSON key, which the when
    // below matches on.
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Aliases"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object, and unknown keys
        // are skipped.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ALIASES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Alias>()
                    deserializeList(ALIASES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null list element is consumed and dropped, so for example [a,
                            // null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) { deserializeAliasDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // This is assigned only when the Aliases key is present, so an absent key
                    // leaves aliases unset while an empty array gives an empty list.
                    builder.aliases = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
