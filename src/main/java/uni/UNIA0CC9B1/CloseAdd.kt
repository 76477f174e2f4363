/*
 * Holds the addPickOpen and addOpen Refs and passes both, in that order, to the setup-local close
 * function on each invoke.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the setup-local gen_closeAdd_fn.
class CloseAdd(private val addPickOpen: Ref<Boolean>, private val addOpen: Ref<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_closeAdd_fn`(this.addPickOpen, this.addOpen);
    }
}
