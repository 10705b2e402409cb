// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.retries

import kotlinx.coroutines.delay

/** Runs a block, and runs it again after a failure that the policy allows. */
public interface RetryStrategy {
    public suspend fun <R> retry(policy: RetryPolicy, block: suspend () -> R): R
}

/** At most [maxAttempts] attempts, the wait doubling from [baseDelayMillis] after each failure. */
public class StandardRetryStrategy(
    private val maxAttempts: Int = 3,
    private val baseDelayMillis: Long = 50,
) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy, block: suspend () -> R): R {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (error: Exception) {
                if (attempt == maxAttempts || !policy.isRetryable(error)) throw error
                delay(baseDelayMillis shl (attempt - 1))
                attempt++
            }
        }
    }
}
