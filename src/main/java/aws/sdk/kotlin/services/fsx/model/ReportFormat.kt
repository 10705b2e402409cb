/*
 * Turns report format strings into the single known object ReportCsv20191124, or into an
 * SdkUnknown that keeps the string as given.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class ReportFormat {
    public abstract val value: String

    public object ReportCsv20191124 : ReportFormat() {
        override val value: String = "REPORT_CSV_20191124"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ReportFormat() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): ReportFormat = when (str) {
            "REPORT_CSV_20191124" -> ReportCsv20191124
            else -> SdkUnknown(str)
        }

        /**
         * Holds one entry, so any other format string appears only as SdkUnknown.
         */
        public fun values(): List<ReportFormat> = listOf(ReportCsv20191124)
    }
}
