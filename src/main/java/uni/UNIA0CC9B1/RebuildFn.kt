package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// setup 内局部函数 gen_rebuild_fn 的函数引用
internal class RebuildFn(private val curDay: Ref<String>, private val validKey: KFunction<Boolean>, private val weekNames: UTSArray<String>, private val weekdayOf: KFunction<Number>, private val options: Ref<UTSArray<RepeatOpt>>, private val curRepeat: Ref<String>, private val repeatLabel: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_rebuild_fn", "setup\$lambda\$14\$gen_rebuild_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * weekNames is bound as one array instance, and options, curRepeat and repeatLabel are Refs,
     * so each call works on their current contents; validKey and weekdayOf pass through as
     * references.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_rebuild_fn`(curDay, validKey, weekNames, weekdayOf, options, curRepeat, repeatLabel);
    }
}
