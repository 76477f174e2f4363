/*
 * Bundles nine values captured during the page container's setup into a zero-argument callable.
 * Invoking it hands them, in constructor order, to the static closeContainer helper on
 * UniPageContainerComponent. Two of these values are callables themselves (cancelTransition and
 * listenTransitionEnd), so the helper can run those routines without taking them as separate
 * arguments.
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
 * The superclass call records arity 0, the function name and its JVM descriptor; the descriptor
 * lists parameter types in constructor order, so changing one list without the other makes them
 * disagree.
 */
internal class CloseContainer(
    private val showPageContainer: Ref<Boolean>,
    private val transitionType: Ref<String?>,
    private val cancelTransition: KFunction<Unit>,
    private val instanceId: Ref<Number>,
    private val isAnimating: Ref<Boolean>,
    private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val instance: ComponentInternalInstance,
    private val isEntered: Ref<Boolean>,
    private val listenTransitionEnd: KFunction<Unit>
) : Function0<Any?>, FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closeContainer_fn", "setup\$lambda\$18\$gen_closeContainer_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0) {
    /**
     * Argument order must match the helper's parameter list, which the descriptor mirrors.
     */
    override fun invoke() {
        UniPageContainerComponent.`setup$lambda$18$gen_closeContainer_fn`(showPageContainer, transitionType, cancelTransition, instanceId, isAnimating, transitionVersion, instance, isEntered, listenTransitionEnd)
    }
}
