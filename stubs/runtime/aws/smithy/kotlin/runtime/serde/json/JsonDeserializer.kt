// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads JSON with jackson-core's streaming parser. Every read works on the parser's current token; the
 * iterators move it, and the structs being read are kept on a stack to look their keys up.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (parser.nextToken() == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            val fields = structs.last().fields
            return fields.find { it.serialName == name }?.index ?: fields.size
        }
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? = null

    override fun deserializeString(): String {
        val token = parser.currentToken()
        check(token == JsonToken.VALUE_STRING || token.isNumeric) { "expected a string but found $token" }
        return parser.text
    }

    override fun deserializeInt(): Int = parser.intValue

    override fun deserializeLong(): Long = parser.longValue

    override fun deserializeBoolean(): Boolean = parser.booleanValue

    private fun expect(token: JsonToken) {
        // The outermost value is read here first; a nested one is already the current token.
        if (parser.currentToken() == null) parser.nextToken()
        check(parser.currentToken() == token) { "expected $token but found ${parser.currentToken()}" }
    }
}
