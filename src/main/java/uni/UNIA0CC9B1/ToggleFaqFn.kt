/*
 * The numeric openFaq ref is held here and forwarded with the index supplied at call time to the
 * static toggle handler. The arity of 1 declared to FunctionReferenceImpl matches the single
 * Number parameter of invoke.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_toggleFaq_fn
internal class ToggleFaqFn(val openFaq: Ref<Number>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toggleFaq_fn", "setup\$lambda\$18\$gen_toggleFaq_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    override fun invoke(index: Number): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_toggleFaq_fn`(openFaq, index)
    }
}
