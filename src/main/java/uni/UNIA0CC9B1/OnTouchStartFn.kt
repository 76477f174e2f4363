/*
 * Binds the picker's touch start handler to its gesture boxes so it can be registered as a
 * one-argument touch listener. It captures only plain Ref cells, with no reactive vue Refs or
 * function references. The same cells must also go to the move and end wrappers for one gesture's
 * state to carry across all three events.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to the date picker's local touch start handler.
internal class OnTouchStartFn(private val touchActive: Ref.BooleanRef, private val touchIgnore: Ref.BooleanRef, private val busy: Ref.BooleanRef, private val dragActive: Ref.BooleanRef, private val dragDir: Ref.ObjectRef<Number>, private val dragDx: Ref.ObjectRef<Number>, private val swipeX: Ref.ObjectRef<Number>, private val swipeY: Ref.ObjectRef<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTouchStart_fn", "setup\$lambda\$24\$gen_onTouchStart_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onTouchStart_fn`(touchActive, touchIgnore, busy, dragActive, dragDir, dragDx, swipeX, swipeY, e)
    }
}
