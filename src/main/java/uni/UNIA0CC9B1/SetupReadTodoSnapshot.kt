package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This wrapper keeps no result. Every invoke calls the target again with the same key.
 */
internal class SetupReadTodoSnapshot(
    private val localTodosKey: String
) : Function0<UTSArray<TodoItem>> {
    override fun invoke(): UTSArray<TodoItem> {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_readTodoSnapshot_fn`(localTodosKey)
    }
}
