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
    // The shell opens at launch; GenApp opens the privacy page above it while consent is missing.
    override val routes: UTSArray<PageRoute> = _uA(
        PageRoute("pages/shell/index", GenPagesShellIndexClass),
        PageRoute("pages/web/external", GenPagesWebExternalClass),
        PageRoute("pages/privacy/index", GenPagesPrivacyIndexClass)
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

val GenPagesShellIndexClass = CreateVueComponent(GenPagesShellIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenPagesShellIndex.inheritAttrs, props = GenPagesShellIndex.props, emits = GenPagesShellIndex.emits, components = GenPagesShellIndex.components, styles = GenPagesShellIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesShellIndex.setup(props as GenPagesShellIndex)
    })
}, fun(instance, renderer): GenPagesShellIndex {
    return GenPagesShellIndex(instance, renderer)
})

val GenComponentsTabHomeTabHomeClass = CreateVueComponent(GenComponentsTabHomeTabHome::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "tab-home", inheritAttrs = GenComponentsTabHomeTabHome.inheritAttrs, props = GenComponentsTabHomeTabHome.props, emits = GenComponentsTabHomeTabHome.emits, components = GenComponentsTabHomeTabHome.components, styles = GenComponentsTabHomeTabHome.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabHomeTabHome.setup(props as GenComponentsTabHomeTabHome)
    })
}, fun(instance, _): GenComponentsTabHomeTabHome {
    return GenComponentsTabHomeTabHome(instance)
})

val GenComponentsTabCalendarTabCalendarClass = CreateVueComponent(GenComponentsTabCalendarTabCalendar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsTabCalendarTabCalendar.inheritAttrs, props = GenComponentsTabCalendarTabCalendar.props, emits = GenComponentsTabCalendarTabCalendar.emits, components = GenComponentsTabCalendarTabCalendar.components, styles = GenComponentsTabCalendarTabCalendar.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabCalendarTabCalendar.setup(props as GenComponentsTabCalendarTabCalendar)
    })
}, fun(instance, renderer): GenComponentsTabCalendarTabCalendar {
    return GenComponentsTabCalendarTabCalendar(instance, renderer)
})

val GenComponentsTabCalendarMonthGridClass = CreateVueComponent(GenComponentsTabCalendarMonthGrid::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsTabCalendarMonthGrid.inheritAttrs, props = GenComponentsTabCalendarMonthGrid.props, emits = GenComponentsTabCalendarMonthGrid.emits, components = GenComponentsTabCalendarMonthGrid.components, styles = GenComponentsTabCalendarMonthGrid.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsTabCalendarMonthGrid.setup(props as GenComponentsTabCalendarMonthGrid)
    })
}, fun(instance, renderer): GenComponentsTabCalendarMonthGrid {
    return GenComponentsTabCalendarMonthGrid(instance)
})

val GenComponentsDatePickerDatePickerClass = CreateVueComponent(GenComponentsDatePickerDatePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsDatePickerDatePicker.inheritAttrs, props = GenComponentsDatePickerDatePicker.props, emits = GenComponentsDatePickerDatePicker.emits, components = GenComponentsDatePickerDatePicker.components, styles = GenComponentsDatePickerDatePicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsDatePickerDatePicker.setup(props as GenComponentsDatePickerDatePicker)
    })
}, fun(instance, renderer): GenComponentsDatePickerDatePicker {
    return GenComponentsDatePickerDatePicker(instance)
})

val GenComponentsClockPickerClockPickerClass = CreateVueComponent(GenComponentsClockPickerClockPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsClockPickerClockPicker.inheritAttrs, props = GenComponentsClockPickerClockPicker.props, emits = GenComponentsClockPickerClockPicker.emits, components = GenComponentsClockPickerClockPicker.components, styles = GenComponentsClockPickerClockPicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsClockPickerClockPicker.setup(props as GenComponentsClockPickerClockPicker)
    })
}, fun(instance, renderer): GenComponentsClockPickerClockPicker {
    return GenComponentsClockPickerClockPicker(instance)
})

val GenComponentsSchedulePickerSchedulePickerClass = CreateVueComponent(GenComponentsSchedulePickerSchedulePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(inheritAttrs = GenComponentsSchedulePickerSchedulePicker.inheritAttrs, props = GenComponentsSchedulePickerSchedulePicker.props, emits = GenComponentsSchedulePickerSchedulePicker.emits, components = GenComponentsSchedulePickerSchedulePicker.components, styles = GenComponentsSchedulePickerSchedulePicker.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsSchedulePickerSchedulePicker.setup(props as GenComponentsSchedulePickerSchedulePicker)
    })
}, fun(instance, renderer): GenComponentsSchedulePickerSchedulePicker {
    return GenComponentsSchedulePickerSchedulePicker(instance)
})
