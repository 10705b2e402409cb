// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/** A moment in time, printed in ISO-8601. */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        /** Reads epoch seconds written as a decimal number, such as `1700000000.25`. */
        public fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val nanos = seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.toLong(), nanos))
        }
    }
}
