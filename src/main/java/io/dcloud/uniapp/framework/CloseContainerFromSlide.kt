/*
 * Supplies the zero-argument callable that closes the container after a slide gesture, forwarding
 * ten captured values to a static helper on UniPageContainerComponent. Compared with
 * CloseContainer it adds the drag flag and two slide flags and takes no cancel routine. The drag
 * flag is a plain Kotlin BooleanRef box rather than a reactive Ref, so a write to it is visible to
 * every holder of that box but causes no reactive update.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 0 matches Function0, and the descriptor's ten parameter types follow the constructor
 * order, with the BooleanRef sixth.
 */
internal class CloseContainerFromSlide(
    private val showPageContainer: Ref<Boolean>,
    private val transitionType: Ref<String?>,
    private val instanceId: Ref<Number>,
    private val isAnimating: Ref<Boolean>,
    private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val isDragging: kotlin.jvm.internal.Ref.BooleanRef,
    private val isSlideClosing: Ref<Boolean>,
    private val isSlideLeaving: Ref<Boolean>,
    private val instance: ComponentInternalInstance,
    private val listenTransitionEnd: KFunction<Unit>
) : Function0<Any?>, FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closeContainerFromSlide_fn", "setup\$lambda\$18\$gen_closeContainerFromSlide_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lkotlin/reflect/KFunction;)V", 0) {
    /**
     * Each field is passed through unchanged in declaration order, and the helper's return value
     * is dropped.
     */
    override fun invoke() {
        UniPageContainerComponent.`setup$lambda$18$gen_closeContainerFromSlide_fn`(showPageContainer, transitionType, instanceId, isAnimating, transitionVersion, isDragging, isSlideClosing, isSlideLeaving, instance, listenTransitionEnd)
    }
}
