package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_selectPlan_fn
internal class SelectPlanFn(val selected: Ref<String>) : Function1<String, Unit> {
    /**
     * The selected Ref comes first and the plan name second, following the order of the target's
     * parameters.
     */
    override fun invoke(plan: String): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_selectPlan_fn`(selected, plan)
    }
}
