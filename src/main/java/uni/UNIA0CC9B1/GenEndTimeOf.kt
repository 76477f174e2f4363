package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

/**
 * Holds pad2 so every call forwards it along with hhmm and duration, unchanged.
 */
internal class GenEndTimeOf(private val pad2: KFunction<String>) : Function2<String, String, String> {
    override fun invoke(hhmm: String, duration: String): String {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenEndTimeOfFn(pad2, hhmm, duration)
    }
}
