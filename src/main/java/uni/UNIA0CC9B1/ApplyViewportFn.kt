package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the pricing page's local gen_applyViewport_fn
internal class ApplyViewportFn(val wideMin: Number, val wide: Ref<Boolean>, val bodyStyle: Ref<UTSJSONObject>, val contentMax: Number) : Function1<Number, Unit> {
    /**
     * Captured values go first and the width last, matching the target's parameter order;
     * reordering either side breaks the call.
     */
    override fun invoke(width: Number): Unit {
        return GenPagesLandingPricing.`setup$lambda$18$gen_applyViewport_fn`(wideMin, wide, bodyStyle, contentMax, width)
    }
}
