/*
 * Maps filter-name strings to three fixed singleton objects. Any other string is kept in
 * SdkUnknown, so its exact text survives the mapping. fromValue converts a string to a case, and
 * each case's value and toString give the string back.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class DataRepositoryTaskFilterName {
    public abstract val value: kotlin.String

    public object DataRepoAssociationId : DataRepositoryTaskFilterName() {
        override val value: kotlin.String = "data-repository-association-id"

        override fun toString(): kotlin.String = value
    }

    public object FileSystemId : DataRepositoryTaskFilterName() {
        override val value: kotlin.String = "file-system-id"

        override fun toString(): kotlin.String = value
    }

    public object TaskLifecycle : DataRepositoryTaskFilterName() {
        override val value: kotlin.String = "task-lifecycle"

        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataRepositoryTaskFilterName() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "File-System-Id" becomes
         * SdkUnknown("File-System-Id").
         */
        public fun fromValue(str: kotlin.String): DataRepositoryTaskFilterName = when (str) {
            "data-repository-association-id" -> DataRepoAssociationId
            "file-system-id" -> FileSystemId
            "task-lifecycle" -> TaskLifecycle
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known names, never any SdkUnknown.
         */
        public fun values(): List<DataRepositoryTaskFilterName> = listOf(DataRepoAssociationId, FileSystemId, TaskLifecycle)
    }
}
