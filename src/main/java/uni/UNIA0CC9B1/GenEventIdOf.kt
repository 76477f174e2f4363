/*
 * Holds the shared eventIds box and passes it, along with the day key and title, to the calendar's
 * event-id function.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref

/**
 * Because eventIds is an ObjectRef, the callee sees whatever map the box holds at call time.
 */
internal class GenEventIdOf(private val eventIds: Ref.ObjectRef<Map<String, String>>) : Function2<String, String, String> {
    override fun invoke(dayKey: String, title: String): String {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenEventIdOfFn(eventIds, dayKey, title)
    }
}
