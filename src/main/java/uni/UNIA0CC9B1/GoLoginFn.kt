/*
 * No values are captured, so one shared singleton forwards every zero-argument call to the pricing
 * page's static login handler.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goLogin_fn
internal object GoLoginFn : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goLogin_fn", "setup\$lambda\$18\$gen_goLogin_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goLogin_fn`()
    }
}
