package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to setup's local validKey function.
internal class CompanionSetupValidKey(private val daysInMonth: KFunction<Number>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_validKey_fn", "setup\$lambda\$24\$gen_validKey_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    /**
     * Only the key varies per call. The result is a plain Boolean, matching the trailing Z in the
     * signature.
     */
    override fun invoke(key: String): Boolean {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_validKey_fn`(this.daysInMonth, key)
    }
}
