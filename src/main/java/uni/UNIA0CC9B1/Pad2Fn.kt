/*
 * Exposes the picker's two-digit padding routine as a one-argument function value; having no
 * captured state, it is a single shared object that forwards n unchanged.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the date picker's local two-digit padding function.
internal object Pad2Fn: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pad2_fn", "setup\$lambda\$24\$gen_pad2_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override fun invoke(n: Number): String {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_pad2_fn`(n)
    }
}
