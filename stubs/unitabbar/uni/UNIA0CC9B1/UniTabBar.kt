// Stands in for the uni-tab-bar module (uni_modules/uni-tab-bar: uni-tab, uni-tab-content, uni-tab-bar,
// uni-tab-item), outside code that can't be had, with what the shell uses: uni-tab takes active-index
// and reports a tapped item's index through change; its uni-tab-content panes, in order, show only
// the active one (the others stay mounted, hidden); uni-tab-bar lays its uni-tab-items in a row and
// each item shows its slot (icon and text).
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/** The slot's nodes, with [extra] props added to each node of component [type] (its index among them too). */
private fun tabChildren(slot: Any, type: CreateVueComponent, extra: (Int) -> kotlin.collections.Map<String, Any?>): UTSArray<Any> {
    val out = UTSArray<Any>()
    var index = 0
    val nodes = ((slot as VNode).children as? List<*>) ?: emptyList<Any?>()
    for (n in nodes) {
        if (n is VNode && n.type === type) {
            val props = LinkedHashMap<String, Any?>(n.props ?: emptyMap())
            props.putAll(extra(index))
            out.add(VNode(n.type, props, n.children, n.patchFlag, n.dynamicProps))
            index++
        } else if (n != null) {
            out.add(n)
        }
    }
    return out
}

open class GenUniModulesUniTabBarComponentsUniTabUniTab : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var activeIndex: Number by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniTabBarComponentsUniTabUniTab): Any? {
            val __ins = getCurrentInstance()!!
            fun onSelect(index: Number) {
                __ins.emit("change", index)
            }
            return fun(): Any? {
                var panes = tabChildren(renderSlot(__props.`$slots`, "default"), GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass) { i ->
                    _uM("active" to numberEquals(i, __props.activeIndex))
                }
                panes = tabChildren(_cE("view", null, panes), GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass) { _ ->
                    _uM("onSelect" to ::onSelect)
                }
                return _cE("view", _uM("class" to "uni-tab"), panes)
            }
        }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM("activeIndex" to _uM("type" to "Number", "default" to 0)))
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM("uni-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))))
        }
    }
}

open class GenUniModulesUniTabBarComponentsUniTabContentUniTabContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var active: Boolean by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniTabBarComponentsUniTabContentUniTabContent): Any? {
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-tab-content", "style" to _nS(_uM("display" to if (__props.active) "flex" else "none"))), _uA(
                    renderSlot(__props.`$slots`, "default")
                ), 4)
            }
        }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "default" to true)))
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM("uni-tab-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))))
        }
    }
}

open class GenUniModulesUniTabBarComponentsUniTabBarUniTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup = fun(__props: GenUniModulesUniTabBarComponentsUniTabBarUniTabBar): Any? {
            val __ins = getCurrentInstance()!!
            fun onTap(index: Number) {
                __ins.emit("select", index)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-tab-bar"), tabChildren(renderSlot(__props.`$slots`, "default"), GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass) { i ->
                    _uM("index" to i, "onTap" to ::onTap)
                })
            }
        }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("select" to null)
        var props = _nP(_uM())
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM("uni-tab-bar" to _pS(_uM("flexDirection" to "row", "height" to 56, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F2F5")))))
        }
    }
}

open class GenUniModulesUniTabBarComponentsUniTabItemUniTabItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var index: Number by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniTabBarComponentsUniTabItemUniTabItem): Any? {
            val __ins = getCurrentInstance()!!
            fun onClick() {
                __ins.emit("tap", __props.index)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-tab-item", "onClick" to ::onClick), _uA(
                    renderSlot(__props.`$slots`, "default")
                ))
            }
        }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("tap" to null)
        var props = _nP(_uM("index" to _uM("type" to "Number", "default" to 0)))
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM("uni-tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")))))
        }
    }
}

private fun tabClass(type: Class<*>, options: () -> VueComponentOptions, create: (ComponentInternalInstance) -> ComponentPublicInstance): CreateVueComponent {
    return CreateVueComponent(type, options, fun(instance, _): ComponentPublicInstance {
        return create(instance)
    })
}

val GenUniModulesUniTabBarComponentsUniTabUniTabClass: CreateVueComponent = tabClass(GenUniModulesUniTabBarComponentsUniTabUniTab::class.java, fun(): VueComponentOptions {
    val c = GenUniModulesUniTabBarComponentsUniTabUniTab
    return VueComponentOptions(inheritAttrs = c.inheritAttrs, props = c.props, emits = c.emits, components = c.components, styles = c.styles, setup = fun(p: ComponentPublicInstance): Any? {
        return c.setup(p as GenUniModulesUniTabBarComponentsUniTabUniTab)
    })
}, ::GenUniModulesUniTabBarComponentsUniTabUniTab)

val GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass: CreateVueComponent = tabClass(GenUniModulesUniTabBarComponentsUniTabContentUniTabContent::class.java, fun(): VueComponentOptions {
    val c = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent
    return VueComponentOptions(inheritAttrs = c.inheritAttrs, props = c.props, emits = c.emits, components = c.components, styles = c.styles, setup = fun(p: ComponentPublicInstance): Any? {
        return c.setup(p as GenUniModulesUniTabBarComponentsUniTabContentUniTabContent)
    })
}, ::GenUniModulesUniTabBarComponentsUniTabContentUniTabContent)

val GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass: CreateVueComponent = tabClass(GenUniModulesUniTabBarComponentsUniTabBarUniTabBar::class.java, fun(): VueComponentOptions {
    val c = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar
    return VueComponentOptions(inheritAttrs = c.inheritAttrs, props = c.props, emits = c.emits, components = c.components, styles = c.styles, setup = fun(p: ComponentPublicInstance): Any? {
        return c.setup(p as GenUniModulesUniTabBarComponentsUniTabBarUniTabBar)
    })
}, ::GenUniModulesUniTabBarComponentsUniTabBarUniTabBar)

val GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass: CreateVueComponent = tabClass(GenUniModulesUniTabBarComponentsUniTabItemUniTabItem::class.java, fun(): VueComponentOptions {
    val c = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem
    return VueComponentOptions(inheritAttrs = c.inheritAttrs, props = c.props, emits = c.emits, components = c.components, styles = c.styles, setup = fun(p: ComponentPublicInstance): Any? {
        return c.setup(p as GenUniModulesUniTabBarComponentsUniTabItemUniTabItem)
    })
}, ::GenUniModulesUniTabBarComponentsUniTabItemUniTabItem)
