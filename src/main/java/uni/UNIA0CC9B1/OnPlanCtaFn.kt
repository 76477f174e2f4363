package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the pricing page's local gen_onPlanCta_fn
internal class OnPlanCtaFn(val goLogin: KFunction<Unit>) : Function1<String, Unit> {
    /**
     * The captured goLogin reference is passed before the plan name, matching the order of the
     * target's parameters.
     */
    override fun invoke(plan: String): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_onPlanCta_fn`(goLogin, plan)
    }
}
