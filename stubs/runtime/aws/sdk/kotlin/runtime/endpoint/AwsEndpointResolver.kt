// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.endpoint

/** A service's URL, such as `https://fsx.us-east-1.amazonaws.com`. */
public class AwsEndpoint(public val url: String)

/** Finds the endpoint of a service in a region. */
public fun interface AwsEndpointResolver {
    public suspend fun resolve(service: String, region: String): AwsEndpoint
}
