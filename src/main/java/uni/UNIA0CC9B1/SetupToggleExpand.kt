package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the toggleExpand function declared inside setup, bound to the state it captures.
internal class SetupToggleExpand (
    private val trackBusy: kotlin.jvm.internal.Ref.BooleanRef,
    private val expanded: Ref<Boolean>,
    private val playCollapse: KFunction<Unit>,
    private val year: Ref<Number>,
    private val pad2: KFunction<String>,
    private val month: Ref<Number>,
    private val selectedKey: Ref<String>,
    private val keyOf: KFunction<String>,
    private val rowInView: KFunction<Number>,
    private val measureRows: KFunction<Unit>,
    private val playExpand: KFunction<Unit>
) : () -> Unit {
    /**
     * Arity 0 matches this no-argument invoke.
     */
    override fun invoke(): Unit {
        // trackBusy is a shared box, so a value the callee writes is seen by every holder of it.
        // year and month are both Ref<Number>, so swapping them would still compile but pass the
        // wrong values.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toggleExpand_fn`(trackBusy, expanded, playCollapse, year, pad2, month, selectedKey, keyOf, rowInView, measureRows, playExpand)
    }
}
