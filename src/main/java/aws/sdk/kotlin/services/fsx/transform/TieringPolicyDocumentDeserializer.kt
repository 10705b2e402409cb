/*
 * Reads a TieringPolicy object from a JSON deserializer positioned at it. CoolingPeriod and Name
 * are routed to the builder by descriptor index, and any other key is skipped.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.TieringPolicy
import aws.sdk.kotlin.services.fsx.model.TieringPolicyName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTieringPolicyDocument(deserializer: Deserializer): TieringPolicy {
    val builder = TieringPolicy.Builder()
    val COOLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CoolingPeriod"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COOLINGPERIOD_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // CoolingPeriod is read as an integer, so a JSON value of 31 becomes coolingPeriod
                // = 31.
                COOLINGPERIOD_DESCRIPTOR.index -> builder.coolingPeriod = deserializeInt()
                // Name arrives as a string and is converted with TieringPolicyName.fromValue
                // before it is stored.
                NAME_DESCRIPTOR.index -> builder.name = TieringPolicyName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key missing from the JSON leaves that property unset on the built policy.
    return builder.build()
}
