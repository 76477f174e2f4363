package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_onEndClear_fn 的函数引用
internal class OnEndClearFn(private val endOpen: Ref<Boolean>, private val curEnd: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onEndClear_fn", "setup\$lambda\$14\$gen_onEndClear_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * Takes no argument, unlike OnEndFn, though both bind endOpen and curEnd; the descriptor lists
     * just those two.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onEndClear_fn`(endOpen, curEnd);
    }
}
