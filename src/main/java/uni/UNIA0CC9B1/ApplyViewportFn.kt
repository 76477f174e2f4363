/*
 * Four values captured from the pricing page's setup are held here, so that a one-argument width
 * call can reach GenPagesLandingPricing's static viewport handler. That handler takes the captures
 * first and the width last.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_applyViewport_fn
internal class ApplyViewportFn(val wideMin: Number, val wide: Ref<Boolean>, val bodyStyle: Ref<UTSJSONObject>, val contentMax: Number) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_applyViewport_fn", "setup\$lambda\$18\$gen_applyViewport_fn(Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    /**
     * The forwarding order must match the descriptor: wideMin, wide, bodyStyle, contentMax, then
     * width.
     */
    override fun invoke(width: Number): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_applyViewport_fn`(wideMin, wide, bodyStyle, contentMax, width)
    }
}
