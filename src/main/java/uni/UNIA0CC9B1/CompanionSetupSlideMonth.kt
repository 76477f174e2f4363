package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to setup's local slideMonth function.
internal class CompanionSetupSlideMonth(private val busy: BooleanRef, private val pendingSlide: ObjectRef<Number?>, private val trackW: Ref<Number>, private val relMonth: KFunction<DpYM>, private val year: Ref<Number>, private val month: Ref<Number>, private val monthText: Ref<String>, private val monthLabel: KFunction<String>, private val rebuild: KFunction<Unit>, private val dragDir: ObjectRef<Number>, private val trackAnim: Ref<Boolean>, private val trackX: Ref<Number>, private val slideMs: Number, private val applySettledMonth: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_slideMonth_fn", "setup\$lambda\$24\$gen_slideMonth_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    /**
     * delta is the only value supplied at call time, and it comes last. The fourteen captured
     * values before it must stay in the same order as the signature, including the shared busy and
     * pendingSlide boxes.
     */
    override fun invoke(delta: Number) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_slideMonth_fn`(this.busy, this.pendingSlide, this.trackW, this.relMonth, this.year, this.month, this.monthText, this.monthLabel, this.rebuild, this.dragDir, this.trackAnim, this.trackX, this.slideMs, this.applySettledMonth, delta)
    }
}
