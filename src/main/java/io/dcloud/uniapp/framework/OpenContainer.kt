/*
 * Supplies the zero-argument callable that opens the container. Invoking it forwards twelve
 * captured values to a static helper on UniPageContainerComponent. Besides the shared flags,
 * version box and instance id, it carries three callables (cancelTransition, resetDragState and
 * listenTransitionEnd), the closeContainer callable, and the component itself as props. The open
 * path can therefore cancel, reset or close through the routines it was given rather than by
 * reaching for other objects.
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
 * The descriptor's twelve parameter types, from the first Ref to the last KFunction, must stay
 * aligned with the constructor order and the arguments in invoke.
 */
internal class OpenContainer(
    private val transitionType: Ref<String?>,
    private val showPageContainer: Ref<Boolean>,
    private val cancelTransition: KFunction<Unit>,
    private val isEntered: Ref<Boolean>,
    private val isAnimating: Ref<Boolean>,
    private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val instanceId: Ref<Number>,
    private val resetDragState: KFunction<Unit>,
    private val instance: ComponentInternalInstance,
    private val props: UniPageContainerComponent,
    private val closeContainer: KFunction<Unit>,
    private val listenTransitionEnd: KFunction<Unit>
) : Function0<Any?>, FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openContainer_fn", "setup\$lambda\$18\$gen_openContainer_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lio/dcloud/uniapp/framework/UniPageContainerComponent;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0) {
    /**
     * Every field is forwarded once, unchanged, in declaration order.
     */
    override fun invoke() {
        UniPageContainerComponent.`setup$lambda$18$gen_openContainer_fn`(transitionType, showPageContainer, cancelTransition, isEntered, isAnimating, transitionVersion, instanceId, resetDragState, instance, props, closeContainer, listenTransitionEnd)
    }
}
