// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.serde

/** Reads the current value. */
public interface PrimitiveDeserializer {
    /** Reads a string, or the text of a number. */
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean

    /** Consumes a null. */
    public fun deserializeNull(): Nothing?
}

/** Reads values in one format. */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    /** Walks the members of a struct. It is a [Deserializer] too, so a member's list or struct is read from it. */
    public interface FieldIterator : Deserializer, PrimitiveDeserializer {
        /**
         * Moves to the next member and returns its field's index: an index that matches no field for an
         * unknown key, null at the end of the struct. A member that is null counts as absent.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    /** Walks the elements of a list. */
    public interface ElementIterator : PrimitiveDeserializer {
        /** Moves to the next element; false at the end of the list. */
        public fun hasNextElement(): Boolean

        /** False when the current element is null. */
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
