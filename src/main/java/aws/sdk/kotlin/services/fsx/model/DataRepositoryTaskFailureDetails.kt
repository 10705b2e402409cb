/*
 * Holds an optional detailed error message describing how a data repository task failed. Callers
 * create instances through the companion's invoke, which applies a block to a new Builder and then
 * builds the object. copy seeds the builder from the current instance, so the block changes only
 * the fields it sets. toString, equals and hashCode all use the message alone.
 */
package aws.sdk.kotlin.services.fsx.model

/**
 * Provides details about how a data repository task failed.
 */
public class DataRepositoryTaskFailureDetails private constructor(builder: Builder) {

    /**
     * A detailed error message.
     */
    public val `message`: kotlin.String? = builder.`message`

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataRepositoryTaskFailureDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataRepositoryTaskFailureDetails(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, so two instances without messages get equal hashes.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other class, or null, is never equal, even if it exposes the same message.
        if (javaClass != other?.javaClass) return false

        other as DataRepositoryTaskFailureDetails

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataRepositoryTaskFailureDetails = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A detailed error message.
         */
        public var `message`: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DataRepositoryTaskFailureDetails) : this() {
            // Only the message is copied, so an unchanged copy compares equal to its source.
            this.`message` = x.`message`
        }

        @PublishedApi
        internal fun build(): DataRepositoryTaskFailureDetails = DataRepositoryTaskFailureDetails(this)
    }
}
