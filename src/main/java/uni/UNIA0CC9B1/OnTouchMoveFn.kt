/*
 * Binds the picker's touch move handler to its captured state so it can serve as a one-argument
 * touch listener. It holds touchIgnore, busy, dragActive, swipeX, swipeY, dragDx and dragDir,
 * which are also held by the start or end wrappers. It also holds the reactive trackW and trackX
 * values and a prepareDrag function reference.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the date picker's local touch move handler.
internal class OnTouchMoveFn(private val touchIgnore: Ref.BooleanRef, private val busy: Ref.BooleanRef, private val dragActive: Ref.BooleanRef, private val swipeX: Ref.ObjectRef<Number>, private val swipeY: Ref.ObjectRef<Number>, private val trackW: io.dcloud.uniapp.vue.Ref<Number>, private val prepareDrag: KFunction<Unit>, private val dragDx: Ref.ObjectRef<Number>, private val dragDir: Ref.ObjectRef<Number>, private val trackX: io.dcloud.uniapp.vue.Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTouchMove_fn", "setup\$lambda\$24\$gen_onTouchMove_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    /**
     * Nothing is copied at construction: each event reads the boxes live, so values written
     * through the same boxes elsewhere are seen on the next move.
     */
    override fun invoke(e: UniTouchEvent) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onTouchMove_fn`(touchIgnore, busy, dragActive, swipeX, swipeY, trackW, prepareDrag, dragDx, dragDir, trackX, e)
    }
}
