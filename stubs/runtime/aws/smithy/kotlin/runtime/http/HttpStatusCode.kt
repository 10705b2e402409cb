// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http

@JvmInline
public value class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
