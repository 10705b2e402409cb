// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http

/** The body of a request or response. */
public sealed class HttpBody {
    public object Empty : HttpBody()

    /** A body held in memory, which can be read any number of times. */
    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }
}

/** The body's bytes, or null when there is none. */
public fun HttpBody.readAll(): ByteArray? = when (this) {
    HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes()
}
