/*
 * Lists the Lustre access audit log levels as four singleton objects, one per accepted string, and
 * keeps any other string in SdkUnknown. fromValue goes from string to object, value goes back, and
 * values returns the four known levels.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class LustreAccessAuditLogLevel {
    public abstract val value: String

    public object Disabled : LustreAccessAuditLogLevel() {
        override val value: String = "DISABLED"

        override fun toString(): String = value
    }

    public object ErrorOnly : LustreAccessAuditLogLevel() {
        override val value: String = "ERROR_ONLY"

        override fun toString(): String = value
    }

    public object WarnError : LustreAccessAuditLogLevel() {
        override val value: String = "WARN_ERROR"

        override fun toString(): String = value
    }

    public object WarnOnly : LustreAccessAuditLogLevel() {
        override val value: String = "WARN_ONLY"

        override fun toString(): String = value
    }

    /**
     * Equality compares the stored string, unlike the singletons, which compare by identity.
     */
    public data class SdkUnknown(override val value: String) : LustreAccessAuditLogLevel() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Compares the whole string exactly, so "WARN_ONLY" gives WarnOnly while "warn_only" gives
         * SdkUnknown("warn_only").
         */
        public fun fromValue(str: String): LustreAccessAuditLogLevel = when (str) {
            "DISABLED" -> Disabled
            "ERROR_ONLY" -> ErrorOnly
            "WARN_ERROR" -> WarnError
            "WARN_ONLY" -> WarnOnly
            else -> SdkUnknown(str)
        }

        public fun values(): List<LustreAccessAuditLogLevel> = listOf(Disabled, ErrorOnly, WarnError, WarnOnly)
    }
}
