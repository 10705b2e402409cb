/*
 * Turns a describe-file-systems HTTP response into a DescribeFileSystemsResponse, or throws. A
 * non-success status goes to throwDescribeFileSystemsError, which parses the error body, picks an
 * exception by error code, attaches error metadata and throws. A success body is parsed by
 * deserializeDescribeFileSystemsOperationBody. That function fills the builder's FileSystems list
 * and NextToken, and hands each file system object to deserializeFileSystemDocument.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsResponse
import aws.sdk.kotlin.services.fsx.model.FSxException
import aws.sdk.kotlin.services.fsx.model.FileSystem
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

public class DescribeFileSystemsOperationDeserializer : HttpDeserialize<DescribeFileSystemsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeFileSystemsResponse {
        // The status is checked first, so an error body never reaches the success parser.
        if (!response.status.isSuccess()) {
            throwDescribeFileSystemsError(context, response)
        }

        val builder = DescribeFileSystemsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeFileSystemsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeFileSystemsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and reattached with withPayload, so the error deserializers below
    // receive a response that carries these bytes.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic FSxException wrapping the cause is thrown,
        // with null error details in its metadata.
        val parseException = FSxException("Failed to parse response as 'awsJson1_1' error", ex)
        parseException.setAseErrorMetadata(wrappedResponse, null)
        throw parseException
    }

    // Known codes map to their modelled exceptions. For example, "FileSystemNotFound" goes to
    // FileSystemNotFoundDeserializer, while any unlisted code becomes a plain FSxException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequest" -> BadRequestDeserializer().deserialize(context, wrappedResponse)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "FileSystemNotFound" -> FileSystemNotFoundDeserializer().deserialize(context, wrappedResponse)
        else -> FSxException(errorDetails.message)
    }

    // Metadata is attached to whichever exception the when produced, including the generic one,
    // and the function always ends by throwing.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeFileSystemsOperationBody(builder: DescribeFileSystemsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FILESYSTEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FileSystems"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Elements are collected into a local list that is assigned once the array is
                // read. An empty array therefore sets fileSystems to an empty list rather than
                // leaving it unset.
                FILESYSTEMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FileSystem>()
                    deserializeList(FILESYSTEMS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element is consumed and then skipped by continue, so it never
                            // adds an entry.
                            val el0 = if (nextHasValue()) { deserializeFileSystemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.fileSystems = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The end of the object returns null and stops the loop. Unknown keys fall to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
