/*
 * Wraps the picker's enter animation routine as a no-argument callback. It holds the component
 * itself as props, the exitTimer and enterTimer boxes, and the reactive enter flag. The boxes are
 * shared cells, so whatever the routine stores in them is still there on its next call.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to the date picker's local enter animation function.
internal class PlayEnterFn(private val props: GenComponentsDatePickerDatePicker, private val exitTimer: Ref.ObjectRef<Number>, private val enterTimer: Ref.ObjectRef<Number>, private val enter: io.dcloud.uniapp.vue.Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_playEnter_fn", "setup\$lambda\$24\$gen_playEnter_fn(Luni/UNIA0CC9B1/GenComponentsDatePickerDatePicker;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_playEnter_fn`(props, exitTimer, enterTimer, enter)
    }
}
