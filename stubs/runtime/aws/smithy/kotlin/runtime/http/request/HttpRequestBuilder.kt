// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import java.net.URI

/** Where a request goes. A port of -1 is the scheme's default. */
public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int = -1
    public var path: String = "/"

    public fun toUri(): URI = URI(scheme, null, host, port, path, null, null)
}

/** A request that the pipeline's features fill in before it is sent. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
