// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
public enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Struct }
