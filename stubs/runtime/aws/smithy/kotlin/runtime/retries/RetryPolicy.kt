// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.retries

/** Tells whether a failed attempt may be tried again. */
public fun interface RetryPolicy {
    public fun isRetryable(error: Throwable): Boolean
}
