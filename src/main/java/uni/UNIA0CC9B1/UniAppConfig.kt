/*
 * Connects the app to the uni-app framework. The entry object supplies the root component, a new
 * app instance on request, and the route table that maps page paths to component values. Each
 * top-level value below is a CreateVueComponent built from two functions: the first returns
 * VueComponentOptions copied from the class's static inheritAttrs, props, emits, components and
 * styles, plus a wrapper around its static setup; the second builds the instance from what the
 * framework passes in. Every route points at one of these values, so each page's value is defined
 * in this file. Component values that no route names have the same shape but cannot be reached
 * through this table.
 */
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
    /**
     * The getter returns the same top-level GenAppClass value on every read and builds nothing
     * new, unlike createApp below.
     */
    override val app: CreateVueComponent
        get() {
            return GenAppClass
        }
    /**
     * Each call returns a new GenUniApp rather than a cached one.
     */
    override fun createApp(): UniAppImpl {
        return GenUniApp()
    }
    // The shell opens at launch; GenApp opens the privacy page above it while consent is missing.
    override val routes: UTSArray<PageRoute> = _uA(
        PageRoute("pages/shell/index", GenPagesShellIndexClass),
        PageRoute("pages/web/external", GenPagesWebExternalClass),
        PageRoute("pages/privacy/index", GenPagesPrivacyIndexClass),
        PageRoute("pages/landing/home", GenPagesLandingHomeClass),
        PageRoute("pages/landing/pricing", GenPagesLandingPricingClass),
        PageRoute("pages/landing/enterprise", GenPagesLandingEnterpriseClass),
        PageRoute("pages/mine/password", GenPagesMinePasswordClass),
        PageRoute("pages/mine/delete", GenPagesMineDeleteClass)
    )
}

/**
 * The root component's options carry only its styles: no props, emits, components or setup
 * wrapper, unlike every page and component value after it.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    // GenApp's constructor runs its setup itself.
    return VueComponentOptions(styles = GenApp.styles)
}, fun(instance, renderer): GenApp {
    // The renderer argument is ignored and only the framework instance reaches the constructor,
    // while the page values below pass both.
    return GenApp(instance)
})

val GenPagesPrivacyIndexClass = CreateVueComponent(GenPagesPrivacyIndex::class.java, fun(): VueComponentOptions {
    // The options are rebuilt each time the framework calls this first function, so the static
    // fields are read at that moment, not when this value is created.
    return VueComponentOptions(inheritAttrs = GenPagesPrivacyIndex.inheritAttrs, props = GenPagesPrivacyIndex.props, emits = GenPagesPrivacyIndex.emits, components = GenPagesPrivacyIndex.components, styles = GenPagesPrivacyIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        // The parameter is named props but holds the component instance, typed as
        // ComponentPublicInstance. The cast narrows it to the page class so the static setup can
        // take it. If the second function built any other class, this cast would throw
        // ClassCastException.
        return GenPagesPrivacyIndex.setup(props as GenPagesPrivacyIndex)
    })
}, fun(instance, renderer): GenPagesPrivacyIndex {
    // Page instances receive both the framework instance and the renderer, which matches the page
    // classes' two-argument constructors.
    return GenPagesPrivacyIndex(instance, renderer)
})

/**
 * openLegalDoc in Privacy.kt navigates to this page's path with the document address
 * percent-encoded into the url query. Renaming this route means changing the path string in that
 * function as well.
 */
val GenPagesWebExternalClass = CreateVueComponent(GenPagesWebExternal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesWebExternal.inheritAttrs, props = GenPagesWebExternal.props, emits = GenPagesWebExternal.emits, components = GenPagesWebExternal.components, styles = GenPagesWebExternal.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesWebExternal.setup(props as GenPagesWebExternal)
    })
}, fun(instance, renderer): GenPagesWebExternal {
    return GenPagesWebExternal(instance, renderer)
})

val GenPagesLandingHomeClass = CreateVueComponent(GenPagesLandingHome::class.java, fun(): VueComponentOptions {
    // The landing pages follow the same options pattern as the privacy and external pages,
    // differing only in the class whose static fields are copied.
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

/**
 * Nothing in this value sets it apart from the other pages. Its role at launch comes only from its
 * place in routes.
 */
val GenPagesShellIndexClass = CreateVueComponent(GenPagesShellIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesShellIndex.inheritAttrs, props = GenPagesShellIndex.props, emits = GenPagesShellIndex.emits, components = GenPagesShellIndex.components, styles = GenPagesShellIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesShellIndex.setup(props as GenPagesShellIndex)
    })
}, fun(instance, renderer): GenPagesShellIndex {
    return GenPagesShellIndex(instance, renderer)
})

val GenComponentsTabHomeTabHomeClass = CreateVueComponent(GenComponentsTabHomeTabHome::class.java, fun(): VueComponentOptions {
    // Only the two tab values, tab-home and tab-mine, set a name in their options. The calendar
    // tab, month grid and pickers leave it unset.
    return VueComponentOptions(name = "tab-home", inheritAttrs = GenComponentsTabHomeTabHome.inheritAttrs, props = GenComponentsTabHomeTabHome.props, emits = GenComponentsTabHomeTabHome.emits, components = GenComponentsTabHomeTabHome.components, styles = GenComponentsTabHomeTabHome.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabHomeTabHome.setup(props as GenComponentsTabHomeTabHome)
    })
}, fun(instance, _): GenComponentsTabHomeTabHome {
    // The underscore drops the renderer, so this component is built from the instance alone.
    // tab-mine is built the same way.
    return GenComponentsTabHomeTabHome(instance)
})

val GenPagesMinePasswordClass = CreateVueComponent(GenPagesMinePassword::class.java, fun(): VueComponentOptions {
    // The password and delete pages appear last in routes but are built exactly like the other
    // pages, with both instance and renderer passed to the constructor.
    return VueComponentOptions(inheritAttrs = GenPagesMinePassword.inheritAttrs, props = GenPagesMinePassword.props, emits = GenPagesMinePassword.emits, components = GenPagesMinePassword.components, styles = GenPagesMinePassword.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMinePassword.setup(props as GenPagesMinePassword)
    })
}, fun(instance, renderer): GenPagesMinePassword {
    return GenPagesMinePassword(instance, renderer)
})

val GenPagesMineDeleteClass = CreateVueComponent(GenPagesMineDelete::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesMineDelete.inheritAttrs, props = GenPagesMineDelete.props, emits = GenPagesMineDelete.emits, components = GenPagesMineDelete.components, styles = GenPagesMineDelete.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMineDelete.setup(props as GenPagesMineDelete)
    })
}, fun(instance, renderer): GenPagesMineDelete {
    return GenPagesMineDelete(instance, renderer)
})

val GenComponentsTabMineTabMineClass = CreateVueComponent(GenComponentsTabMineTabMine::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "tab-mine", inheritAttrs = GenComponentsTabMineTabMine.inheritAttrs, props = GenComponentsTabMineTabMine.props, emits = GenComponentsTabMineTabMine.emits, components = GenComponentsTabMineTabMine.components, styles = GenComponentsTabMineTabMine.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabMineTabMine.setup(props as GenComponentsTabMineTabMine)
    })
}, fun(instance, _): GenComponentsTabMineTabMine {
    // As with tab-home, the renderer is discarded and only the instance is passed.
    return GenComponentsTabMineTabMine(instance)
})

/**
 * The calendar tab is not in routes, so it opens only where another component uses it, not through
 * navigation by path.
 */
val GenComponentsTabCalendarTabCalendarClass = CreateVueComponent(GenComponentsTabCalendarTabCalendar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsTabCalendarTabCalendar.inheritAttrs, props = GenComponentsTabCalendarTabCalendar.props, emits = GenComponentsTabCalendarTabCalendar.emits, components = GenComponentsTabCalendarTabCalendar.components, styles = GenComponentsTabCalendarTabCalendar.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabCalendarTabCalendar.setup(props as GenComponentsTabCalendarTabCalendar)
    })
}, fun(instance, renderer): GenComponentsTabCalendarTabCalendar {
    // Of the component values outside routes, this is the only one whose constructor also receives
    // the renderer.
    return GenComponentsTabCalendarTabCalendar(instance, renderer)
})

val GenComponentsTabCalendarMonthGridClass = CreateVueComponent(GenComponentsTabCalendarMonthGrid::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsTabCalendarMonthGrid.inheritAttrs, props = GenComponentsTabCalendarMonthGrid.props, emits = GenComponentsTabCalendarMonthGrid.emits, components = GenComponentsTabCalendarMonthGrid.components, styles = GenComponentsTabCalendarMonthGrid.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabCalendarMonthGrid.setup(props as GenComponentsTabCalendarMonthGrid)
    })
}, fun(instance, renderer): GenComponentsTabCalendarMonthGrid {
    // Here the renderer parameter is named but not passed on, so the constructor gets only the
    // instance. The date, clock and schedule pickers below do the same.
    return GenComponentsTabCalendarMonthGrid(instance)
})

val GenComponentsDatePickerDatePickerClass = CreateVueComponent(GenComponentsDatePickerDatePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsDatePickerDatePicker.inheritAttrs, props = GenComponentsDatePickerDatePicker.props, emits = GenComponentsDatePickerDatePicker.emits, components = GenComponentsDatePickerDatePicker.components, styles = GenComponentsDatePickerDatePicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsDatePickerDatePicker.setup(props as GenComponentsDatePickerDatePicker)
    })
}, fun(instance, renderer): GenComponentsDatePickerDatePicker {
    // The date picker's options come from its static fields like every other value, and its
    // instance is built without the renderer.
    return GenComponentsDatePickerDatePicker(instance)
})

val GenComponentsClockPickerClockPickerClass = CreateVueComponent(GenComponentsClockPickerClockPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsClockPickerClockPicker.inheritAttrs, props = GenComponentsClockPickerClockPicker.props, emits = GenComponentsClockPickerClockPicker.emits, components = GenComponentsClockPickerClockPicker.components, styles = GenComponentsClockPickerClockPicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsClockPickerClockPicker.setup(props as GenComponentsClockPickerClockPicker)
    })
}, fun(instance, renderer): GenComponentsClockPickerClockPicker {
    // Built from the instance alone. The clock picker's static props and emits are whatever its
    // class defines when the first function runs.
    return GenComponentsClockPickerClockPicker(instance)
})

val GenComponentsSchedulePickerSchedulePickerClass = CreateVueComponent(GenComponentsSchedulePickerSchedulePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsSchedulePickerSchedulePicker.inheritAttrs, props = GenComponentsSchedulePickerSchedulePicker.props, emits = GenComponentsSchedulePickerSchedulePicker.emits, components = GenComponentsSchedulePickerSchedulePicker.components, styles = GenComponentsSchedulePickerSchedulePicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsSchedulePickerSchedulePicker.setup(props as GenComponentsSchedulePickerSchedulePicker)
    })
}, fun(instance, renderer): GenComponentsSchedulePickerSchedulePicker {
    // The last value in the file. Like the other pickers, it is built from the instance alone,
    // with its options copied from its class's static fields.
    return GenComponentsSchedulePickerSchedulePicker(instance)
})
