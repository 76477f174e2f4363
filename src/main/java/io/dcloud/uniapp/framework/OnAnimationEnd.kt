/*
 * Builds the two-argument callable that handles the end of an animation. It takes a String type
 * and a Number value and forwards them, after nine captured values, to a static helper on
 * UniPageContainerComponent. The captured values include the transition version box, the reactive
 * flags for showing, entering and animating, the instance id, and the timer-clearing and
 * drag-reset callables. Each call therefore works on the shared state those objects hold at that
 * moment.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 matches Function2. The descriptor lists the nine captured types followed by String and
 * Number, in the same order as invoke passes them.
 */
internal class OnAnimationEnd(
    private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val transitionType: Ref<String?>,
    private val isAnimating: Ref<Boolean>,
    private val clearTransitionTimer: KFunction<Unit>,
    private val showPageContainer: Ref<Boolean>,
    private val isEntered: Ref<Boolean>,
    private val instanceId: Ref<Number>,
    private val resetDragState: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : Function2<String, Number, Any?>, FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_onAnimationEnd_fn", "setup\$lambda\$18\$gen_onAnimationEnd_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;Ljava/lang/Number;)V", 0) {
    /**
     * Captured values come first and the call-time pair last; swapping them would break the
     * descriptor order.
     */
    override fun invoke(type: String, value: Number) {
        UniPageContainerComponent.`setup$lambda$18$gen_onAnimationEnd_fn`(transitionVersion, transitionType, isAnimating, clearTransitionTimer, showPageContainer, isEntered, instanceId, resetDragState, instance, type, value)
    }
}
