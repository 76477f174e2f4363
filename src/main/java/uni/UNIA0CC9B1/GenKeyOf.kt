/*
 * Passes year, month and day, together with the captured pad2 function, to the calendar's key
 * builder and returns its string.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class GenKeyOf(private val pad2: KFunction<String>) : Function3<Number, Number, Number, String> {
    override fun invoke(y: Number, m: Number, day: Number): String {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenKeyOfFn(pad2, y, m, day)
    }
}
