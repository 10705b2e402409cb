/*
 * Writes a SelfManagedActiveDirectoryConfiguration as a JSON object for a request body. Six
 * descriptors name the keys. Each non-null property of the input is written under its key in the
 * order shown, with DnsIps emitted as a nested list of strings. A null property produces no key at
 * all.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.SelfManagedActiveDirectoryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSelfManagedActiveDirectoryConfigurationDocument(serializer: Serializer, input: SelfManagedActiveDirectoryConfiguration) {
    val DNSIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIps"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemAdministratorsGroup"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitDistinguishedName"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSIPS_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty dnsIps still writes DnsIps as an empty array [], while a null
        // dnsIps leaves the key out.
        input.dnsIps?.let {
            listField(DNSIPS_DESCRIPTOR) {
                for (el0 in it) {
                    // Elements are written in list order, one string each.
                    serializeString(el0)
                }
            }
        }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.fileSystemAdministratorsGroup?.let { field(FILESYSTEMADMINISTRATORSGROUP_DESCRIPTOR, it) }
        input.organizationalUnitDistinguishedName?.let { field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR, it) }
        // The password is written into the body as an ordinary string field; nothing here masks or
        // transforms it.
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
}
