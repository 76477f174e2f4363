package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to setup's local settleDrag function.
internal class CompanionSetupSettleDrag(private val dragDir: ObjectRef<Number>, private val trackW: Ref<Number>, private val trackAnim: Ref<Boolean>, private val trackX: Ref<Number>, private val slideMs: Number, private val applySettledMonth: KFunction<Unit>, private val busy: BooleanRef, private val runPending: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_settleDrag_fn", "setup\$lambda\$24\$gen_settleDrag_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Z)V", 0), Function1<Boolean, Unit> {
    /**
     * The completed flag comes last, matching the trailing Z in the signature. The busy and
     * dragDir boxes are shared by reference, so a change made here is visible to every other
     * holder.
     */
    override fun invoke(completed: Boolean) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_settleDrag_fn`(this.dragDir, this.trackW, this.trackAnim, this.trackX, this.slideMs, this.applySettledMonth, this.busy, this.runPending, completed)
    }
}
