package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * widgetEnabled is a plain Boolean fixed at construction, unlike the Ref fields, so changing it
 * needs a new instance.
 */
internal class GenAddTodo(private val splitAddInput: KFunction<AddParts>, private val todoInput: Ref<String>, private val toast: KFunction<Unit>, private val widgetEnabled: Boolean, private val addDay: Ref<String>, private val targetKey: KFunction<String>, private val addTime: Ref<String>, private val addRepeat: Ref<String>, private val addRepeatEnd: Ref<String>, private val endTimeOf: KFunction<String>, private val writeAddSide: KFunction<Unit>, private val addLocalTodo: KFunction<Unit>, private val cloudBusy: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_addTodo_fn`(splitAddInput, todoInput, toast, widgetEnabled, addDay, targetKey, addTime, addRepeat, addRepeatEnd, endTimeOf, writeAddSide, addLocalTodo, cloudBusy);
    }
}
