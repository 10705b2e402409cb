/*
 * Writes an OpenZfsClientConfiguration as a JSON object under the same keys and kinds that the
 * matching deserializer reads, leaving out any property that is null.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.OpenZfsClientConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeOpenZfsClientConfigurationDocument(serializer: Serializer, input: OpenZfsClientConfiguration) {
    val CLIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Clients"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CLIENTS_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
	    // A null clients value omits the key entirely rather than writing a JSON null.
	    input.clients?.let{field(CLIENTS_DESCRIPTOR, it)}
	    input.options?.let{listField(OPTIONS_DESCRIPTOR) {
		// Elements are written in list order, and an empty but non-null list still goes through
		// listField.
		for(col0 in it) {
		    serializeString(col0)
		}
	    }}
    }
}
