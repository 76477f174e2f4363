package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This wrapper keeps no result. Every invoke calls the target again with the same key.
 */
internal class SetupReadTodoSnapshot(
    private val localTodosKey: String
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_readTodoSnapshot_fn",
    "setup\$lambda\$63\$gen_readTodoSnapshot_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSArray;",
    0
), Function0<Any?> {
    override fun invoke(): UTSArray<TodoItem> {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_readTodoSnapshot_fn`(localTodosKey)
    }
}
