package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Takes no arguments. props is the component itself, passed between trackW and trackX, and the
 * signature string must keep that order.
 */
internal class InitWidthCallback(private val trackW: Ref<Number>, private val props: GenComponentsDatePickerDatePicker, private val trackX: Ref<Number>):FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_initWidth_fn", "setup\$lambda\$24\$gen_initWidth_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIA0CC9B1/GenComponentsDatePickerDatePicker;Lio/dcloud/uniapp/vue/Ref;)V", 0), (() -> Unit) {
    override fun invoke() {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_initWidth_fn`(this.trackW, this.props, this.trackX);
    }
}
