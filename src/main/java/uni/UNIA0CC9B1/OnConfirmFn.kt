/*
 * Packages the picker's confirm handler as a no-argument callback holding the exitThen function,
 * which invoke hands to the static handler on every call.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the date picker's local confirm handler.
internal class OnConfirmFn(private val exitThen: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onConfirm_fn", "setup\$lambda\$24\$gen_onConfirm_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onConfirm_fn`(exitThen)
    }
}
