package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 0. Only trackW is captured, so the returned style string can vary only with that ref.
 */
internal class ColStyleCallback(private val trackW: Ref<Number>):FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_colStyle_fn", "setup\$lambda\$24\$gen_colStyle_fn(Lio/dcloud/uniapp/vue/Ref;)Ljava/lang/String;", 0), (() -> String) {
    override fun invoke(): String {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_colStyle_fn`(this.trackW);
    }
}
