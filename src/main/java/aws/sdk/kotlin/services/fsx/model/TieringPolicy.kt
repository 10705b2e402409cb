package aws.sdk.kotlin.services.fsx.model

/**
 * The policy that decides when the data of an ONTAP volume moves to the capacity pool storage tier.
 */
public class TieringPolicy private constructor(builder: Builder) {
    public val coolingPeriod: Int? = builder.coolingPeriod
    public val name: TieringPolicyName? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TieringPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TieringPolicy(")
        append("coolingPeriod=$coolingPeriod,")
        append("name=$name")
        append(")")
    }

    public class Builder {
        public var coolingPeriod: Int? = null
        public var name: TieringPolicyName? = null

        public constructor()

        @PublishedApi
        internal fun build(): TieringPolicy = TieringPolicy(this)
    }
}
