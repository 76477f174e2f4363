/*
 * Wraps the touch-start handler as a one-argument function that passes nine captured state holders
 * and then the UniTouchEvent to gen_onTrackStart_fn. Unlike the move, end and cancel wrappers, it
 * receives neither trackW nor trackX.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to gen_onTrackStart_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackStart1(private val trackActive: Ref.BooleanRef, private val trackIgnore: Ref.BooleanRef, private val trackBusy: Ref.BooleanRef, private val trackStartX: Ref.ObjectRef<Number>, private val trackStartY: Ref.ObjectRef<Number>, private val trackDragDx: Ref.ObjectRef<Number>, private val trackDragging: Ref.BooleanRef, private val trackDecided: Ref.BooleanRef, private val trackAnim: io.dcloud.uniapp.vue.Ref<Boolean>): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        // trackStartX, trackStartY and trackDragDx share one type, as do the five Ref.BooleanRef
        // values, so a misplaced argument compiles.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onTrackStart_fn`(this.`trackActive`, this.`trackIgnore`, this.`trackBusy`, this.`trackStartX`, this.`trackStartY`, this.`trackDragDx`, this.`trackDragging`, this.`trackDecided`, this.`trackAnim`, e)
    }
}
