/*
 * Sends a key string, together with the captured daysInMonth function, to the calendar's day-key
 * check and returns its boolean.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class GenIsDayKey(private val daysInMonth: KFunction<Number>) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenIsDayKeyFn(daysInMonth, key)
    }
}
