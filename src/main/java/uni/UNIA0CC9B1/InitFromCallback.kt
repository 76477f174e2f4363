package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Captures eighteen values, the most of any callback here: the selection and month refs, every
 * drag and touch flag, swipeGuardUntil, pendingSlide, and the track refs. The BooleanRef and
 * ObjectRef boxes are shared, so whatever the target writes to them reaches the other callbacks
 * holding them. The signature string must list these values in exactly constructor order, followed
 * by the String argument.
 */
internal class InitFromCallback(private val today: Ref<String>, private val keyOf: KFunction<String>, private val validKey: KFunction<Boolean>, private val selected: Ref<String>, private val year: Ref<Number>, private val month: Ref<Number>, private val busy: kotlin.jvm.internal.Ref.BooleanRef, private val pendingSlide: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val dragDir: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val dragActive: kotlin.jvm.internal.Ref.BooleanRef, private val touchActive: kotlin.jvm.internal.Ref.BooleanRef, private val touchIgnore: kotlin.jvm.internal.Ref.BooleanRef, private val swipeGuardUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val trackAnim: Ref<Boolean>, private val initWidth: KFunction<Unit>, private val trackX: Ref<Number>, private val trackW: Ref<Number>, private val rebuild: KFunction<Unit>):FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_initFrom_fn", "setup\$lambda\$24\$gen_initFrom_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), ((String) -> Unit) {
    override fun invoke(value: String) {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_initFrom_fn`(this.today, this.keyOf, this.validKey, this.selected, this.year, this.month, this.busy, this.pendingSlide, this.dragDir, this.dragActive, this.touchActive, this.touchIgnore, this.swipeGuardUntil, this.trackAnim, this.initWidth, this.trackX, this.trackW, this.rebuild, value);
    }
}
