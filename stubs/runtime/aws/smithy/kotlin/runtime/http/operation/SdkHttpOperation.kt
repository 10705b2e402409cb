// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** A step of an operation's pipeline, which hooks itself into the operation. */
public interface Feature {
    public fun <I, O> install(operation: SdkHttpOperation<I, O>)
}

/** Makes a feature from its configuration block; a feature's companion is one, as in `install(RetryFeature) { }`. */
public interface FeatureFactory<C, F : Feature> {
    public fun create(block: C.() -> Unit): F
}

/**
 * One call of an operation: its input is serialized, the request goes through the installed features and
 * the engine, and the response is deserialized.
 */
public class SdkHttpOperation<I, O>(
    public val serializer: HttpSerialize<I>,
    public val deserializer: HttpDeserialize<O>,
    public val context: ExecutionContext,
) {
    /** Run once on the request, in the order installed. */
    public val mutate: MutableList<suspend (HttpRequestBuilder) -> Unit> = mutableListOf()

    /** Run on the request before each attempt, in the order installed. */
    public val finalize: MutableList<suspend (HttpRequestBuilder) -> Unit> = mutableListOf()

    /** Runs the attempts; one attempt unless a feature sets it. */
    public var attempts: suspend (suspend () -> O) -> O = { attempt -> attempt() }

    public fun <C, F : Feature> install(factory: FeatureFactory<C, F>, configure: C.() -> Unit) {
        factory.create(configure).install(this)
    }

    public suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val request = serializer.serialize(context, input)
        mutate.forEach { it(request) }
        return attempts {
            finalize.forEach { it(request) }
            deserializer.deserialize(context, engine.roundTrip(request))
        }
    }
}
