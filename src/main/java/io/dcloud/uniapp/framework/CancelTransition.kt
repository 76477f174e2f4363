/*
 * Wraps four captured values in a zero-argument callable that, when invoked, passes them to a
 * static helper on UniPageContainerComponent. The refs and the timer-clearing function are stored
 * as object references, so each call sees their current contents.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class CancelTransition(
    private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val clearTransitionTimer: KFunction<Unit>,
    private val isAnimating: Ref<Boolean>,
    private val transitionType: Ref<String?>
) : Function0<Any?>, FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_cancelTransition_fn", "setup\$lambda\$18\$gen_cancelTransition_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0) {
    /**
     * Returning Unit satisfies the Any? result of Function0, so callers get no meaningful value
     * back.
     */
    override fun invoke() {
        UniPageContainerComponent.`setup$lambda$18$gen_cancelTransition_fn`(transitionVersion, clearTransitionTimer, isAnimating, transitionType)
    }
}
