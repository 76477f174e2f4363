/*
 * Packs the month-slide animation state into a callable on an outgoing direction. Each call
 * forwards that number with every captured ref, box, duration and function to the static slide
 * routine.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * trackBusy and pendingOpen are JVM Ref boxes and the others are shared refs, so the routine's
 * writes reach other handlers built on the same instances. trackSlideMs is fixed when the handler
 * is built.
 */
internal class StartSlideHandler(private val trackBusy: BooleanRef, private val trackW: Ref<Number>, private val trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, private val pendingOpen: BooleanRef, private val expanded: Ref<Boolean>, private val resetGridShift: KFunction<Unit>, private val trackAnim: Ref<Boolean>, private val trackSlideMs: Number, private val trackX: Ref<Number>, private val applySettledMonth: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(outDir: Number) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_startSlide_fn`(this.trackBusy, this.trackW, this.trackMonths, this.pendingOpen, this.expanded, this.resetGridShift, this.trackAnim, this.trackSlideMs, this.trackX, this.applySettledMonth, outDir)
    }
}
