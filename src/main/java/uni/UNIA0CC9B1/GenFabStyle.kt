/*
 * Captures four reactive refs and hands them, in a fixed order, to the calendar's style function
 * on each call, returning its string.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class GenFabStyle(private val fabHold: Ref<Boolean>, private val fabBottom: Ref<Number>, private val fabDx: Ref<Number>, private val fabDy: Ref<Number>) : Function0<String> {
    override fun invoke(): String {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenFabStyleFn(fabHold, fabBottom, fabDx, fabDy)
    }
}
