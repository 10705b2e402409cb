/*
 * Writes a TieringPolicy as a JSON object, with CoolingPeriod as a number and Name as a string, in
 * the same key layout the TieringPolicy reader expects.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.TieringPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTieringPolicyDocument(serializer: Serializer, input: TieringPolicy) {
    val COOLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CoolingPeriod"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COOLINGPERIOD_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset cooling period leaves the
        // key out.
        input.coolingPeriod?.let { field(COOLINGPERIOD_DESCRIPTOR, it) }
        // Name is written as its enum's value string, which the reader turns back into the enum
        // with fromValue.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
    }
}
