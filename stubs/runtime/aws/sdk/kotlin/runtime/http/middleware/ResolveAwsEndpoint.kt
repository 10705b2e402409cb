// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import java.net.URI

/** Points the request at the endpoint that the resolver gives for the service and the context's region. */
public class ResolveAwsEndpoint private constructor(private val config: Config) : Feature {
    public class Config {
        public lateinit var serviceId: String
        public lateinit var resolver: AwsEndpointResolver
    }

    public companion object : FeatureFactory<Config, ResolveAwsEndpoint> {
        override fun create(block: Config.() -> Unit): ResolveAwsEndpoint = ResolveAwsEndpoint(Config().apply(block))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            val endpoint = URI(config.resolver.resolve(config.serviceId, operation.context.region).url)
            request.url.scheme = endpoint.scheme
            request.url.host = endpoint.host
            request.url.port = endpoint.port
        }
    }
}
