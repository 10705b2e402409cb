// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/** Sets the User-Agent and x-amz-user-agent headers. */
public class UserAgent private constructor(private val config: Config) : Feature {
    public class Config {
        public lateinit var metadata: AwsUserAgentMetadata
    }

    public companion object : FeatureFactory<Config, UserAgent> {
        override fun create(block: Config.() -> Unit): UserAgent = UserAgent(Config().apply(block))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            request.headers["User-Agent"] = config.metadata.userAgent
            request.headers["x-amz-user-agent"] = config.metadata.xAmzUserAgent
        }
    }
}
