/*
 * Binds refresh and toast once, so callers pass only a date key, a title and a completed flag. All
 * three go straight to the static completion routine.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class SetLocalCompletedHandler(private val refresh: KFunction<Unit>, private val toast: KFunction<Unit>): (String, String, Boolean) -> Unit {
    override operator fun invoke(dateKey: String, title: String, completed: Boolean) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_setLocalCompleted_fn`(this.refresh, this.toast, dateKey, title, completed)
    }
}
