package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Passes the busy and dragActive boxes themselves rather than their values, so the target sees
 * their state at call time, not at construction. The track refs are passed the same way. Arity 0.
 */
internal class MeasureCallback(private val instance: ComponentInternalInstance, private val busy: kotlin.jvm.internal.Ref.BooleanRef, private val dragActive: kotlin.jvm.internal.Ref.BooleanRef, private val trackW: Ref<Number>, private val trackAnim: Ref<Boolean>, private val trackX: Ref<Number>):FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_measure_fn", "setup\$lambda\$24\$gen_measure_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), (() -> Unit) {
    override fun invoke() {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_measure_fn`(this.instance, this.busy, this.dragActive, this.trackW, this.trackAnim, this.trackX);
    }
}
