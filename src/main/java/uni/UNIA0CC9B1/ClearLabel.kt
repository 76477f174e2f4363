/*
 * Captures targetKey, toast and refresh and runs the label-clearing function with them as a plain
 * no-argument callback.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_clearLabel_fn.
class ClearLabel(private val targetKey: KFunction<String>, private val toast: KFunction<Unit>, private val refresh: KFunction<Unit>) : () -> Unit {
    /**
     * targetKey goes in as a function, not a string.
     */
    override fun invoke(): Unit {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clearLabel_fn`(this.targetKey, this.toast, this.refresh);
    }
}
