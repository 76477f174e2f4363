package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 3 matches the three Number arguments, which are forwarded in the same order after pad2.
 * Keep the signature string aligned with them.
 */
internal class KeyOfCallback(private val pad2: KFunction<String>):FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_keyOf_fn", "setup\$lambda\$24\$gen_keyOf_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), ((Number, Number, Number) -> String) {
    override fun invoke(first: Number, second: Number, third: Number): String {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_keyOf_fn`(this.pad2, first, second, third);
    }
}
