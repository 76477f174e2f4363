/*
 * A tab-host page that places three tab components (home, calendar, mine) inside a tab container,
 * with an optional bottom bar that selects between them. Page lifecycle events and tab changes
 * become increments of reactive counters, which are passed down as props so each child can react
 * whenever its counter changes. Data also flows back up: home reports whether the bar should be
 * hidden and whether its web view can go back, and mine can ask for a tab switch. The back press
 * handler uses those reported values to decide whether to consume the press.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.inc

/**
 * A page whose behaviour lives entirely in the companion setup function; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesShellIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the state, registers the page hooks and returns
        // the render closure that the framework calls again whenever the reactive values it read
        // change.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesShellIndex) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside a component instance; _ctx and _cache are not
            // read anywhere below.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesShellIndex
            val _cache = __ins.renderCache
            // 当前激活的 tab 位置（0: 首页 / 1: 日历 / 2: 我的）
            val activeIndex = ref<Number>(0)
            // 各 tab 的“被显示”事件计数，递增触发子组件做刷新
            val homeShowTick = ref<Number>(0)
            // Each tab has its own counter, so a bump re-triggers only the chosen tab; only a
            // change in the value matters, not the number itself.
            val calendarShowTick = ref<Number>(0)
            val mineShowTick = ref<Number>(0)
            // 壳层页面生命周期事件计数，下发给子 tab 消费
            val hideTick = ref<Number>(0)
            // resizeTick is passed to both home and calendar, while hideTick reaches only home.
            val resizeTick = ref<Number>(0)
            // 硬件返回事件计数
            val backTick = ref<Number>(0)

            /**
             * 切换 tab 时同步更新激活索引，并通过 tick 递增通知目标 tab 刷新。
             */
            fun onChange(value: Number) {
                // The index is set before the tick, so the child receives the new active prop and
                // its new tick in the same render. For example, onChange(1) from tab 0 sets
                // activeIndex to 1 and moves calendarShowTick from 0 to 1. A value outside 0..2
                // updates activeIndex but bumps no tick.
                activeIndex.value = value
                if (numberEquals(value, 0)) {
                    homeShowTick.value++
                } else if (numberEquals(value, 1)) {
                    calendarShowTick.value++
                } else if (numberEquals(value, 2)) {
                    mineShowTick.value++
                }
            }

            /**
             * 子 tab 触发的跳转：目标即当前 tab 时忽略，避免重复刷新。
             */
            fun onSwitchTab(value: Number) {
                // Only mine's onSwitchTab goes through this guard; changes coming from the tab
                // container call onChange directly and always bump a tick, even when the same tab
                // is chosen again.
                if (numberEquals(value, activeIndex.value)) {
                    return
                }
                onChange(value)
            }

            // 底部 TabBar 是否隐藏（由首页通过 barHidden 事件下发）
            val barHidden = ref(false)
            fun onBarHidden(hidden: Boolean) {
                // When true, the bar is dropped from the tree by the v-if branch below rather than
                // being hidden by style.
                barHidden.value = hidden
            }
            // 首页 WebView 当前是否可以回退
            val webBackable = ref(false)
            fun onWebBack(canBack: Boolean) {
                // Only home's onWebBack writes this flag. It keeps its last reported value after
                // another tab becomes active, and onBackPress checks it before looking at the
                // active tab.
                webBackable.value = canBack
            }
            // 壳层 onShow：驱动当前激活 tab 刷新
            onPageShow(fun() {
                // Showing the page never changes the active tab; it re-bumps the current tab's
                // counter using the same 0/1/2 mapping as onChange.
                if (numberEquals(activeIndex.value, 0)) {
                    homeShowTick.value++
                } else if (numberEquals(activeIndex.value, 1)) {
                    calendarShowTick.value++
                } else if (numberEquals(activeIndex.value, 2)) {
                    mineShowTick.value++
                }
            })
            // 壳层 onHide：递增 hideTick 通知首页
            onPageHide(fun() {
                // Only home receives hideTick, so calendar and mine get no hide signal.
                hideTick.value++
            })
            // 壳层 onResize：递增 resizeTick 通知首页与日历
            onResize(fun(_: OnResizeOptions) {
                // resizeTick is sent to home and calendar but not to mine.
                resizeTick.value++
            })
            // 壳层 onBackPress：优先让首页 WebView 回退；不在首页 tab 则切回首页；否则交由系统默认处理
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                // 首页 WebView 仍有可回退的页面，交给 WebView 先消耗掉
                if (webBackable.value) {
                    // Returning true marks the back press as handled, so the page is not closed;
                    // home is expected to react to the new backTick value.
                    backTick.value++
                    return true
                }
                // 无可回退页面但不在首页 tab，自动切回首页
                if (!numberEquals(activeIndex.value, 0)) {
                    // onChange(0) also bumps homeShowTick, so returning to home this way refreshes
                    // it. From tab 2, a back press without webBackable leads to activeIndex 0 and
                    // homeShowTick + 1.
                    onChange(0)
                    return true
                }
                // 已在首页且 WebView 无可回退，交还系统默认处理
                return false
            })
            // unref reads the current value of each ref, which ties this render closure to those
            // refs so it re-runs when they change.
            return fun(): Any? {
                // Each tag is resolved to its component class once per render before the tree is
                // built.
                val _component_tab_home = resolveEasyComponent("tab-home", GenComponentsTabHomeTabHomeClass)
                val _component_uni_tab_content = resolveEasyComponent("uni-tab-content", GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass)
                val _component_tab_calendar = resolveEasyComponent("tab-calendar", GenComponentsTabCalendarTabCalendarClass)
                val _component_tab_mine = resolveEasyComponent("tab-mine", GenComponentsTabMineTabMineClass)
                val _component_uni_tab_item = resolveEasyComponent("uni-tab-item", GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass)
                val _component_uni_tab_bar = resolveEasyComponent("uni-tab-bar", GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass)
                val _component_uni_tab = resolveEasyComponent("uni-tab", GenUniModulesUniTabBarComponentsUniTabUniTabClass)
                // The container receives the active index and reports selections through onChange.
                // The trailing 8 with the name list marks style and active-index as the props that
                // vary between renders.
                return _cV(_component_uni_tab, _uM("style" to _nS(_uM("flex" to "1")), "active-index" to unref(activeIndex), "onChange" to ::onChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Home is the only child given all five counters, and the only one
                            // that reports bar visibility and web-back state.
                            return _uA(
                                _cV(_component_tab_home, _uM("active" to unref(activeIndex), "show-tick" to unref(homeShowTick), "hide-tick" to unref(hideTick), "resize-tick" to unref(resizeTick), "back-tick" to unref(backTick), "onBarHidden" to ::onBarHidden, "onWebBack" to ::onWebBack), null, 8, _uA(
                                    "active",
                                    "show-tick",
                                    "hide-tick",
                                    "resize-tick",
                                    "back-tick"
                                ))
                            );
                        }), "_" to 1)),
                        _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Calendar gets only its show counter and the shared resize counter.
                            return _uA(
                                _cV(_component_tab_calendar, _uM("active" to unref(activeIndex), "show-tick" to unref(calendarShowTick), "resize-tick" to unref(resizeTick)), null, 8, _uA(
                                    "active",
                                    "show-tick",
                                    "resize-tick"
                                ))
                            );
                        }), "_" to 1)),
                        _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Mine gets its show counter and can request a switch through
                            // onSwitchTab, which ignores requests for the tab that is already
                            // active.
                            return _uA(
                                _cV(_component_tab_mine, _uM("active" to unref(activeIndex), "show-tick" to unref(mineShowTick), "onSwitchTab" to ::onSwitchTab), null, 8, _uA(
                                    "active",
                                    "show-tick"
                                ))
                            );
                        }), "_" to 1)),
                        if (isTrue(!unref(barHidden))) {
                            // The bar is keyed 0 and rendered only while barHidden is false; the
                            // comment node in the else branch fills its place otherwise.
                            _cV(_component_uni_tab_bar, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Item positions 0, 1 and 2 match the order of the content
                                    // slots above. Each item swaps to its "-on" icon and adds
                                    // tab-text-on when activeIndex equals its position; flag 8
                                    // marks src and flag 2 marks class as the dynamic parts.
                                    return _uA(
                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(activeIndex), 0)) {
                                            "/static/tabbar/home-on.png"
                                        } else {
                                            "/static/tabbar/home.png"
                                        }, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to _nC(if (numberEquals(unref(activeIndex), 0)) {
                                            "tab-text tab-text-on"
                                        } else {
                                            "tab-text"
                                        })), "首页", 2)
                                    );
                                }), "_" to 1)), _cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Same pattern for the calendar item, keyed to activeIndex 1.
                                    return _uA(
                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(activeIndex), 1)) {
                                            "/static/tabbar/calendar-on.png"
                                        } else {
                                            "/static/tabbar/calendar.png"
                                        }, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to _nC(if (numberEquals(unref(activeIndex), 1)) {
                                            "tab-text tab-text-on"
                                        } else {
                                            "tab-text"
                                        })), "日历", 2)
                                    );
                                }), "_" to 1)), _cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Same pattern for the mine item, keyed to activeIndex 2.
                                    return _uA(
                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(activeIndex), 2)) {
                                            "/static/tabbar/mine-on.png"
                                        } else {
                                            "/static/tabbar/mine.png"
                                        }, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to _nC(if (numberEquals(unref(activeIndex), 2)) {
                                            "tab-text tab-text-on"
                                        } else {
                                            "tab-text"
                                        })), "我的", 2)
                                    );
                                }), "_" to 1)));
                            }), "_" to 1));
                        } else {
                            // A comment placeholder keeps the child list the same length whether
                            // or not the bar is shown.
                            _cC("v-if", true)
                        }
                    );
                }), "_" to 1), 8, _uA("style", "active-index"));
            };
        }
        // The static options declare no props, emits, injections or locally registered components;
        // children are resolved by tag inside render.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed lazily on first access from styles0, then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The active label carries both classes, so tab-text-on overrides only the colour,
                // while the size and margin from tab-text still apply.
                return _uM("tab-icon" to _pS(_uM("width" to 24, "height" to 24)), "tab-text" to _pS(_uM("marginTop" to 2, "fontSize" to 10, "color" to "#9AA3AF")), "tab-text-on" to _pS(_uM("color" to "#1783FF")))
            }
    }
}
