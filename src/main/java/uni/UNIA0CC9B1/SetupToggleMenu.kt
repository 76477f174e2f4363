package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the toggleMenu function declared inside setup, bound to the state it captures.
internal class SetupToggleMenu (
    private val menuOpen: Ref<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        // menuOpen is the only captured value. Any change the callee makes to it is shared with
        // other holders of the Ref.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toggleMenu_fn`(menuOpen)
    }
}
