// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST }
