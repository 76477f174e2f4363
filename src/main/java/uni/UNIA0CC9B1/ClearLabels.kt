/*
 * Holds toast and refresh and, each time it is invoked, hands them to the setup-local function
 * with no other input.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_clearLabels_fn.
class ClearLabels(private val toast: KFunction<Unit>, private val refresh: KFunction<Unit>) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clearLabels_fn`(this.toast, this.refresh);
    }
}
