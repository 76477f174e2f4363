/*
 * Turns the picker's clear handler into a no-argument callback; the exitThen function captured at
 * construction goes to the static handler each time invoke runs.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the date picker's local clear handler.
internal class OnClearFn(private val exitThen: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onClear_fn", "setup\$lambda\$24\$gen_onClear_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onClear_fn`(exitThen)
    }
}
