package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local weekdayOf function.
internal object CompanionSetupWeekdayOf : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_weekdayOf_fn", "setup\$lambda\$24\$gen_weekdayOf_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), Function3<Number, Number, Number, Number> {
    /**
     * Stateless, so one shared instance serves all callers. Its arity of 3 must match year, month
     * and day.
     */
    override fun invoke(year: Number, month: Number, day: Number): Number {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_weekdayOf_fn`(year, month, day)
    }
}
