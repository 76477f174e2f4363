package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_onConfirm_fn 的函数引用
internal class OnConfirmFn(private val exitThen: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onConfirm_fn", "setup\$lambda\$14\$gen_onConfirm_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * Like OnCancelFn, only exitThen is bound and the call takes no arguments, matching arity 0.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onConfirm_fn`(exitThen);
    }
}
