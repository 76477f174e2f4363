package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * widgetEnabled is a plain Boolean fixed when the object is built, while labelsMap is an
 * ObjectRef, so later replacements of that map can be seen.
 */
internal class GenLoadLocal(private val widgetEnabled: Boolean, private val todos: Ref<UTSArray<TodoItem>>, private val saveTodoSnapshot: KFunction<Unit>, private val readTodoSnapshot: KFunction<UTSArray<TodoItem>>, private val restDays: Ref<UTSArray<String>>, private val labelsMap: ObjectRef<Map<String, String>>) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenLoadLocalFn(
            widgetEnabled,
            todos,
            saveTodoSnapshot,
            readTodoSnapshot,
            restDays,
            labelsMap,
        )
    }
}
