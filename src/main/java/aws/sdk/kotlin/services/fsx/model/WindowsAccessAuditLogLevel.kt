/*
 * Enumerates the access audit levels as four singletons plus an SdkUnknown wrapper, with value and
 * toString both giving the wire string. fromValue maps a string to its singleton or wraps it
 * unchanged. values returns the four known levels in declaration order, which lets a caller list
 * the choices without SdkUnknown.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class WindowsAccessAuditLogLevel {
    public abstract val value: String

    public object Disabled : WindowsAccessAuditLogLevel() {
        override val value: String = "DISABLED"

        override fun toString(): String = value
    }

    public object FailureOnly : WindowsAccessAuditLogLevel() {
        override val value: String = "FAILURE_ONLY"

        override fun toString(): String = value
    }

    public object SuccessAndFailure : WindowsAccessAuditLogLevel() {
        override val value: String = "SUCCESS_AND_FAILURE"

        override fun toString(): String = value
    }

    public object SuccessOnly : WindowsAccessAuditLogLevel() {
        override val value: String = "SUCCESS_ONLY"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : WindowsAccessAuditLogLevel() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * An unexpected string such as "FAILURE" is not rejected; it is wrapped as
         * SdkUnknown("FAILURE").
         */
        public fun fromValue(str: String): WindowsAccessAuditLogLevel = when (str) {
            "DISABLED" -> Disabled
            "FAILURE_ONLY" -> FailureOnly
            "SUCCESS_AND_FAILURE" -> SuccessAndFailure
            "SUCCESS_ONLY" -> SuccessOnly
            else -> SdkUnknown(str)
        }

        public fun values(): List<WindowsAccessAuditLogLevel> = listOf(
            Disabled,
            FailureOnly,
            SuccessAndFailure,
            SuccessOnly,
        )
    }
}
