/*
 * Holds one alias as the service returns it: a name and its lifecycle state, each null unless set,
 * and built only through invoke because the constructor is private.
 */
package aws.sdk.kotlin.services.fsx.model

/**
 * A DNS alias of a Windows file system.
 */
public class Alias private constructor(builder: Builder) {
    public val lifecycle: AliasLifecycle? = builder.lifecycle
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Alias = Builder().apply(block).build()
    }

    /**
     * The lifecycle prints as its wire value, for example Alias(lifecycle=AVAILABLE,name=a1), and
     * unset fields print as null.
     */
    override fun toString(): String = buildString {
        append("Alias(")
        append("lifecycle=$lifecycle,")
        append("name=$name")
        append(")")
    }

    public class Builder {
        public var lifecycle: AliasLifecycle? = null
        public var name: String? = null

        public constructor()

        @PublishedApi
        internal fun build(): Alias = Alias(this)
    }
}
