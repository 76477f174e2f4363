/*
 * The back handler captures nothing, so one singleton object is enough. Each invoke calls the
 * pricing page's static back handler with no arguments.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goBack_fn
internal object GoBackFn : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goBack_fn", "setup\$lambda\$18\$gen_goBack_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goBack_fn`()
    }
}
