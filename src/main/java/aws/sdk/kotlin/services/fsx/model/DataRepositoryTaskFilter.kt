package aws.sdk.kotlin.services.fsx.model

/**
 * A filter for the data repository tasks in a response, by file system, data repository
 * association or task lifecycle.
 */
public class DataRepositoryTaskFilter private constructor(builder: Builder) {

    /**
     * The name for this filter.
     */
    public val `name`: DataRepositoryTaskFilterName? = builder.`name`

    /**
     * The values of the filter.
     */
    public val `values`: List<kotlin.String>? = builder.`values`

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataRepositoryTaskFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataRepositoryTaskFilter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Name is folded in first, so for a name hash h and null values the result is 31 * h.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataRepositoryTaskFilter

        if (name != other.name) return false
        // List equality is element by element and in order, so reordered values differ, and an
        // empty list does not equal null.
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataRepositoryTaskFilter = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name for this filter.
         */
        public var `name`: DataRepositoryTaskFilterName? = null

        /**
         * The values of the filter.
         */
        public var `values`: List<kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DataRepositoryTaskFilter) : this() {
            this.`name` = x.`name`
            // The same list reference is assigned, so the copy and the original share it.
            this.`values` = x.`values`
        }

        @PublishedApi
        internal fun build(): DataRepositoryTaskFilter = DataRepositoryTaskFilter(this)
    }
}
