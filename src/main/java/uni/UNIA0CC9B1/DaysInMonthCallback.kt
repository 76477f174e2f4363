package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Takes two Numbers plus the captured isLeap. The arity and the signature string must stay in step
 * with invoke.
 */
internal class DaysInMonthCallback(private val isLeap: KFunction<Boolean>):FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_daysInMonth_fn", "setup\$lambda\$24\$gen_daysInMonth_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), ((Number, Number) -> Number) {
    override fun invoke(first: Number, second: Number): Number {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_daysInMonth_fn`(this.isLeap, first, second);
    }
}
