/*
 * The page's anchor ref is held here and passed on each zero-argument call to the static scroll
 * handler. The Ref object itself is forwarded, not its current value, so page and handler share
 * one reactive value.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_scrollTop_fn
internal class ScrollTopFn(val anchor: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_scrollTop_fn", "setup\$lambda\$18\$gen_scrollTop_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_scrollTop_fn`(anchor)
    }
}
