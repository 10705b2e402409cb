// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/** Makes the tokens that stand in for a client token the caller left out. */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A random UUID per token. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

/** What one call of an operation knows of itself, read by its serializer and the pipeline's features. */
public class ExecutionContext(
    public val serviceName: String,
    public val operationName: String,
    public val region: String,
    internal val tokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider.Default,
)

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider
