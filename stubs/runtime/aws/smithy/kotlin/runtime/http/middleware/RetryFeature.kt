// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import aws.smithy.kotlin.runtime.retries.RetryStrategy

/** Runs each attempt of an operation under a retry strategy and policy. */
public class RetryFeature private constructor(private val config: Config) : Feature {
    public class Config {
        public lateinit var strategy: RetryStrategy
        public lateinit var policy: RetryPolicy
    }

    public companion object : FeatureFactory<Config, RetryFeature> {
        override fun create(block: Config.() -> Unit): RetryFeature = RetryFeature(Config().apply(block))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.attempts = { attempt -> config.strategy.retry(config.policy, attempt) }
    }
}
