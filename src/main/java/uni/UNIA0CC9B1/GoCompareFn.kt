/*
 * The page's anchor ref is held here and handed to the static compare handler on each
 * zero-argument call. The Ref object itself is passed, so the handler works on the same ref the
 * page holds.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_goCompare_fn
internal class GoCompareFn(val anchor: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goCompare_fn", "setup\$lambda\$18\$gen_goCompare_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesLandingPricing.`setup$lambda$18$gen_goCompare_fn`(anchor)
    }
}
