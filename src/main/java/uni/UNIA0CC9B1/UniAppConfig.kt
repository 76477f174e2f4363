package uni.UNIA0CC9B1

import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * The app's entry, as a framework build generates it beside the pages: the app component, the
 * app's creation and the route table. The manifest names this object; its first route opens at
 * launch. A new page is one line in routes plus its Gen…Class value below.
 */
object UniAppConfig : UniAppEntry() {
    override val app: CreateVueComponent
        get() {
            return GenAppClass
        }
    override fun createApp(): UniAppImpl {
        return GenUniApp()
    }
    // "pages/shell/index" goes first here once its page compiles (its tabs come with later
    // issues). Until then the external page opens at launch, under the privacy page that GenApp
    // opens while consent is missing.
    override val routes: UTSArray<PageRoute> = _uA(
        PageRoute("pages/web/external", GenPagesWebExternalClass),
        PageRoute("pages/privacy/index", GenPagesPrivacyIndexClass),
        PageRoute("pages/landing/home", GenPagesLandingHomeClass),
        PageRoute("pages/landing/pricing", GenPagesLandingPricingClass),
        PageRoute("pages/landing/enterprise", GenPagesLandingEnterpriseClass)
    )
}

val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    // GenApp's constructor runs its setup itself.
    return VueComponentOptions(styles = GenApp.styles)
}, fun(instance, renderer): GenApp {
    return GenApp(instance)
})

val GenPagesPrivacyIndexClass = CreateVueComponent(GenPagesPrivacyIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesPrivacyIndex.inheritAttrs, props = GenPagesPrivacyIndex.props, emits = GenPagesPrivacyIndex.emits, components = GenPagesPrivacyIndex.components, styles = GenPagesPrivacyIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesPrivacyIndex.setup(props as GenPagesPrivacyIndex)
    })
}, fun(instance, renderer): GenPagesPrivacyIndex {
    return GenPagesPrivacyIndex(instance, renderer)
})

val GenPagesWebExternalClass = CreateVueComponent(GenPagesWebExternal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesWebExternal.inheritAttrs, props = GenPagesWebExternal.props, emits = GenPagesWebExternal.emits, components = GenPagesWebExternal.components, styles = GenPagesWebExternal.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesWebExternal.setup(props as GenPagesWebExternal)
    })
}, fun(instance, renderer): GenPagesWebExternal {
    return GenPagesWebExternal(instance, renderer)
})

val GenPagesLandingHomeClass = CreateVueComponent(GenPagesLandingHome::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesLandingHome.inheritAttrs, props = GenPagesLandingHome.props, emits = GenPagesLandingHome.emits, components = GenPagesLandingHome.components, styles = GenPagesLandingHome.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesLandingHome.setup(props as GenPagesLandingHome)
    })
}, fun(instance, renderer): GenPagesLandingHome {
    return GenPagesLandingHome(instance, renderer)
})

val GenPagesLandingPricingClass = CreateVueComponent(GenPagesLandingPricing::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesLandingPricing.inheritAttrs, props = GenPagesLandingPricing.props, emits = GenPagesLandingPricing.emits, components = GenPagesLandingPricing.components, styles = GenPagesLandingPricing.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesLandingPricing.setup(props as GenPagesLandingPricing)
    })
}, fun(instance, renderer): GenPagesLandingPricing {
    return GenPagesLandingPricing(instance, renderer)
})

val GenPagesLandingEnterpriseClass = CreateVueComponent(GenPagesLandingEnterprise::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesLandingEnterprise.inheritAttrs, props = GenPagesLandingEnterprise.props, emits = GenPagesLandingEnterprise.emits, components = GenPagesLandingEnterprise.components, styles = GenPagesLandingEnterprise.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesLandingEnterprise.setup(props as GenPagesLandingEnterprise)
    })
}, fun(instance, renderer): GenPagesLandingEnterprise {
    return GenPagesLandingEnterprise(instance, renderer)
})
