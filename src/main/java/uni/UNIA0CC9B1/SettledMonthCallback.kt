package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Binds the month-settling step to the picker's shared state. busy and dragDir are mutable boxes
 * shared with other callbacks, so the target sees their current values, and anything it writes to
 * them is seen by those callbacks too. The signature string lists the thirteen captured values in
 * constructor order, then the Number argument.
 */
internal class SettledMonthCallback(private val trackW: Ref<Number>, private val cols: Ref<UTSArray<UTSArray<UTSArray<DpCell>>>>, private val trackAnim: Ref<Boolean>, private val trackX: Ref<Number>, private val busy: kotlin.jvm.internal.Ref.BooleanRef, private val relMonth: KFunction<DpYM>, private val year: Ref<Number>, private val month: Ref<Number>, private val monthText: Ref<String>, private val monthLabel: KFunction<String>, private val buildRows: KFunction<UTSArray<UTSArray<DpCell>>>, private val dragDir: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val runPending: KFunction<Unit>):FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_applySettledMonth_fn", "setup\$lambda\$24\$gen_applySettledMonth_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), ((Number) -> Unit) {
    override fun invoke(value: Number) {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_applySettledMonth_fn`(this.trackW, this.cols, this.trackAnim, this.trackX, this.busy, this.relMonth, this.year, this.month, this.monthText, this.monthLabel, this.buildRows, this.dragDir, this.runPending, value);
    }
}
