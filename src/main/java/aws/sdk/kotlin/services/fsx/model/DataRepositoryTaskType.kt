/*
 * Maps the two data repository task type strings to singletons and keeps unknown strings in
 * SdkUnknown. fromValue parses a string, and value and toString give it back.
 */
package aws.sdk.kotlin.services.fsx.model

sealed class DataRepositoryTaskType {
    abstract val value: kotlin.String

    object Export : DataRepositoryTaskType() {
        override val value: kotlin.String = "EXPORT_TO_REPOSITORY"

        override fun toString(): kotlin.String = value
    }

    object Import : DataRepositoryTaskType() {
        override val value: kotlin.String = "IMPORT_METADATA_FROM_REPOSITORY"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : DataRepositoryTaskType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Only an exact match counts: "EXPORT_TO_REPOSITORY" yields Export, while any other text,
         * including a differently cased one, yields SdkUnknown.
         */
        fun fromValue(str: kotlin.String): DataRepositoryTaskType = when (str) {
            "EXPORT_TO_REPOSITORY" -> Export
            "IMPORT_METADATA_FROM_REPOSITORY" -> Import
            else -> SdkUnknown(str)
        }

        fun values(): List<DataRepositoryTaskType> = listOf(
            Export,
            Import,
        )
    }
}
