package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_contactAdvisor_fn
internal class ContactAdvisorFn(val advisorPhone: String) : Function0<Unit> {
    /**
     * Takes no arguments; the advisor phone captured at construction is the only value passed on.
     */
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_contactAdvisor_fn`(advisorPhone)
    }
}
