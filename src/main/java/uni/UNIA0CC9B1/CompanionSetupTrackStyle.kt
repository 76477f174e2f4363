package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to setup's local trackStyle function.
internal class CompanionSetupTrackStyle(private val trackW: Ref<Number>, private val trackAnim: Ref<Boolean>, private val slideMs: Number, private val trackX: Ref<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_trackStyle_fn", "setup\$lambda\$24\$gen_trackStyle_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;)Ljava/lang/String;", 0), Function0<String?> {
    /**
     * slideMs sits before trackX here, unlike the constructor's order. Keep the call, the
     * signature and the callee's order in step.
     */
    override fun invoke(): String? {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_trackStyle_fn`(this.trackW, this.trackAnim, this.slideMs, this.trackX)
    }
}
