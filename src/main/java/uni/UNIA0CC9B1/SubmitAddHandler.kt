package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Takes no argument, so everything it works on is reached through the five captured references.
 */
internal class SubmitAddHandler(private val splitAddInput: KFunction<AddParts>, private val todoInput: Ref<String>, private val toast: KFunction<Unit>, private val closeAdd: KFunction<Unit>, private val addTodo: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_submitAdd_fn`(this.splitAddInput, this.todoInput, this.toast, this.closeAdd, this.addTodo)
    }
}
