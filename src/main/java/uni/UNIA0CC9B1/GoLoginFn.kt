package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goLogin_fn
internal object GoLoginFn : Function0<Unit> {
    /**
     * Stateless, so one shared object serves every caller with no captured values.
     */
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goLogin_fn`()
    }
}
