package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_clearTodos_fn.
class ClearTodos(private val notesArr: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, private val persistNotes: KFunction<Unit>, private val toast: KFunction<Unit>, private val refresh: KFunction<Unit>, private val windowStart: KFunction<String>, private val windowEnd: KFunction<String>, private val todos: Ref<UTSArray<TodoItem>>, private val eventIdOf: KFunction<String>, private val cloudBusy: Ref<Boolean>, private val setNote: KFunction<Unit>) : () -> Unit {
    /**
     * notesArr is an ObjectRef box shared with the enclosing setup, so reassigning its element is
     * seen by every closure that holds the same box.
     */
    override fun invoke(): Unit {
        // Ten captured values go in the target's parameter order. Adding or reordering one means
        // editing the constructor, this call and the target together.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clearTodos_fn`(this.notesArr, this.persistNotes, this.toast, this.refresh, this.windowStart, this.windowEnd, this.todos, this.eventIdOf, this.cloudBusy, this.setNote);
    }
}
