package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_onEnd_fn 的函数引用
internal class OnEndFn(private val endOpen: Ref<Boolean>, private val curEnd: Ref<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onEnd_fn", "setup\$lambda\$14\$gen_onEnd_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * Holds the Refs rather than their values, so each call works on their current state; v is the
     * only argument.
     */
    override fun invoke(v: String): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onEnd_fn`(endOpen, curEnd, v);
    }
}
