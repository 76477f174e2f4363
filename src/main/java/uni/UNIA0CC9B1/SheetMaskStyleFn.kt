package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// setup 内局部函数 gen_sheetMaskStyle_fn 的函数引用
internal class SheetMaskStyleFn(private val enter: Ref<Boolean>, private val enterMs: Number) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_sheetMaskStyle_fn", "setup\$lambda\$14\$gen_sheetMaskStyle_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/String;", 0), Function0<String> {
    /**
     * enter is passed as the Ref, so each call sees its current state, while enterMs stays as it
     * was when this object was built.
     */
    override fun invoke(): String {
        return GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_sheetMaskStyle_fn`(enter, enterMs);
    }
}
