/*
 * Adapts a two-argument callable taking a String and a Number. Invoking it passes four captured
 * values, then the caller's pair, to the static listenTransitionEnd helper on
 * UniPageContainerComponent. The props field holds the component instance itself.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class ListenTransitionEnd(
    private val clearTransitionTimer: KFunction<Unit>,
    private val transitionTimer: Ref<Number?>,
    private val props: UniPageContainerComponent,
    private val onAnimationEnd: KFunction<Unit>
) : Function2<String, Number, Any?>, FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_listenTransitionEnd_fn", "setup\$lambda\$18\$gen_listenTransitionEnd_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/framework/UniPageContainerComponent;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Number;)V", 0) {
    /**
     * The call-time type and value go last, matching the descriptor's trailing String and Number.
     */
    override fun invoke(type: String, value: Number) {
        UniPageContainerComponent.`setup$lambda$18$gen_listenTransitionEnd_fn`(clearTransitionTimer, transitionTimer, props, onAnimationEnd, type, value)
    }
}
