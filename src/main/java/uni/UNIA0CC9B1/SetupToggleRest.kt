package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the toggleRest function declared inside setup, bound to the state it captures.
internal class SetupToggleRest (
    private val restOn: Ref<Boolean>,
    private val targetKey: KFunction<String>,
    private val toast: KFunction<Unit>,
    private val refresh: KFunction<Unit>
) : () -> Unit {
    override fun invoke(): Unit {
        // targetKey, toast and refresh are forwarded as references and are not called here. restOn
        // is a Ref, so the callee sees its current value, not the one at construction.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toggleRest_fn`(restOn, targetKey, toast, refresh)
    }
}
