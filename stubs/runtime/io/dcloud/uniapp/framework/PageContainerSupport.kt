// Part of the stand-in for the framework runtime (io.dcloud.uniapp.framework): the registration of the
// built-in page-container element, which is the project's own UniPageContainerComponent
// (src/main/java/io/dcloud/uniapp/framework). resolveComponent("page-container") gives this value.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniPageContainerComponentClass = CreateVueComponent(UniPageContainerComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniPageContainerComponent.name, inheritAttrs = UniPageContainerComponent.inheritAttrs, props = UniPageContainerComponent.props, emits = UniPageContainerComponent.emits, components = UniPageContainerComponent.components, styles = UniPageContainerComponent.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return UniPageContainerComponent.setup(props as UniPageContainerComponent)
    })
}, fun(instance, renderer): UniPageContainerComponent {
    return UniPageContainerComponent(instance)
})
