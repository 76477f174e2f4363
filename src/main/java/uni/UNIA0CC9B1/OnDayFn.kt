package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_onDay_fn 的函数引用
internal class OnDayFn(private val curDay: Ref<String>, private val rebuild: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onDay_fn", "setup\$lambda\$14\$gen_onDay_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * curDay and rebuild are bound when this object is built; only v arrives per call, matching
     * arity 1.
     */
    override fun invoke(v: String): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_onDay_fn`(curDay, rebuild, v);
    }
}
