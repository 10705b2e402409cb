/*
 * Models the auto-import policies as four singleton objects keyed by their wire strings, plus
 * SdkUnknown for anything else. Conversion goes through fromValue going in and value going out,
 * and toString returns that same wire string.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class AutoImportPolicyType {
    public abstract val value: String

    public object New : AutoImportPolicyType() {
        override val value: String = "NEW"

        override fun toString(): String = value
    }

    public object NewChanged : AutoImportPolicyType() {
        override val value: String = "NEW_CHANGED"

        override fun toString(): String = value
    }

    public object NewChangedDeleted : AutoImportPolicyType() {
        override val value: String = "NEW_CHANGED_DELETED"

        override fun toString(): String = value
    }

    /**
     * This None is only this class's member for "NONE"; DataCompressionType in the same package
     * has its own None, so code that uses both must qualify it.
     */
    public object None : AutoImportPolicyType() {
        override val value: String = "NONE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : AutoImportPolicyType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * An unrecognised string such as "NEW_DELETED" becomes SdkUnknown instead of throwing, so
         * a value this code does not know still parses.
         */
        public fun fromValue(str: String): AutoImportPolicyType = when (str) {
            "NEW" -> New
            "NEW_CHANGED" -> NewChanged
            "NEW_CHANGED_DELETED" -> NewChangedDeleted
            "NONE" -> None
            else -> SdkUnknown(str)
        }

        /**
         * The four known policies in declaration order; SdkUnknown values are never included.
         */
        public fun values(): List<AutoImportPolicyType> = listOf(New, NewChanged, NewChangedDeleted, None)
    }
}
