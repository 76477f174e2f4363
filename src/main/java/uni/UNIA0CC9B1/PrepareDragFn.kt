/*
 * Wraps the picker's drag setup routine as a callback taking a direction number. Its busy, dragDir
 * and dragActive boxes and the reactive trackAnim flag match state the touch wrappers hold, and
 * the touch move wrapper receives a prepareDrag function reference for calling such a routine.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to the date picker's local drag preparation function.
internal class PrepareDragFn(private val busy: Ref.BooleanRef, private val dragDir: Ref.ObjectRef<Number>, private val trackAnim: io.dcloud.uniapp.vue.Ref<Boolean>, private val dragActive: Ref.BooleanRef): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_prepareDrag_fn", "setup\$lambda\$24\$gen_prepareDrag_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(dir: Number) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_prepareDrag_fn`(busy, dragDir, trackAnim, dragActive, dir)
    }
}
