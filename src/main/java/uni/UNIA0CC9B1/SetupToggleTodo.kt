package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the toggleTodo function declared inside setup, bound to the state it captures.
internal class SetupToggleTodo (
    private val todos: Ref<UTSArray<TodoItem>>,
    private val eventIdOf: KFunction<String>,
    private val setLocalCompleted: KFunction<Unit>,
    private val cloudBusy: Ref<Boolean>,
    private val toast: KFunction<Unit>
) : (Number) -> Unit {
    /**
     * The single index parameter is the only call argument.
     */
    override fun invoke(index: Number): Unit {
        // index goes last, after the captured values, because the target's parameter list ends in a
        // Number parameter. Moving it breaks that match.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toggleTodo_fn`(todos, eventIdOf, setLocalCompleted, cloudBusy, toast, index)
    }
}
