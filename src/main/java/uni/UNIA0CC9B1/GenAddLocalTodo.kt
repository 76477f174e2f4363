/*
 * Captures the input ref and the refresh and toast functions, then forwards them with a per-call
 * day key and title to the shared calendar function.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenAddLocalTodo(private val todoInput: Ref<String>, private val refresh: KFunction<Unit>, private val toast: KFunction<Unit>): (String, String) -> Unit {
    override fun invoke(dayKey: String, title: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_addLocalTodo_fn`(todoInput, refresh, toast, dayKey, title);
    }
}
