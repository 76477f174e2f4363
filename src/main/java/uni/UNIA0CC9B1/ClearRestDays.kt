package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_clearRestDays_fn.
class ClearRestDays(private val toast: KFunction<Unit>, private val refresh: KFunction<Unit>) : () -> Unit {
    /**
     * Takes no arguments and only toast and refresh are captured, so the callee gets no other input
     * from this object.
     */
    override fun invoke(): Unit {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clearRestDays_fn`(this.toast, this.refresh);
    }
}
