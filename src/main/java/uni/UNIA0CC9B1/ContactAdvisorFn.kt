/*
 * The advisor phone string is captured when the object is built and passed on each time the object
 * is invoked, with no arguments at call time, to the pricing page's static contact handler.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_contactAdvisor_fn
internal class ContactAdvisorFn(val advisorPhone: String) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_contactAdvisor_fn", "setup\$lambda\$18\$gen_contactAdvisor_fn(Ljava/lang/String;)V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_contactAdvisor_fn`(advisorPhone)
    }
}
