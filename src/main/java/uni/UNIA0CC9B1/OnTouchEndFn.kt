/*
 * Binds the picker's touch end handler to the gesture state it needs, so it can be registered as a
 * one-argument touch listener. The Ref.BooleanRef and Ref.ObjectRef boxes are mutable cells. When
 * this wrapper gets the same cells as the touch start and move wrappers, one gesture's state
 * carries from start through move to end. trackAnim, trackX and trackW are reactive vue Refs, and
 * settleDrag and slideMonth are function references passed through as further arguments.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the date picker's local touch end handler.
internal class OnTouchEndFn(private val touchActive: Ref.BooleanRef, private val touchIgnore: Ref.BooleanRef, private val dragActive: Ref.BooleanRef, private val dragDx: Ref.ObjectRef<Number>, private val trackAnim: io.dcloud.uniapp.vue.Ref<Boolean>, private val trackX: io.dcloud.uniapp.vue.Ref<Number>, private val trackW: io.dcloud.uniapp.vue.Ref<Number>, private val swipeGuardUntil: Ref.ObjectRef<Number>, private val settleDrag: KFunction<Unit>, private val busy: Ref.BooleanRef, private val swipeX: Ref.ObjectRef<Number>, private val swipeY: Ref.ObjectRef<Number>, private val slideMonth: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTouchEnd_fn", "setup\$lambda\$24\$gen_onTouchEnd_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    /**
     * Every event forwards all thirteen captured values plus the event in a fixed order, which
     * must match the static handler's parameter list.
     */
    override fun invoke(e: UniTouchEvent) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_onTouchEnd_fn`(touchActive, touchIgnore, dragActive, dragDx, trackAnim, trackX, trackW, swipeGuardUntil, settleDrag, busy, swipeX, swipeY, slideMonth, e)
    }
}
