package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A singleton object because it captures nothing, so one instance serves every caller.
 */
internal object IsLeapCallback:FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isLeap_fn", "setup\$lambda\$24\$gen_isLeap_fn(Ljava/lang/Number;)Z", 0), ((Number) -> Boolean) {
    override fun invoke(value: Number): Boolean {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_isLeap_fn`(value);
    }
}
