/*
 * Exposes the picker's month label routine as a two-argument function value; it captures no state,
 * so one shared object serves every caller and passes y and m1 through unchanged.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the date picker's local month label function.
internal object MonthLabelFn: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_monthLabel_fn", "setup\$lambda\$24\$gen_monthLabel_fn(Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), Function2<Number, Number, String> {
    override fun invoke(y: Number, m1: Number): String {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_monthLabel_fn`(y, m1)
    }
}
