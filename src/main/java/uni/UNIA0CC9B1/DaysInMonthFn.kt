package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_daysInMonth_fn 的函数引用
internal class DaysInMonthFn(private val isLeap: KFunction<Boolean>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_daysInMonth_fn", "setup\$lambda\$14\$gen_daysInMonth_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), Function2<Number, Number, Number> {
    /**
     * Arity 2 given to the base constructor must match the two call parameters; isLeap is bound
     * once and passed on every call.
     */
    override fun invoke(y: Number, m: Number): Number {
        return GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_daysInMonth_fn`(isLeap, y, m);
    }
}
