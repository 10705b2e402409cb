// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.http.retries

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import java.io.IOException

/** Retries I/O failures, server errors, 5xx responses and throttling; never a client error. */
public object AwsDefaultRetryPolicy : RetryPolicy {
    private val THROTTLING_CODES = setOf("Throttling", "ThrottlingException", "TooManyRequestsException", "RequestLimitExceeded")

    /**
     * This gives a plain yes or no, unlike the SDK's retry policy, which returns a directive that
     * tells throttling apart from transient errors.
     */
    override fun isRetryable(error: Throwable): Boolean {
        if (error is IOException) return true
        if (error !is ServiceException) return false
        val attributes = error.sdkErrorMetadata.attributes
        return when {
            attributes[ServiceErrorMetadata.ErrorType] == ServiceException.ErrorType.Client -> false
            attributes[ServiceErrorMetadata.ErrorCode] in THROTTLING_CODES -> true
            attributes[ServiceErrorMetadata.ErrorType] == ServiceException.ErrorType.Server -> true
            else -> (attributes[ServiceErrorMetadata.ProtocolResponse]?.status?.value ?: 0) >= 500
        }
    }
}
