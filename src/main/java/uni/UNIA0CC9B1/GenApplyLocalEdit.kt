/*
 * Turns the dismiss and refresh functions into a five-argument action, where each call supplies
 * the old and new date and title plus a completed flag.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class GenApplyLocalEdit(private val dismissDetail: KFunction<Unit>, private val refresh: KFunction<Unit>): (String, String, String, String, Boolean) -> Unit {
    override fun invoke(oldDate: String, oldTitle: String, newDate: String, newTitle: String, completed: Boolean) {
        // Arguments keep the order old date, old title, new date, new title, so swapping two at a
        // call site passes the wrong values through.
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_applyLocalEdit_fn`(dismissDetail, refresh, oldDate, oldTitle, newDate, newTitle, completed);
    }
}
