/*
 * Reads a nested failure-details JSON object into a DataRepositoryTaskFailureDetails, keeping only
 * its Message string and skipping every other key. It is called with the deserializer already
 * positioned at that object, and its loop stops when findNextFieldIndex reports the end of the
 * object.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskFailureDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataRepositoryTaskFailureDetailsDocument(deserializer: Deserializer): DataRepositoryTaskFailureDetails {
    val builder = DataRepositoryTaskFailureDetails.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If Message is absent, the model is built with its message unset.
    return builder.build()
}
