/*
 * Captures three function references and passes them unchanged to the static gen_removeDayTodos_fn
 * target on each no-argument call.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupRemoveDayTodos(
    private val targetKey: KFunction<String>,
    private val toast: KFunction<Unit>,
    private val refresh: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_removeDayTodos_fn`(targetKey, toast, refresh)
    }
}
