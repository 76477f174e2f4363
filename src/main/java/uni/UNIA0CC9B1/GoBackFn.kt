package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goBack_fn
internal object GoBackFn : Function0<Unit> {
    /**
     * Nothing is captured, so one shared object serves every call identically.
     */
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goBack_fn`()
    }
}
