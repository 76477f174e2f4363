package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_openEnd_fn 的函数引用
internal class OpenEndFn(private val endOpen: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openEnd_fn", "setup\$lambda\$14\$gen_openEnd_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * Only endOpen is bound; the target receives the Ref itself, so each call works on its current
     * state.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_openEnd_fn`(endOpen);
    }
}
