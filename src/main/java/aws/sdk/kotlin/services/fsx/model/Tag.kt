/*
 * Holds one key and value pair, both nullable and set through a Builder.
 */
package aws.sdk.kotlin.services.fsx.model

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    /**
     * For key "env" and value "prod" this prints Tag(key=env,value=prod); an unset value prints as
     * null.
     */
    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
