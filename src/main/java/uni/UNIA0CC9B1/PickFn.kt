/*
 * Wraps the picker's date pick handler as a callback taking the chosen date string. It carries
 * swipeGuardUntil, the same kind of box the touch end wrapper holds, plus the reactive selected
 * value, the rebuild function and the component instance ins. All of these go to the handler with
 * the date on each invoke.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the date picker's local date pick handler.
internal class PickFn(private val swipeGuardUntil: Ref.ObjectRef<Number>, private val selected: io.dcloud.uniapp.vue.Ref<String>, private val rebuild: KFunction<Unit>, private val ins: ComponentInternalInstance): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pick_fn", "setup\$lambda\$24\$gen_pick_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(date: String) {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_pick_fn`(swipeGuardUntil, selected, rebuild, ins, date)
    }
}
