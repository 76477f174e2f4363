/*
 * Collects the trackBusy flag, the reactive expanded, year, month and selectedKey refs, and three
 * functions, then forwards all eight in constructor order to the calendar's handler on every call.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * trackBusy is a plain Kotlin BooleanRef, not a reactive Ref, so changes made through it reach
 * other holders of the same box without reactivity.
 */
internal class GenJumpToday(private val trackBusy: BooleanRef, private val expanded: Ref<Boolean>, private val resetGridShift: KFunction<Unit>, private val year: Ref<Number>, private val month: Ref<Number>, private val selectedKey: Ref<String>, private val todayKey: KFunction<String>, private val refresh: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenJumpTodayFn(
            trackBusy,
            expanded,
            resetGridShift,
            year,
            month,
            selectedKey,
            todayKey,
            refresh,
        )
    }
}
