package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the toggleDetail function declared inside setup, bound to the state it captures.
internal class SetupToggleDetail (
    private val detailIndex: Ref<Number?>,
    private val dismissDetail: KFunction<Unit>,
    private val toggleTodo: KFunction<Unit>
) : () -> Unit {
    override fun invoke(): Unit {
        // detailIndex may hold null. dismissDetail and toggleTodo are forwarded uncalled, in the
        // order of the target's parameters.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toggleDetail_fn`(detailIndex, dismissDetail, toggleTodo)
    }
}
