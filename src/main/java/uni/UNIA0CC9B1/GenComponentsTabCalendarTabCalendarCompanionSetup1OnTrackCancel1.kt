/*
 * Wraps the touch-cancel handler as a no-argument function that forwards nine captured state
 * holders to gen_onTrackCancel_fn. It sees drag state only through boxes that setup also hands to
 * the start, move and end wrappers.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to gen_onTrackCancel_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackCancel1(private val trackIgnore: Ref.BooleanRef, private val trackActive: Ref.BooleanRef, private val trackDragDx: Ref.ObjectRef<Number>, private val trackDragging: Ref.BooleanRef, private val trackDecided: Ref.BooleanRef, private val trackBusy: Ref.BooleanRef, private val trackW: io.dcloud.uniapp.vue.Ref<Number>, private val trackAnim: io.dcloud.uniapp.vue.Ref<Boolean>, private val trackX: io.dcloud.uniapp.vue.Ref<Number>): Function0<Unit> {
    override fun invoke() {
        // Five captured values are Ref.BooleanRef, and trackW and trackX are both Ref<Number>, so
        // a swapped pair still compiles.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onTrackCancel_fn`(this.`trackIgnore`, this.`trackActive`, this.`trackDragDx`, this.`trackDragging`, this.`trackDecided`, this.`trackBusy`, this.`trackW`, this.`trackAnim`, this.`trackX`)
    }
}
