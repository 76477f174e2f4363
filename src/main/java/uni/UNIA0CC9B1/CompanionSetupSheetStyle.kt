package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to setup's local sheetStyle function.
internal class CompanionSetupSheetStyle(private val props: GenComponentsDatePickerDatePicker, private val enter: Ref<Boolean>, private val enterOffset: Number, private val enterMs: Number) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_sheetStyle_fn", "setup\$lambda\$24\$gen_sheetStyle_fn(Luni/UNIA0CC9B1/GenComponentsDatePickerDatePicker;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), Function0<String?> {
    /**
     * props is the component instance itself. Only enter is read fresh on each call; enterOffset
     * and enterMs are fixed when the reference is built.
     */
    override fun invoke(): String? {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_sheetStyle_fn`(this.props, this.enter, this.enterOffset, this.enterMs)
    }
}
