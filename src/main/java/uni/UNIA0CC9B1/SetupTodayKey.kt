package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the todayKey function declared inside setup, bound to the state it captures.
internal class SetupTodayKey (
    private val keyOf: KFunction<String>
) : () -> String {
    override fun invoke(): String {
        // keyOf is the only captured value. The resulting String comes straight from the callee
        // with no change here.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_todayKey_fn`(keyOf)
    }
}
