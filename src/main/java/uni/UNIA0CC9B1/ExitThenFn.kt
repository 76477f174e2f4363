package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// setup 内局部函数 gen_exitThen_fn 的函数引用
internal class ExitThenFn(private val exitTimer: ObjectRef<Number>, private val enter: Ref<Boolean>, private val enterMs: Number, private val curRepeat: Ref<String>, private val curEnd: Ref<String>, private val curDay: Ref<String>, private val curTime: Ref<String>, private val ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_exitThen_fn", "setup\$lambda\$14\$gen_exitThen_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * exitTimer is a mutable box shared by reference, so a value stored through it is seen by
     * other holders of the same box, such as PlayEnterFn. enterMs is fixed when this object is
     * built.
     */
    override fun invoke(v: String): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_exitThen_fn`(exitTimer, enter, enterMs, curRepeat, curEnd, curDay, curTime, ins, v);
    }
}
