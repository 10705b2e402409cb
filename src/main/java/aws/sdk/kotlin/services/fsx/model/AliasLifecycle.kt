/*
 * Models alias lifecycle states as a closed set of singleton objects, one per known wire string,
 * with SdkUnknown holding any other string. fromValue is the way in from text and value is the way
 * out, so a state read from the service keeps its exact string even when it is not one of the five
 * known ones.
 */
package aws.sdk.kotlin.services.fsx.model

public sealed class AliasLifecycle {
    public abstract val value: String

    public object Available : AliasLifecycle() {
        override val value: String = "AVAILABLE"

        override fun toString(): String = value
    }

    public object CreateFailed : AliasLifecycle() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = value
    }

    public object Creating : AliasLifecycle() {
        override val value: String = "CREATING"

        override fun toString(): String = value
    }

    public object DeleteFailed : AliasLifecycle() {
        override val value: String = "DELETE_FAILED"

        override fun toString(): String = value
    }

    public object Deleting : AliasLifecycle() {
        override val value: String = "DELETING"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal, but
     * SdkUnknown("AVAILABLE") is not equal to Available, so states should come from fromValue
     * rather than this constructor.
     */
    public data class SdkUnknown(override val value: String) : AliasLifecycle() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "CREATING" gives Creating, while "creating" gives
         * SdkUnknown("creating") instead of throwing.
         */
        public fun fromValue(str: String): AliasLifecycle = when (str) {
            "AVAILABLE" -> Available
            "CREATE_FAILED" -> CreateFailed
            "CREATING" -> Creating
            "DELETE_FAILED" -> DeleteFailed
            "DELETING" -> Deleting
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the five known states; SdkUnknown never appears here.
         */
        public fun values(): List<AliasLifecycle> = listOf(Available, CreateFailed, Creating, DeleteFailed, Deleting)
    }
}
