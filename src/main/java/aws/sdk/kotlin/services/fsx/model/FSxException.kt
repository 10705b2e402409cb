package aws.sdk.kotlin.services.fsx.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error the FSx service returns.
 */
public open class FSxException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
