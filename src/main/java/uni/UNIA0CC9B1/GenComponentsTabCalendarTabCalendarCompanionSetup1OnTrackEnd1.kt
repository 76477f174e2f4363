package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to gen_onTrackEnd_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackEnd1(private val trackActive: Ref.BooleanRef, private val trackIgnore: Ref.BooleanRef, private val trackDragDx: Ref.ObjectRef<Number>, private val trackDragging: Ref.BooleanRef, private val trackDecided: Ref.BooleanRef, private val trackBusy: Ref.BooleanRef, private val trackW: io.dcloud.uniapp.vue.Ref<Number>, private val swipeGuardUntil: Ref.ObjectRef<Number>, private val startSlide: KFunction<Unit>, private val trackAnim: io.dcloud.uniapp.vue.Ref<Boolean>, private val trackX: io.dcloud.uniapp.vue.Ref<Number>, private val trackStartX: Ref.ObjectRef<Number>, private val trackStartY: Ref.ObjectRef<Number>): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        // Forwards thirteen captured values and then the event, in the order of the target's
        // parameters. trackDragDx, swipeGuardUntil, trackStartX and trackStartY are all
        // Ref.ObjectRef<Number>, and trackW and trackX are both Ref<Number>, so a misplaced
        // argument compiles. The boxes must be the ones given to the start and move handlers,
        // since values set there reach this call only through the same instances.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onTrackEnd_fn`(this.`trackActive`, this.`trackIgnore`, this.`trackDragDx`, this.`trackDragging`, this.`trackDecided`, this.`trackBusy`, this.`trackW`, this.`swipeGuardUntil`, this.`startSlide`, this.`trackAnim`, this.`trackX`, this.`trackStartX`, this.`trackStartY`, e)
    }
}
