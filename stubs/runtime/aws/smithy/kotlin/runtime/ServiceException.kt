// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime

/**
 * Base of every error a service returns. Its metadata holds what the response said about the error.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Whose fault the error is. */
    public enum class ErrorType { Client, Server, Unknown }
}
