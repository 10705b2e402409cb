/*
 * Builds the HTTP request for the CreateDataRepositoryTask call. The serializer class fixes the
 * method and path, then hands the request object to the body function below, which writes its
 * fields into one JSON object and returns the bytes. Fields that are null are left out of the
 * JSON, with one exception: the client request token is always written. Content-Type is added only
 * when no value is already set.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class CreateDataRepositoryTaskOperationSerializer : HttpSerialize<CreateDataRepositoryTaskRequest> {
    /**
     * Every call targets "/" with POST, so the operation is identified only by what the rest of
     * the pipeline adds, not by the URL.
     */
    override suspend fun serialize(context: ExecutionContext, input: CreateDataRepositoryTaskRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeCreateDataRepositoryTaskOperationBody(context, input))
            if(body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type already present on the builder unchanged.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

internal fun serializeCreateDataRepositoryTaskOperationBody(context: ExecutionContext, input: CreateDataRepositoryTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors pair each field with its exact JSON key, and they are rebuilt on every call.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemId"))
    val PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Paths"))
    val REPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Report"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // The object descriptor groups the six fields so that beginStruct can open a single JSON
    // object for them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(PATHS_DESCRIPTOR)
        field(REPORT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // a missing client token is replaced by a generated idempotency token
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        // Paths become a JSON array of strings in list order, and an empty list is still written
        // as [].
        input.paths?.let { listField(PATHS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
 }
        // The report is written as a nested object by serializeCompletionReportDocument.
        input.report?.let { field(REPORT_DESCRIPTOR, it, ::serializeCompletionReportDocument) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                // Each tag is wrapped so that serializeTagDocument writes it as one element of the
                // Tags array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
 }
        // The enum is written through its value string rather than its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }.endStruct()

    // The bytes are read only after endStruct, so the JSON object is closed.
    return serializer.toByteArray()
}
