package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_maskStyleFor_fn helper.
internal class MaskStyleForFunction(private val sheetMs: Number): (Boolean) -> String {
    /**
     * sheetMs is fixed at construction. Only inSheet varies per call, the one parameter of
     * invoke.
     */
    override fun invoke(inSheet: Boolean): String {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_maskStyleFor_fn`(sheetMs, inSheet)
    }
}
