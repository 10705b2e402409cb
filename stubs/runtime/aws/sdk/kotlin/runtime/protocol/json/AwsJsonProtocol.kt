// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/** Sets the headers of the JSON 1.1 protocol: X-Amz-Target `<service>.<operation>` and its Content-Type. */
public class AwsJsonProtocol private constructor() : Feature {
    /** The protocol has no settings. */
    public class Config

    public companion object : FeatureFactory<Config, AwsJsonProtocol> {
        override fun create(block: Config.() -> Unit): AwsJsonProtocol = AwsJsonProtocol().also { Config().apply(block) }
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            request.headers["X-Amz-Target"] = "${operation.context.serviceName}.${operation.context.operationName}"
            request.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
