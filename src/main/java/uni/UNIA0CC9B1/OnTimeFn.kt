package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_onTime_fn 的函数引用
internal class OnTimeFn(private val curTime: Ref<String>, private val clockOpen: Ref<Boolean>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTime_fn", "setup\$lambda\$14\$gen_onTime_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The order curTime, clockOpen, v must match the target's parameters and the descriptor string
     * given above.
     */
    override fun invoke(v: String): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onTime_fn`(curTime, clockOpen, v);
    }
}
