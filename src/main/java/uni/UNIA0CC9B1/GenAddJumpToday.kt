/*
 * Binds the add-day ref and a today-key function into a no-argument action that forwards both to
 * the shared calendar function.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenAddJumpToday(private val addDay: Ref<String>, private val todayKey: KFunction<String>): () -> Unit {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_addJumpToday_fn`(addDay, todayKey);
    }
}
