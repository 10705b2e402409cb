// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.http

/** The client's user agent strings: the API and, in the longer one, the system it runs on. */
public class AwsUserAgentMetadata(private val api: ApiMetadata, private val os: String, private val javaVersion: String) {
    public val userAgent: String get() = "${api.serviceId}/${api.version}"

    public val xAmzUserAgent: String get() = "$userAgent os/$os lang/java/$javaVersion"

    public companion object {
        public fun fromEnvironment(api: ApiMetadata): AwsUserAgentMetadata =
            AwsUserAgentMetadata(api, System.getProperty("os.name").lowercase(), System.getProperty("java.version"))
    }
}
