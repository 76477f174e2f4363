package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the syncFabBottom function declared inside setup, bound to the state it captures.
internal class SetupSyncFabBottom (
    private val fabBottom: Ref<Number>,
    private val fabMarginB: Number
) : () -> Unit {
    override fun invoke(): Unit {
        // fabMarginB is a plain value fixed when the instance is built. Only fabBottom, a Ref,
        // carries changes between calls.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_syncFabBottom_fn`(fabBottom, fabMarginB)
    }
}
