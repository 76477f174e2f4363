package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_onCancel_fn 的函数引用
internal class OnCancelFn(private val exitThen: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onCancel_fn", "setup\$lambda\$14\$gen_onCancel_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * Arity 0 matches this no-argument call; the bound exitThen reference is forwarded unchanged
     * each time.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onCancel_fn`(exitThen);
    }
}
