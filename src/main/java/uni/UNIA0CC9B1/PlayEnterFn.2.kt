package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// setup 内局部函数 gen_playEnter_fn 的函数引用
internal class PlayEnterFn(private val exitTimer: ObjectRef<Number>, private val enterTimer: ObjectRef<Number>, private val enter: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_playEnter_fn", "setup\$lambda\$14\$gen_playEnter_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * exitTimer and enterTimer are mutable boxes shared by reference, so values stored in them
     * persist between calls and reach any other holder, such as ExitThenFn.
     */
    override fun invoke(): Unit {
        GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_playEnter_fn`(exitTimer, enterTimer, enter);
    }
}
