/*
 * Wraps the picker's cancel handler as a no-argument callback that keeps the exitThen function
 * given at construction and hands it to the static handler on every invoke.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the date picker's local cancel handler.
internal class OnCancelFn(private val exitThen: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onCancel_fn", "setup\$lambda\$24\$gen_onCancel_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onCancel_fn`(exitThen)
    }
}
