/*
 * Packages the calendar tab's syncSelectedState call as a parameterless function object that holds
 * ten captured values and passes them on when invoked. Its descriptor lists the ten parameter
 * types in field order and ends in V, which matches the Unit result.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the syncSelectedState function declared inside setup, bound to the state it captures.
internal class SetupSyncSelectedState (
    private val trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>,
    private val selectedKey: Ref<String>,
    private val selectedRowIndex: Ref<Number>,
    private val restOn: Ref<Boolean>,
    private val restDays: Ref<UTSArray<String>>,
    private val selectedText: Ref<String>,
    private val dateTextOf: KFunction<String>,
    private val todayKey: KFunction<String>,
    private val todos: Ref<UTSArray<TodoItem>>,
    private val dayView: Ref<UTSArray<TodoRow>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_syncSelectedState_fn",
    "setup\$lambda\$63\$gen_syncSelectedState_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Any? {
    /**
     * Takes no arguments, in line with the arity 0 given to FunctionReferenceImpl.
     */
    override fun invoke(): Unit {
        // Eight of the ten arguments are Ref values, and generics are erased, so neither the
        // descriptor nor the compiler catches a swap among them. The order must follow the
        // target's parameter list exactly, with dateTextOf and todayKey as the only KFunction
        // values.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_syncSelectedState_fn`(trackMonths, selectedKey, selectedRowIndex, restOn, restDays, selectedText, dateTextOf, todayKey, todos, dayView)
    }
}
