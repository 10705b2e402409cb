/*
 * Turns report scope strings into FailedFilesOnly, the one known scope, or into an SdkUnknown
 * holding any other string.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class ReportScope {
    public abstract val value: String

    public object FailedFilesOnly : ReportScope() {
        override val value: String = "FAILED_FILES_ONLY"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ReportScope() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * "FAILED_FILES_ONLY" maps to FailedFilesOnly; "ALL_FILES" becomes
         * SdkUnknown("ALL_FILES").
         */
        public fun fromValue(str: String): ReportScope = when (str) {
            "FAILED_FILES_ONLY" -> FailedFilesOnly
            else -> SdkUnknown(str)
        }

        public fun values(): List<ReportScope> = listOf(FailedFilesOnly)
    }
}
