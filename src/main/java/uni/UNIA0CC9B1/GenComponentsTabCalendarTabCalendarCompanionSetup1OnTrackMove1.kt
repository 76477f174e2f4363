package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to gen_onTrackMove_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackMove1(private val trackIgnore: Ref.BooleanRef, private val trackBusy: Ref.BooleanRef, private val trackW: io.dcloud.uniapp.vue.Ref<Number>, private val trackStartX: Ref.ObjectRef<Number>, private val trackStartY: Ref.ObjectRef<Number>, private val trackDecided: Ref.BooleanRef, private val trackDragging: Ref.BooleanRef, private val trackDragDx: Ref.ObjectRef<Number>, private val trackX: io.dcloud.uniapp.vue.Ref<Number>): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        // Nine captured values, then the touch event. trackStartX, trackStartY and trackDragDx are
        // all Ref.ObjectRef<Number>, and trackIgnore, trackBusy, trackDecided and trackDragging
        // are all Ref.BooleanRef, so a swapped pair compiles. Only the event is a call
        // argument.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onTrackMove_fn`(this.`trackIgnore`, this.`trackBusy`, this.`trackW`, this.`trackStartX`, this.`trackStartY`, this.`trackDecided`, this.`trackDragging`, this.`trackDragDx`, this.`trackX`, e)
    }
}
