package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to setup's local sheetMaskStyle function.
internal class CompanionSetupSheetMaskStyle(private val enter: Ref<Boolean>, private val enterMs: Number) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_sheetMaskStyle_fn", "setup\$lambda\$24\$gen_sheetMaskStyle_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/String;", 0), Function0<String?> {
    /**
     * enterMs is copied once at construction and never changes. enter is a Ref, so the style
     * follows its value at each call.
     */
    override fun invoke(): String? {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_sheetMaskStyle_fn`(this.enter, this.enterMs)
    }
}
