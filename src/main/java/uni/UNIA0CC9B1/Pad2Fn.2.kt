package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_pad2_fn 的函数引用
internal object Pad2Fn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pad2_fn", "setup\$lambda\$14\$gen_pad2_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    /**
     * Captures nothing, so a single object is reused; n is passed straight to the target.
     */
    override fun invoke(n: Number): String {
        return GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_pad2_fn`(n);
    }
}
