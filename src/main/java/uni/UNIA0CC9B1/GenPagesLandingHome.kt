/*
 * Builds a scrolling home page. setup creates reactive refs for the header padding, body style,
 * scroll anchor, open scenario and visible part of the update list, then returns a render function
 * that rebuilds the element tree from those refs. Taps in the tree call action objects built from
 * the same refs, and the companion's gen functions take those refs as parameters and write to
 * them, which changes the next render. setup calls applyUpdatePreview once before anything
 * renders, onLoad reads the status bar height and window width, and onResize re-applies the width.
 * Contact, login, back and viewport sizing forward to GenPagesLandingPricing's functions.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

/**
 * Home landing page: what the workbench does (scenarios that open and close), its experts, where it
 * runs and the update log. Its header and footer route like the pricing page's.
 */
open class GenPagesLandingHome : Page {
    /**
     * Passes the component instance and optional renderer name straight to Page; per-page state
     * lives in the refs each setup call creates, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the action functions and the style table, all shared by every instance of the
     * page, so no state here belongs to one page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLandingHome) -> Any? = fun(__props): Any? {
            // The !! makes setup throw at once if it runs with no current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLandingHome
            val _cache = __ins.renderCache
            // The navItems id of this page; goTab scrolls to the top instead of leaving for it.
            val current = ref("home")
            // Inline header style, empty until onLoad finds a positive status bar height; while
            // empty, the hdr class's own paddingTop applies.
            val hdrStyle = ref<UTSJSONObject>(_uO())
            // The id of a view inside the body scroll-view, bound to scroll-into-view.
            val anchor = ref("")
            // Set by applyViewport from the window width; the render reads it to add hero-wide,
            // cards-wide, card-wide and footer-col-wide.
            val wide = ref(false)
            // Inline style of the body scroll-view, written by applyViewport together with wide;
            // it starts empty, so anything applyViewport sets shows only after onLoad.
            val bodyStyle = ref<UTSJSONObject>(_uO())
            // The id of the open scenario, or "" when all are closed.
            val openScenario = ref("")
            // Header tabs in display order; each id is compared with current to pick the on or off
            // text class and is passed to goTab when tapped.
            val navItems = ref(_uA<NavItem__2>(
                NavItem__2("home", "首页"),
                NavItem__2("pricing", "版本"),
                NavItem__2("enterprise", "企业版")
            ))
            // Each id is both the row's list key and the value toggleScenario stores in
            // openScenario, so ids must stay distinct or two rows would open together; bullets and
            // sample render only inside the open row.
            val scenarios = ref(_uA<Scenario>(
                Scenario("ops", "/static/landing/scene-ops.webp", "经营", "经营问答", "把门店数据交给它，直接问经营上的问题。", _uA(
                    "按日、周、月汇总销售",
                    "找出波动异常的单品"
                ), "上周哪三个单品退货最多？"),
                Scenario("content", "/static/landing/scene-content.webp", "内容", "商品内容", "商品图、短视频和文案一次出齐。", _uA(
                    "按商品生成主图与详情图",
                    "口播数字人视频"
                ), "给这款新品做三张主图。"),
                Scenario("task", "/static/landing/scene-task.webp", "提醒", "定时任务", "到点自动跑任务，结果推到企业微信。", _uA(
                    "每天推送昨日经营简报",
                    "库存低于阈值时提醒"
                ), "每天 9 点发我昨日销售简报。")
            ))
            // Expert cards keyed by id; with three cards and card-wide at 48.5% width in a
            // wrapping row, the wide layout puts two cards on the first row and the third on the
            // next.
            val experts = ref(_uA<ArtCard>(
                ArtCard("analyst", "/static/landing/expert-analyst.webp", "经营分析", "读懂销售与库存数据"),
                ArtCard("designer", "/static/landing/expert-designer.webp", "视觉设计", "出商品图与海报"),
                ArtCard("writer", "/static/landing/expert-writer.webp", "文案策划", "写标题、详情与视频脚本")
            ))
            // Tiles share one row and each has flexGrow 1, so the three split the width evenly;
            // they are keyed by title, which must therefore differ.
            val startTiles = ref(_uA<StartTile>(
                StartTile("网页", "浏览器打开工作台"),
                StartTile("桌面", "Windows / macOS 客户端"),
                StartTile("移动端", "随时查看，企微接收推送")
            ))
            // Newest first. Only the first UPDATES_PREVIEW show until 查看全部更新 is tapped.
            val updates = ref(_uA<UpdateEntry>(
                UpdateEntry("2026.05", "旗舰版支持本地部署模型"),
                UpdateEntry("2026.04", "视频接入 Seedance 2.5"),
                UpdateEntry("2026.03", "定时任务结果推送到企业微信"),
                UpdateEntry("2026.02", "工作区改动可按回合回退"),
                UpdateEntry("2026.01", "新增口播数字人")
            ))
            // With the five entries above, applyUpdatePreview shows three and sets hasMoreUpdates
            // because 5 > 3; a value at or above the list length would show every entry and hide
            // the button.
            val UPDATES_PREVIEW: Number = 3
            // The list the update section actually renders; applyUpdatePreview fills it with the
            // preview and showAllUpdates replaces it with the full list.
            val shownUpdates = ref(_uA<UpdateEntry>())
            // gen_applyUpdatePreview_fn sets it from the list length and gen_showAllUpdates_fn
            // clears it, so the more button disappears after the first tap.
            val hasMoreUpdates = ref(false)
            // Built from current and anchor, the same refs gen_goTab_fn takes; the brand, the
            // header tabs and two footer links call it with a page id.
            val goTab = HomeGoTabAction(current, anchor)
            // Takes only anchor, like gen_scrollTo_fn; the hero's second button and two footer
            // links call it with ids of views inside the body.
            val scrollTo = HomeScrollToAction(anchor)
            // Holds openScenario, the one ref gen_toggleScenario_fn reads and writes.
            val toggleScenario = HomeToggleScenarioAction(openScenario)
            // Gets the full list and both display refs, as gen_showAllUpdates_fn does; wired to
            // the more button.
            val showAllUpdates = HomeShowAllUpdatesAction(shownUpdates, updates, hasMoreUpdates)
            // Same refs plus the preview count, in the order gen_applyUpdatePreview_fn takes them.
            val applyUpdatePreview = HomeApplyUpdatePreviewAction(shownUpdates, updates, UPDATES_PREVIEW, hasMoreUpdates)
            // One value feeds both contactAdvisor and the footer text, so the number shown and the
            // one passed on cannot drift apart.
            val ADVISOR_PHONE = "19900000000"
            val contactAdvisor = HomeContactAdvisorAction(ADVISOR_PHONE)
            // goLogin and goBack use no page state, so these are referenced as they are; goLogin
            // serves the header login, the hero's first button and a footer link.
            val goLogin = HomeGoLoginAction
            val goBack = HomeGoBackAction
            // Same breakpoint and content width as the pricing page.
            val WIDE_MIN: Number = 600
            val CONTENT_MAX: Number = 820
            // Width limits come first and windowWidth last, matching gen_applyViewport_fn, which
            // forwards all five to GenPagesLandingPricing.
            val applyViewport = HomeApplyViewportAction(WIDE_MIN, wide, bodyStyle, CONTENT_MAX)
            // Runs once in setup, before the first render; without it shownUpdates stays empty and
            // hasMoreUpdates false, so the update section would show no entries and no button.
            applyUpdatePreview()
            // Header padding and the first layout width are set only here; onResize handles later
            // width changes.
            onLoad(fun(_: OnLoadOptions) {
                // One window info read supplies both the status bar height and the starting width.
                val sys = getWindowInfo()
                // A null statusBarHeight becomes 0 so the check below falls back to the system
                // info.
                var sbh: Number = sys.statusBarHeight ?: 0
                if (sbh <= 0) {
                    // The fallback value is used as is; if it is also 0 or negative, the next
                    // check skips it.
                    sbh = getSystemInfoSync().statusBarHeight
                }
                // Example: a height of 24 sets paddingTop to "24px"; a height of 0 leaves hdrStyle
                // empty, so the hdr class's paddingTop stays in effect.
                if (sbh > 0) {
                    hdrStyle.value = _uO("paddingTop" to (sbh + "px"))
                }
                // Sets wide and bodyStyle from the width at load time.
                applyViewport(sys.windowWidth)
            })
            // Each resize re-runs applyViewport with the new width, so wide and bodyStyle follow
            // the window for as long as the page is open.
            onResize(fun(result: OnResizeOptions) {
                applyViewport(result.size.windowWidth)
            })
            // The render function reads refs through unref, so a change to any of them makes the
            // framework call it again and rebuild the tree.
            return fun(): Any? {
                // Root column: the header sits outside the body scroll-view, so it stays in place
                // while only the body scrolls.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "hdr", "style" to _nS(unref(hdrStyle))), _uA(
                        _cE("view", _uM("class" to "hdr-top"), _uA(
                            _cE("view", _uM("class" to "hdr-back", "onClick" to goBack), _uA(
                                _cE("text", _uM("class" to "hdr-back-glyph"), "‹")
                            )),
                            _cE("view", _uM("class" to "hdr-brand", "onClick" to fun() {
                                // The brand passes "home", which equals current, so it scrolls
                                // back to the hero instead of leaving the page.
                                goTab("home")
                            }), _uA(
                                _cE("image", _uM("class" to "hdr-logo", "src" to "/static/brand/logo.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "hdr-name"), "云帆智能")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "hdr-fill")),
                            _cE("view", _uM("class" to "hdr-login", "onClick" to goLogin), _uA(
                                _cE("text", _uM("class" to "hdr-login-text"), "登录")
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "hdr-tabs", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "hdr-tabs-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(navItems), fun(item, __key, __index, _cached): Any {
                                    // Only the tab whose id equals current, here home, gets the on
                                    // class.
                                    return _cE("view", _uM("key" to item.id, "class" to "hdr-tab", "onClick" to fun() {
                                        // On this page home sets anchor to top, while pricing and
                                        // enterprise leave through a redirect.
                                        goTab(item.id)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(if (item.id == unref(current)) "hdr-tab-text hdr-tab-on" else "hdr-tab-text hdr-tab-off")), _tD(item.label), 3)
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        ))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "body", "scroll-into-view" to unref(anchor), "style" to _nS(unref(bodyStyle))), _uA(
                        _cE("view", _uM("id" to "top", "class" to _nC(if (unref(wide)) "hero hero-wide" else "hero")), _uA(
                            _cE("view", _uM("class" to "eyebrow-row"), _uA(
                                _cE("text", _uM("class" to "eyebrow"), "云帆智能"),
                                _cE("text", _uM("class" to "eyebrow-en"), "AI WORKBENCH")
                            )),
                            _cE("text", _uM("class" to "hero-title"), "一人指挥，行业专家执行"),
                            _cE("text", _uM("class" to "hero-lead"), "从需求到交付，一个工作台搞定。"),
                            _cE("view", _uM("class" to "hero-btns"), _uA(
                                _cE("view", _uM("class" to "btn-primary hero-btn", "onClick" to goLogin), _uA(
                                    _cE("text", _uM("class" to "btn-primary-text"), "立即使用")
                                )),
                                _cE("view", _uM("class" to "btn-ghost hero-btn", "onClick" to fun() {
                                    // Must match the id of the scenarios section below exactly, or
                                    // scroll-into-view has no view to scroll to.
                                    scrollTo("sec_scenarios")
                                }), _uA(
                                    _cE("text", _uM("class" to "btn-ghost-text"), "看看能做什么")
                                ), 8, _uA("onClick"))
                            ))
                        ), 2),
                        _cE("view", _uM("id" to "sec_scenarios", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "能帮你做什么"),
                            _cE("view", _uM("class" to "scene-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(scenarios), fun(scene, __key, __index, _cached): Any {
                                    // openScenario holds a single id, so at most one row has
                                    // scene-on and an expanded detail at any time.
                                    return _cE("view", _uM("key" to scene.id, "class" to _nC(if (unref(openScenario) == scene.id) "scene scene-on" else "scene")), _uA(
                                        _cE("view", _uM("class" to "scene-head", "onClick" to fun() {
                                            // The whole head row is the tap target; tapping the
                                            // row that is already open closes it.
                                            toggleScenario(scene.id)
                                        }), _uA(
                                            _cE("image", _uM("class" to "scene-art", "src" to scene.art, "mode" to "aspectFit"), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to "scene-tab"), _tD(scene.tab), 1),
                                            _cE("text", _uM("class" to "scene-title"), _tD(scene.title), 1),
                                            _cE("text", _uM("class" to "scene-caret"), _tD(if (unref(openScenario) == scene.id) "▴" else "▾"), 1)
                                        ), 8, _uA("onClick")),
                                        if (unref(openScenario) == scene.id) {
                                            // Body, bullets and sample exist only in the open row,
                                            // so a closed row carries just its head.
                                            _cE("view", _uM("key" to 0, "class" to "scene-detail"), _uA(
                                                _cE("text", _uM("class" to "scene-body"), _tD(scene.body), 1),
                                                _cE(Fragment, null, RenderHelpers.renderList(scene.bullets, fun(bullet, bulletIndex, __index, _cached): Any {
                                                    // Bullets are keyed by their index within the row.
                                                    return _cE("view", _uM("key" to bulletIndex, "class" to "feature"), _uA(
                                                        _cE("text", _uM("class" to "feature-tick"), "✓"),
                                                        _cE("text", _uM("class" to "feature-text"), _tD(bullet), 1)
                                                    ))
                                                }), 128),
                                                _cE("text", _uM("class" to "scene-sample"), _tD("试试问：" + scene.sample), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 2)
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("id" to "sec_experts", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "行业专家"),
                            _cE("text", _uM("class" to "lead"), "各管一摊，沉淀一次，团队里谁都能复用。"),
                            _cE("view", _uM("class" to _nC(if (unref(wide)) "cards cards-wide" else "cards")), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(experts), fun(card, __key, __index, _cached): Any {
                                    // In wide mode each card is 48.5% wide inside the wrapping
                                    // cards-wide row with space between; otherwise the cards stack
                                    // in a column.
                                    return _cE("view", _uM("key" to card.id, "class" to _nC(if (unref(wide)) "card card-wide" else "card")), _uA(
                                        _cE("image", _uM("class" to "card-art", "src" to card.art, "mode" to "aspectFit"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "card-text"), _uA(
                                            _cE("text", _uM("class" to "card-name"), _tD(card.name), 1),
                                            _cE("text", _uM("class" to "card-note"), _tD(card.note), 1)
                                        ))
                                    ), 2)
                                }), 128)
                            ), 2)
                        )),
                        _cE("view", _uM("id" to "sec_start", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "在哪里用"),
                            _cE("view", _uM("class" to "tiles"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(startTiles), fun(tile, __key, __index, _cached): Any {
                                    // Tiles have no id field, so the title serves as the key.
                                    return _cE("view", _uM("key" to tile.title, "class" to "tile"), _uA(
                                        _cE("text", _uM("class" to "tile-title"), _tD(tile.title), 1),
                                        _cE("text", _uM("class" to "tile-sub"), _tD(tile.sub), 1)
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("id" to "sec_updates", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "最近更新"),
                            _cE("view", _uM("class" to "updates"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(shownUpdates), fun(entry, __key, __index, _cached): Any {
                                    // Keyed by date, so two entries with the same date would
                                    // clash; the source is shownUpdates, not updates.
                                    return _cE("view", _uM("key" to entry.date, "class" to "update"), _uA(
                                        _cE("text", _uM("class" to "update-date"), _tD(entry.date), 1),
                                        _cE("text", _uM("class" to "update-text"), _tD(entry.text), 1)
                                    ))
                                }), 128)
                            )),
                            if (unref(hasMoreUpdates)) {
                                // Present only while hasMoreUpdates is true; showAllUpdates swaps
                                // in the full list and clears the flag, so one tap removes it.
                                _cE("view", _uM("key" to 0, "class" to "more", "onClick" to showAllUpdates), _uA(
                                    _cE("text", _uM("class" to "more-text"), "查看全部更新")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "cta"), _uA(
                                _cE("text", _uM("class" to "cta-title"), "想先看一次实机演示？"),
                                _cE("text", _uM("class" to "cta-body"), "联系专属顾问，带上你的门店数据来试。"),
                                _cE("view", _uM("class" to "btn-primary cta-btn", "onClick" to contactAdvisor), _uA(
                                    _cE("text", _uM("class" to "btn-primary-text"), "联系顾问")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cE("view", _uM("class" to "footer-cols"), _uA(
                                _cE("view", _uM("class" to _nC(if (unref(wide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "产品"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // pricing is the only id that goTab sends to the pricing
                                        // path.
                                        goTab("pricing")
                                    }), "版本对比", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // On this page enterprise is not current, so goTab
                                        // redirects to the enterprise path.
                                        goTab("enterprise")
                                    }), "企业版", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Scrolls within this page to the update section; it does
                                        // not expand the list, so only the preview entries show.
                                        scrollTo("sec_updates")
                                    }), "更新日志", 8, _uA("onClick"))
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(wide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "开始使用"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to goLogin), "登录工作台"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Uses the hero's id top, the same anchor goTab sets when
                                        // the current tab is tapped.
                                        scrollTo("top")
                                    }), "回到顶部", 8, _uA("onClick"))
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(wide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "联系我们"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to contactAdvisor), "联系顾问：" + ADVISOR_PHONE)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "footer-bottom"), _uA(
                                _cE("text", _uM("class" to "footer-copy"), "© 2026 云帆智能"),
                                _cE("text", _uM("class" to "footer-site"), "yunfan.example")
                            ))
                        ))
                    ), 12, _uA("scroll-into-view"))
                ))
            }
        }
        /**
         * Example: with current "home", id "home" sets anchor to "top" and stays; "pricing" opens
         * the pricing path; "enterprise" or any unknown id opens the enterprise path.
         */
        fun `setup$lambda$28$gen_goTab_fn`(current: Ref<String>, anchor: Ref<String>, id: String) {
            // The current page's tab scrolls back to the hero; the others replace this page.
            if (id == current.value) {
                // The return here keeps the redirect below from running for the current tab.
                anchor.value = "top"
                return
            }
            // Only pricing is matched by name; every other id that reaches this point falls
            // through to the enterprise path.
            val target = (if (id == "pricing") {
                "/pages/landing/pricing"
            } else {
                "/pages/landing/enterprise"
            })
            // redirectTo closes this page while opening target, so going back afterwards does not
            // return to this page through the page stack.
            redirectTo(RedirectToOptions(url = target))
        }
        /**
         * Writes the id straight into anchor, which the body scroll-view binds to
         * scroll-into-view; nothing checks that a view with that id exists.
         */
        fun `setup$lambda$28$gen_scrollTo_fn`(anchor: Ref<String>, id: String) {
            anchor.value = id
        }
        /**
         * Example: with openScenario "" and id "ops" the result is "ops"; then id "task" gives
         * "task"; then "task" again gives "" and every row is closed.
         */
        fun `setup$lambda$28$gen_toggleScenario_fn`(openScenario: Ref<String>, id: String) {
            // Tapping the open scenario closes it; tapping another opens that one instead.
            openScenario.value = (if (openScenario.value == id) {
                ""
            } else {
                id
            })
        }
        /**
         * Assigns the full list and clears hasMoreUpdates in one call, so the next render shows
         * every entry and no more button.
         */
        fun `setup$lambda$28$gen_showAllUpdates_fn`(shownUpdates: Ref<UTSArray<UpdateEntry>>, updates: Ref<UTSArray<UpdateEntry>>, hasMoreUpdates: Ref<Boolean>) {
            shownUpdates.value = updates.value
            hasMoreUpdates.value = false
        }
        /**
         * The preview is computed from updates as they are when called, so it has to run again if
         * that list changes.
         */
        fun `setup$lambda$28$gen_applyUpdatePreview_fn`(shownUpdates: Ref<UTSArray<UpdateEntry>>, updates: Ref<UTSArray<UpdateEntry>>, UPDATES_PREVIEW: Number, hasMoreUpdates: Ref<Boolean>) {
            // slice takes indexes 0 up to but not including UPDATES_PREVIEW; with five entries and
            // 3, that is the first three, the newest ones.
            shownUpdates.value = updates.value.slice(0, UPDATES_PREVIEW)
            // True only when entries remain beyond the preview: 5 > 3 gives true, while a list of
            // three or fewer gives false.
            hasMoreUpdates.value = updates.value.length > UPDATES_PREVIEW
        }
        /**
         * Passes ADVISOR_PHONE on to the pricing page's function, so both pages share one contact
         * path.
         */
        fun `setup$lambda$28$gen_contactAdvisor_fn`(ADVISOR_PHONE: String) = GenPagesLandingPricing.`setup$lambda$18$gen_contactAdvisor_fn`(ADVISOR_PHONE)
        /**
         * Login forwards to the pricing page's function with no arguments.
         */
        fun `setup$lambda$28$gen_goLogin_fn`() = GenPagesLandingPricing.`setup$lambda$18$gen_goLogin_fn`()
        /**
         * Back forwards the same way, so both landing pages share one back action.
         */
        fun `setup$lambda$28$gen_goBack_fn`() = GenPagesLandingPricing.`setup$lambda$18$gen_goBack_fn`()
        /**
         * Forwards all five arguments unchanged and in order to the pricing page's function, so
         * any change in how wide and bodyStyle follow windowWidth is made there.
         */
        fun `setup$lambda$28$gen_applyViewport_fn`(WIDE_MIN: Number, wide: Ref<Boolean>, bodyStyle: Ref<UTSJSONObject>, CONTENT_MAX: Number, windowWidth: Number) =
            GenPagesLandingPricing.`setup$lambda$18$gen_applyViewport_fn`(WIDE_MIN, wide, bodyStyle, CONTENT_MAX, windowWidth)
        /**
         * Computed on first access and then kept, so this path reads styles0 only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each direct read runs its body again; styles reads it once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys must match the class strings in the render. Example: footer-col is 50%
                // wide, so three columns wrap into two plus one, while footer-col-wide at 33.33%
                // fits all three on one row; hdr's paddingTop is replaced by the inline hdrStyle
                // once onLoad sets it.
                return _uM(
                    "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#FFFFFF")),
                    "hdr" to _pS(_uM("paddingTop" to "var(--status-bar-height)", "backgroundColor" to "#FFFFFF", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#E7EAEE")),
                    "hdr-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 48, "paddingLeft" to 8, "paddingRight" to 12)),
                    "hdr-back" to _pS(_uM("width" to 32, "height" to 32, "alignItems" to "center", "justifyContent" to "center")),
                    "hdr-back-glyph" to _pS(_uM("fontSize" to 24, "color" to "#6B7280", "lineHeight" to "26px")),
                    "hdr-brand" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "hdr-logo" to _pS(_uM("width" to 24, "height" to 24)),
                    "hdr-name" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#171717", "marginLeft" to 5)),
                    "hdr-fill" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "hdr-login" to _pS(_uM("height" to 30, "paddingLeft" to 14, "paddingRight" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")),
                    "hdr-login-text" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF", "fontWeight" to 500)),
                    "hdr-tabs" to _pS(_uM("height" to 38)),
                    "hdr-tabs-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 10, "paddingRight" to 10, "height" to 38)),
                    "hdr-tab" to _pS(_uM("paddingLeft" to 10, "paddingRight" to 10, "height" to 38, "justifyContent" to "center")),
                    "hdr-tab-text" to _pS(_uM("fontSize" to 14)),
                    "hdr-tab-on" to _pS(_uM("color" to "#171717", "fontWeight" to 500)),
                    "hdr-tab-off" to _pS(_uM("color" to "#6B7280")),
                    "body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "hero" to _pS(_uM("paddingTop" to 36, "paddingRight" to 20, "paddingBottom" to 16, "paddingLeft" to 20, "backgroundImage" to "linear-gradient(to bottom, #F1F8FF, #FFFFFF)", "alignItems" to "center")),
                    "hero-wide" to _pS(_uM("paddingTop" to 20, "paddingBottom" to 12)),
                    "eyebrow-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to 8)),
                    "eyebrow" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#171717")),
                    "eyebrow-en" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "letterSpacing" to 1, "marginLeft" to 8)),
                    "hero-title" to _pS(_uM("fontSize" to 31, "fontWeight" to 500, "color" to "#171717", "lineHeight" to 1.16, "letterSpacing" to -0.5, "textAlign" to "center")),
                    "hero-lead" to _pS(_uM("fontSize" to 15, "color" to "#6B7280", "lineHeight" to "26px", "textAlign" to "center", "marginTop" to 10)),
                    "hero-btns" to _pS(_uM("flexDirection" to "row", "marginTop" to 18)),
                    "hero-btn" to _pS(_uM("paddingLeft" to 18, "paddingRight" to 18, "marginLeft" to 6, "marginRight" to 6)),
                    "btn-primary" to _pS(_uM("height" to 42, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")),
                    "btn-primary-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")),
                    "btn-ghost" to _pS(_uM("height" to 42, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D4D9E0", "borderRightColor" to "#D4D9E0", "borderBottomColor" to "#D4D9E0", "borderLeftColor" to "#D4D9E0", "alignItems" to "center", "justifyContent" to "center")),
                    "btn-ghost-text" to _pS(_uM("fontSize" to 14, "color" to "#171717")),
                    "section" to _pS(_uM("paddingTop" to 28, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "h2" to _pS(_uM("fontSize" to 26, "fontWeight" to 500, "color" to "#171717", "lineHeight" to 1.25, "letterSpacing" to -0.5)),
                    "lead" to _pS(_uM("fontSize" to 14, "color" to "#6B7280", "lineHeight" to "25px", "marginTop" to 8)),
                    "scene-list" to _pS(_uM("marginTop" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE")),
                    "scene" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#E7EAEE")),
                    "scene-on" to _pS(_uM("backgroundColor" to "#F7FAFF")),
                    "scene-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingBottom" to 14)),
                    "scene-art" to _pS(_uM("width" to 28, "height" to 28)),
                    "scene-tab" to _pS(_uM("fontSize" to 11, "color" to "#1783FF", "backgroundColor" to "#E8F3FF", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "marginLeft" to 10)),
                    "scene-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "fontWeight" to 500, "color" to "#171717", "marginLeft" to 8)),
                    "scene-caret" to _pS(_uM("fontSize" to 12, "color" to "#9AA3AF", "marginLeft" to 8)),
                    "scene-detail" to _pS(_uM("paddingBottom" to 14)),
                    "scene-body" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "23px", "marginBottom" to 8)),
                    "scene-sample" to _pS(_uM("fontSize" to 13, "color" to "#171717", "lineHeight" to "21px", "marginTop" to 4)),
                    "feature" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 8)),
                    "feature-tick" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "marginRight" to 6, "lineHeight" to "20px")),
                    "feature-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#6B7280", "lineHeight" to "20px")),
                    "cards" to _pS(_uM("marginTop" to 16)),
                    "cards-wide" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "card" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "card-wide" to _pS(_uM("width" to "48.5%")),
                    "card-art" to _pS(_uM("width" to 38, "height" to 38)),
                    "card-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)),
                    "card-name" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#171717")),
                    "card-note" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "marginTop" to 2)),
                    "tiles" to _pS(_uM("flexDirection" to "row", "marginTop" to 16)),
                    "tile" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 14, "paddingRight" to 10, "paddingBottom" to 14, "paddingLeft" to 10, "marginRight" to 8, "backgroundColor" to "#F7FAFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "tile-title" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#171717")),
                    "tile-sub" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "lineHeight" to "18px", "marginTop" to 4)),
                    "updates" to _pS(_uM("marginTop" to 16)),
                    "update" to _pS(_uM("flexDirection" to "row", "paddingTop" to 9, "paddingBottom" to 9, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F2F5")),
                    "update-date" to _pS(_uM("width" to 72, "fontSize" to 12.5, "color" to "#9AA3AF", "lineHeight" to "19px")),
                    "update-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#171717", "lineHeight" to "19px")),
                    "more" to _pS(_uM("paddingTop" to 12, "alignItems" to "center")),
                    "more-text" to _pS(_uM("fontSize" to 13, "color" to "#1783FF")),
                    "cta" to _pS(_uM("alignItems" to "center", "paddingTop" to 28, "paddingRight" to 16, "paddingBottom" to 28, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F7FAFF")),
                    "cta-title" to _pS(_uM("fontSize" to 22, "fontWeight" to 500, "color" to "#171717", "textAlign" to "center", "lineHeight" to 1.3)),
                    "cta-body" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "22px", "textAlign" to "center", "marginTop" to 8)),
                    "cta-btn" to _pS(_uM("width" to "100%", "marginTop" to 16)),
                    "footer" to _pS(_uM("marginTop" to 32, "paddingTop" to 24, "paddingRight" to 20, "paddingBottom" to "env(--uni-safe-area-inset-bottom)", "paddingLeft" to 20, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE", "backgroundColor" to "#FAFBFC")),
                    "footer-cols" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "footer-col" to _pS(_uM("width" to "50%", "marginBottom" to 16)),
                    "footer-col-wide" to _pS(_uM("width" to "33.33%")),
                    "footer-col-title" to _pS(_uM("fontSize" to 11, "fontWeight" to 700, "color" to "#171717", "letterSpacing" to 1, "marginBottom" to 6)),
                    "footer-link" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "26px")),
                    "footer-bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingBottom" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE")),
                    "footer-copy" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF")),
                    "footer-site" to _pS(_uM("fontSize" to 11, "color" to "#6B7280"))
                )
            }
        /**
         * With inheritAttrs true, attributes not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * The page declares no injections or emitted events, so these maps stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * props starts from an empty map, matching the empty propsNeedCastKeys list below.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No child components are registered; every element in the render uses a built-in tag.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
