/*
 * The current and anchor refs are captured and forwarded, followed by the tab string supplied at
 * call time, to the page's static tab handler. The arity of 1 given to FunctionReferenceImpl
 * matches the single String parameter of invoke.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goTab_fn
internal class GoTabFn(val current: Ref<String>, val anchor: Ref<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_goTab_fn", "setup\$lambda\$18\$gen_goTab_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(tab: String): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goTab_fn`(current, anchor, tab)
    }
}
