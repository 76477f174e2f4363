/*
 * Builds a page whose setup keeps five refs: show, position, round, duration and the events line.
 * onLoad copies the query into position, round and duration before the first render. The render
 * function then passes these values and show to the resolved page-container, and gives each
 * container event a handler that appends the event's name to the events line. A tap on the 打开 text
 * sets show; the 关闭 text in the slot clears it, and so does afterleave. The component factory
 * casts the public instance to this page for setup, and the entry registers the page as the app's
 * one route.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The README's example, in the shape a framework build gives a page: a button opens a
 * page-container whose slot shows a text and a close button; the page lists the events the
 * container emits. The query sets position, round and duration
 * (pages/example/page-container?position=top&round=true&duration=500).
 */
open class GenPagesExamplePageContainer(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    companion object {
        var setup: (__props: GenPagesExamplePageContainer) -> Any? = fun(__props: GenPagesExamplePageContainer): Any? {
            val show = ref(false)
            val position = ref("bottom")
            val round = ref(false)
            val duration = ref<Number>(300)
            val events = ref("")
            // Returns a handler instead of logging at once, so each event prop gets its own
            // closure. trim drops the leading space of the first entry, so "" becomes
            // "beforeenter" and then "beforeenter enter".
            fun log(name: String) = fun() {
                events.value = (events.value + " " + name).trim()
            }
            onLoad(fun(options: OnLoadOptions) {
                // A missing key keeps the default; round is on only for the exact string "true",
                // and duration must be an integer string, e.g. "500" gives 500.
                position.value = options["position"] ?: "bottom"
                round.value = options["round"] == "true"
                duration.value = (options["duration"] ?: "300").toInt()
            })
            return fun(): Any? {
                val _component_page_container = resolveComponent("page-container")
                return _cE("view", null, _uA(
                    _cE("text", _uM("onClick" to fun() { show.value = true }), "打开"),
                    _cE("text", _uM("class" to "events"), events.value),
                    _cV(_component_page_container, _uM("show" to show.value, "position" to position.value, "round" to round.value, "duration" to duration.value, "close-on-slide-down" to true, "onBeforeenter" to log("beforeenter"), "onEnter" to log("enter"), "onAfterenter" to log("afterenter"), "onBeforeleave" to log("beforeleave"), "onLeave" to log("leave"), "onAfterleave" to fun() {
                        // The container may close itself (overlay, back, slide); the page follows.
                        log("afterleave")()
                        // Without this, show would stay true after a self-close, and the next tap
                        // setting it to true again would change nothing.
                        show.value = false
                    }, "onClickoverlay" to log("clickoverlay")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("text", null, "容器内容"), _cE("text", _uM("onClick" to fun() { show.value = false }), "关闭"))
                    }), "_" to 1))
                ))
            }
        }
    }
}

val GenPagesExamplePageContainerClass = CreateVueComponent(GenPagesExamplePageContainer::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesExamplePageContainer.setup(props as GenPagesExamplePageContainer)
    })
}, fun(instance, renderer): GenPagesExamplePageContainer {
    return GenPagesExamplePageContainer(instance, renderer)
})

/** An app whose only page is the example. */
object ExamplePageContainerEntry : UniAppEntry() {
    override val app = CreateVueComponent(BaseApp::class.java, fun() = VueComponentOptions(), fun(instance, renderer) = BaseApp(instance))
    override val routes = _uA(PageRoute("pages/example/page-container", GenPagesExamplePageContainerClass))
    override fun createApp() = UniAppImpl()
}
