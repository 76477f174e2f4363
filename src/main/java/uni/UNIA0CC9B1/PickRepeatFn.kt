package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_pickRepeat_fn 的函数引用
internal class PickRepeatFn(private val curRepeat: Ref<String>, private val curEnd: Ref<String>, private val repeatOpen: Ref<Boolean>, private val rebuild: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pickRepeat_fn", "setup\$lambda\$14\$gen_pickRepeat_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(v: String): Unit {
        // Four values are bound and only v varies per call; the descriptor lists all five in this
        // order, while arity 1 counts only v.
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_pickRepeat_fn`(curRepeat, curEnd, repeatOpen, rebuild, v);
    }
}
