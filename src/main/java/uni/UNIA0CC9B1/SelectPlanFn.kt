/*
 * The selected ref is held here and passed, together with the plan string given at each call, to
 * the page's static select handler. The Ref instance itself is forwarded, so the page and the
 * handler share one reactive value.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_selectPlan_fn
internal class SelectPlanFn(val selected: Ref<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_selectPlan_fn", "setup\$lambda\$18\$gen_selectPlan_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(plan: String): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_selectPlan_fn`(selected, plan)
    }
}
