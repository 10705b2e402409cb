/*
 * Reads a SelfManagedActiveDirectoryAttributes object from a JSON deserializer already positioned
 * at it, for callers that parse a larger document. Field descriptors are built on each call and
 * registered with the object descriptor. Their indexes drive the when branch that routes each key
 * to its builder property. The DNS address list is read element by element before the builder is
 * built.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.SelfManagedActiveDirectoryAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelfManagedActiveDirectoryAttributesDocument(deserializer: Deserializer): SelfManagedActiveDirectoryAttributes {
    val builder = SelfManagedActiveDirectoryAttributes.Builder()
    val DNSIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIps"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemAdministratorsGroup"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitDistinguishedName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSIPS_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // DnsIps is read as a nested list. The block's return value, col0, becomes
                // builder.dnsIps, so an empty JSON array gives an empty list rather than null.
                DNSIPS_DESCRIPTOR.index -> builder.dnsIps = deserializer.deserializeList(DNSIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull so the reader moves
                        // past it, and is then dropped: ["a", null, "b"] yields the two-element
                        // list ["a", "b"].
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR.index -> builder.fileSystemAdministratorsGroup = deserializeString()
                ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedName = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // Keys with no matching descriptor are skipped, so a response with extra fields
                // still parses. A null index ends the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unset in the returned object.
    return builder.build()
}
