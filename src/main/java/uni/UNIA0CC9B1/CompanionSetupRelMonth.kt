package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local relMonth function.
internal object CompanionSetupRelMonth : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_relMonth_fn", "setup\$lambda\$24\$gen_relMonth_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Luni/UNIA0CC9B1/DpYM;", 0), Function3<Number, Number, Number, DpYM> {
    /**
     * Captures nothing, so one shared instance serves all callers. The arity of 3 passed to the
     * base class must match these three parameters.
     */
    override fun invoke(year: Number, month: Number, delta: Number): DpYM {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_relMonth_fn`(year, month, delta)
    }
}
