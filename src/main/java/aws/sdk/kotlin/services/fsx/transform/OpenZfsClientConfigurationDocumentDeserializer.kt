/*
 * Reads one JSON object into an OpenZfsClientConfiguration, taking Clients as a string and Options
 * as a list of strings. Unknown keys are skipped, and the loop stops when findNextFieldIndex
 * returns null.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.OpenZfsClientConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOpenZfsClientConfigurationDocument(deserializer: Deserializer): OpenZfsClientConfiguration {
    val builder = OpenZfsClientConfiguration.Builder()
    val CLIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Clients"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CLIENTS_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTS_DESCRIPTOR.index -> builder.clients = deserializeString()
                // A fresh list is built each time the key is read. Null elements are consumed with
                // deserializeNull but not added, so ["rw", null, "sync"] yields [rw, sync].
                OPTIONS_DESCRIPTOR.index -> builder.options = 			    deserializeList(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                        	    while (hasNextElement()) {
                        		// Without this check, deserializeString would be called on a null
                        		// element.
                        		if (nextHasValue()) {
                        		    val el0 = deserializeString()
                        		    col0.add(el0)
                        		} else {
                        		    deserializeNull()
                        		}
                        	    }
                        	    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
