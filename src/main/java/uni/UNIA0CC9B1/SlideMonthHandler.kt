/*
 * Exposes month sliding as a callable on a step number, which it forwards with the busy flag, the
 * expanded ref and two bound functions.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * trackBusy is a shared mutable box, so any value written through it outlives the call and is seen
 * by the next one.
 */
internal class SlideMonthHandler(private val trackBusy: BooleanRef, private val expanded: Ref<Boolean>, private val resetGridShift: KFunction<Unit>, private val startSlide: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(step: Number) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_slideMonth_fn`(this.trackBusy, this.expanded, this.resetGridShift, this.startSlide, step)
    }
}
