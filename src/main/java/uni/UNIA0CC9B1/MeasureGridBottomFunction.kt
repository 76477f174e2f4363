package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_measureGridBottom_fn helper.
internal class MeasureGridBottomFunction(private val gridAvail: Ref<Number>, private val gridBottomGap: Number, private val applyRowH: KFunction<Unit>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_measureGridBottom_fn", "setup\$lambda\$63\$gen_measureGridBottom_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;)V", 0), (Number, Number) -> Any? {
    /**
     * gridBottomGap is a plain Number fixed at construction, while gridAvail is a Ref holder.
     * Arity 2 counts fallbackBottom and bottom, which follow the captured values.
     */
    override fun invoke(fallbackBottom: Number, bottom: Number) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_measureGridBottom_fn`(gridAvail, gridBottomGap, applyRowH, fallbackBottom, bottom)
    }
}
