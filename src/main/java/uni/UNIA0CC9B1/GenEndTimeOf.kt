package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

/**
 * Holds pad2 so every call forwards it along with date and time, unchanged.
 */
internal class GenEndTimeOf(private val pad2: KFunction<String>) : Function2<String, String, String> {
    override fun invoke(date: String, time: String): String {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenEndTimeOfFn(pad2, date, time)
    }
}
