/*
 * Another function reference is captured as goLogin and forwarded together with the plan name to
 * the static plan handler. That handler therefore receives the login action as a value alongside
 * the plan.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the pricing page's local gen_onPlanCta_fn
internal class OnPlanCtaFn(val goLogin: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onPlanCta_fn", "setup\$lambda\$18\$gen_onPlanCta_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(plan: String): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_onPlanCta_fn`(goLogin, plan)
    }
}
