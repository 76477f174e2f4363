package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_isLeap_fn 的函数引用
internal object IsLeapFn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isLeap_fn", "setup\$lambda\$14\$gen_isLeap_fn(Ljava/lang/Number;)Z", 0), Function1<Number, Boolean> {
    /**
     * Captures nothing, so one shared object serves every call; the year passes straight through.
     */
    override fun invoke(y: Number): Boolean {
        return GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_isLeap_fn`(y);
    }
}
