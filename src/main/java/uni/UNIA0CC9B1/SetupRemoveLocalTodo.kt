package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 counts only dateKey and title. The five captured functions come first and the two Strings
 * last, matching the descriptor's ending.
 */
internal class SetupRemoveLocalTodo(
    private val setNote: KFunction<Unit>,
    private val writeMeta: KFunction<Unit>,
    private val persistMeta: KFunction<Unit>,
    private val refresh: KFunction<Unit>,
    private val toast: KFunction<Unit>
) : FunctionReferenceImpl(
    2, Intrinsics.Kotlin::class.java, "gen_removeLocalTodo_fn",
    "setup\$lambda\$63\$gen_removeLocalTodo_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function2<String, String, Any?> {
    override fun invoke(dateKey: String, title: String) {
        // dateKey precedes title and both are Strings, so swapping them still compiles but passes the
        // wrong values.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_removeLocalTodo_fn`(setNote, writeMeta, persistMeta, refresh, toast, dateKey, title)
    }
}
