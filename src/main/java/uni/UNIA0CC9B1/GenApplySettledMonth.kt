package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * trackBusy, trackDecided and pendingRebuild are plain BooleanRef boxes shared with other
 * closures. They keep state across calls without reactive tracking. dir is the only per-call input,
 * and monthNames is captured once.
 */
internal class GenApplySettledMonth(private val trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, private val trackAnim: Ref<Boolean>, private val trackX: Ref<Number>, private val trackW: Ref<Number>, private val trackBusy: kotlin.jvm.internal.Ref.BooleanRef, private val year: Ref<Number>, private val month: Ref<Number>, private val monthTitle: Ref<String>, private val monthNames: UTSArray<String>, private val monthRows: KFunction<UTSArray<UTSArray<DayCell>>>, private val viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, private val applyRowH: KFunction<Unit>, private val syncSelectedState: KFunction<Unit>, private val trackDecided: kotlin.jvm.internal.Ref.BooleanRef, private val pendingRebuild: kotlin.jvm.internal.Ref.BooleanRef, private val rebuild: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(dir: Number) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_applySettledMonth_fn`(trackMonths, trackAnim, trackX, trackW, trackBusy, year, month, monthTitle, monthNames, monthRows, viewWeeks, applyRowH, syncSelectedState, trackDecided, pendingRebuild, rebuild, dir);
    }
}
