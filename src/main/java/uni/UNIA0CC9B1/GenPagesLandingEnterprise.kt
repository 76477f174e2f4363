/*
 * Renders the enterprise landing page as a fixed header over a vertically scrolling body, using
 * one Vue-style setup function kept in the companion object. Setup creates reactive refs for the
 * header padding, the scroll anchor, the wide-layout flag and the body style, plus static lists
 * for tabs, suites, deployment columns, assurances and steps. It then returns a render closure
 * that reads those refs through unref, so changing a ref re-renders the page. Every tab, link and
 * button goes through one of a few action objects. Those objects match helper functions in the
 * companion: goTab and scrollTo write the anchor ref or redirect, and contactAdvisor, goLogin,
 * goBack and applyViewport hand off to the pricing page's functions of the same names. onLoad and
 * onResize feed the window width into applyViewport, which flips between the narrow and wide class
 * variants.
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
 * Enterprise landing page: the suites, deployment and access, data safety and how an organisation
 * is opened. Its header and footer route like the pricing page's.
 */
open class GenPagesLandingEnterprise : Page {
    /**
     * Passes the component instance and the renderer name unchanged to Page; all per-page state
     * lives in the refs that setup creates, not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the style table and the component options as statics, so every instance of this
     * page shares one style map and one setup function.
     */
    companion object {
        /**
         * setup runs once per page instance. It wires refs, actions and lifecycle hooks, and
         * returns the render closure that the framework calls again whenever a ref it read
         * changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLandingEnterprise) -> Any? = fun(__props): Any? {
            // The !! makes this throw if setup is called outside an active component instance, so
            // setup must only run inside the framework's mount.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLandingEnterprise
            val _cache = __ins.renderCache
            // The navItems id of this page; goTab scrolls to the top instead of leaving for it.
            val current = ref("enterprise")
            // Starts empty, so the hdr class padding of var(--status-bar-height) applies until
            // onLoad finds a positive status bar height and sets an inline paddingTop over it.
            val hdrStyle = ref<UTSJSONObject>(_uO())
            // The id of a view inside the body scroll-view, bound to scroll-into-view.
            val anchor = ref("")
            // False until applyViewport runs. The render reads it to choose the -wide class
            // variants for the hero, the suites grid, each suite card and all three footer
            // columns.
            val wide = ref(false)
            // Bound as the inline style of the body scroll-view. Only the applyViewport action can
            // change it, and it is given this ref along with CONTENT_MAX.
            val bodyStyle = ref<UTSJSONObject>(_uO())
            // Each id is handed to goTab on click. "home" maps to its own route, and any other id
            // that is not current maps to the pricing route, so "pricing" lands there too.
            val navItems = ref(_uA<NavItem__2>(
                NavItem__2("home", "首页"),
                NavItem__2("pricing", "版本"),
                NavItem__2("enterprise", "企业版")
            ))
            // Each card's id is its render key, art is the image src, and name and note are the
            // two text lines beside the image.
            val suites = ref(_uA<SuiteCard>(
                SuiteCard("kb", "/static/landing/suite-kb.webp", "知识库", "制度、商品与话术集中管理"),
                SuiteCard("experts", "/static/landing/suite-experts.webp", "私有专家", "把团队的做法沉淀成专家"),
                SuiteCard("plugins", "/static/landing/suite-plugins.webp", "私有插件", "对接你自己的系统")
            ))
            // The column title is the render key, so titles must stay unique. Each column's tags
            // are keyed by their index within that column.
            val stack = ref(_uA<StackCol>(
                StackCol("部署", _uA("SaaS", "私有化部署")),
                StackCol("接入", _uA("网页", "桌面", "移动端", "企微推送")),
                StackCol("模型", _uA("对话", "图片", "视频", "本地部署模型"))
            ))
            // Rendered in order with name as the key, so two entries with the same name would
            // collide as keys.
            val assurances = ref(_uA<Assurance>(
                Assurance("数据按租户隔离", "会话、知识库、文件与用量各归各家，互不可见。"),
                Assurance("数据不出内网", "旗舰版可用本地部署模型。"),
                Assurance("改动可追溯", "每一回合的改动都可追溯、可按回合回退。")
            ))
            // The no string is both the key and the large blue number; zero-padding keeps the step
            // numbers the same width, as in "01" to "04".
            val steps = ref(_uA<Step>(
                Step("01", "联系顾问", "确认版本与合同"),
                Step("02", "开通账号", "我们为你开通工作台与组织"),
                Step("03", "导入资料", "上传知识库与素材"),
                Step("04", "团队上线", "成员登录即可使用")
            ))
            // Receives the same two refs as the companion's goTab function: current to spot the
            // page's own tab, anchor to scroll instead of redirect.
            val goTab = EnterpriseGoTabAction(current, anchor)
            // Takes only the anchor ref, because scrolling inside this page never needs to know
            // which tab is current.
            val scrollTo = EnterpriseScrollToAction(anchor)
            // The same value is passed to contactAdvisor and shown in the footer's contact link,
            // so the dialled number and the displayed one cannot differ.
            val ADVISOR_PHONE = "19900000000"
            val contactAdvisor = EnterpriseContactAdvisorAction(ADVISOR_PHONE)
            // goLogin and goBack are referenced as objects rather than built, because they need no
            // refs or constants from this setup.
            val goLogin = EnterpriseGoLoginAction
            val goBack = EnterpriseGoBackAction
            // Same breakpoint and content width as the pricing page.
            val WIDE_MIN: Number = 600
            // Passed unchanged, together with WIDE_MIN, into the viewport action; this page does
            // no width arithmetic itself.
            val CONTENT_MAX: Number = 820
            // Gets the wide and bodyStyle refs so one call with a window width updates both; it is
            // called on load and on every resize.
            val applyViewport = EnterpriseApplyViewportAction(WIDE_MIN, wide, bodyStyle, CONTENT_MAX)
            // On load, reads the status bar height for the header padding, then applies the
            // viewport from the same window info.
            onLoad(fun(_: OnLoadOptions) {
                val sys = getWindowInfo()
                // A missing height is treated as 0, so a null from getWindowInfo falls through to
                // the system-info lookup below.
                var sbh: Number = sys.statusBarHeight ?: 0
                // Falls back only when the first source gives 0 or less. For example, if window
                // info reports 0 and system info reports 24, sbh ends up 24.
                if (sbh <= 0) {
                    sbh = getSystemInfoSync().statusBarHeight
                }
                // Sets an inline padding only for a positive height. If both sources report 0,
                // hdrStyle stays empty and the CSS variable padding from the hdr class is used.
                if (sbh > 0) {
                    // The uts plus joins a number and a string, so a height of 24 becomes "24px".
                    hdrStyle.value = _uO("paddingTop" to (sbh + "px"))
                }
                // Uses the same window info object as the status bar lookup, so one query serves
                // both.
                applyViewport(sys.windowWidth)
            })
            // Re-applies the viewport with the new width, so rotating or resizing the window can
            // switch between the narrow and wide layouts without a reload.
            onResize(fun(result: OnResizeOptions) {
                applyViewport(result.size.windowWidth)
            })
            // The render closure. Each unref read (hdrStyle, navItems, current, anchor, wide,
            // bodyStyle and the lists) is a dependency that triggers a re-run when it changes.
            return fun(): Any? {
                // The root column holds the header, which stays put, and the body scroll-view. The
                // trailing numbers on nodes are Vue patch flags: 1 text, 2 class, 4 style, 8
                // listed props, 128 keyed fragment.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "hdr", "style" to _nS(unref(hdrStyle))), _uA(
                        _cE("view", _uM("class" to "hdr-top"), _uA(
                            _cE("view", _uM("class" to "hdr-back", "onClick" to goBack), _uA(
                                _cE("text", _uM("class" to "hdr-back-glyph"), "‹")
                            )),
                            _cE("view", _uM("class" to "hdr-brand", "onClick" to fun() {
                                // Because current is "enterprise", tapping the brand always
                                // redirects to the home route and never scrolls.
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
                                    // Keyed by item.id so the renderer matches tabs by id. The
                                    // class string is chosen by comparing the id with current,
                                    // which makes exactly one tab "on".
                                    return _cE("view", _uM("key" to item.id, "class" to "hdr-tab", "onClick" to fun() {
                                        // A wrapper closure is needed because goTab needs this
                                        // item's id. Tapping the enterprise tab scrolls to the
                                        // hero instead of redirecting.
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
                                _cE("text", _uM("class" to "eyebrow"), "企业版"),
                                _cE("text", _uM("class" to "eyebrow-en"), "ENTERPRISE")
                            )),
                            _cE("text", _uM("class" to "hero-title"), "给整个团队用的 AI 工作台"),
                            _cE("text", _uM("class" to "hero-lead"), "数据按租户隔离，支持私有化部署。"),
                            _cE("view", _uM("class" to "hero-btns"), _uA(
                                _cE("view", _uM("class" to "btn-primary hero-btn", "onClick" to contactAdvisor), _uA(
                                    _cE("text", _uM("class" to "btn-primary-text"), "联系顾问")
                                )),
                                _cE("view", _uM("class" to "btn-ghost hero-btn", "onClick" to fun() {
                                    // "sec_stack" matches the id of the deployment and access
                                    // section below, so the body scroll-view jumps there.
                                    scrollTo("sec_stack")
                                }), _uA(
                                    _cE("text", _uM("class" to "btn-ghost-text"), "部署方式")
                                ), 8, _uA("onClick"))
                            ))
                        ), 2),
                        _cE("view", _uM("id" to "sec_suites", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "企业套件"),
                            _cE("view", _uM("class" to _nC(if (unref(wide)) "suites suites-wide" else "suites")), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(suites), fun(suite, __key, __index, _cached): Any {
                                    // In wide mode each card gets width 48.5% inside a wrapping
                                    // row with space-between. Two cards fill 97% with a 3% gap, so
                                    // the third wraps onto a second row by itself.
                                    return _cE("view", _uM("key" to suite.id, "class" to _nC(if (unref(wide)) "suite suite-wide" else "suite")), _uA(
                                        _cE("image", _uM("class" to "suite-art", "src" to suite.art, "mode" to "aspectFit"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "suite-text"), _uA(
                                            _cE("text", _uM("class" to "suite-name"), _tD(suite.name), 1),
                                            _cE("text", _uM("class" to "suite-note"), _tD(suite.note), 1)
                                        ))
                                    ), 2)
                                }), 128)
                            ), 2)
                        )),
                        _cE("view", _uM("id" to "sec_stack", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "部署与接入"),
                            _cE("view", _uM("class" to "stack"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(stack), fun(col, __key, __index, _cached): Any {
                                    // Each column is a row: a fixed 64-wide title on the left and
                                    // a wrapping tag area that takes the rest of the width.
                                    return _cE("view", _uM("key" to col.title, "class" to "stack-col"), _uA(
                                        _cE("text", _uM("class" to "stack-title"), _tD(col.title), 1),
                                        _cE("view", _uM("class" to "stack-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(col.tags, fun(tag, tagIndex, __index, _cached): Any {
                                                // Tags use their index as the key, so repeated tag
                                                // text within one column would still get distinct
                                                // keys.
                                                return _cE("text", _uM("key" to tagIndex, "class" to "stack-tag"), _tD(tag), 1)
                                            }), 128)
                                        ))
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("id" to "sec_assure", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "安全与数据"),
                            _cE("view", _uM("class" to "assure-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(assurances), fun(assurance, __key, __index, _cached): Any {
                                    // The blue bar on the left is a plain 3-wide, 28-high view
                                    // beside the title and description, not a border.
                                    return _cE("view", _uM("key" to assurance.name, "class" to "assure-item"), _uA(
                                        _cE("view", _uM("class" to "assure-bar")),
                                        _cE("view", _uM("class" to "assure-text"), _uA(
                                            _cE("text", _uM("class" to "assure-title"), _tD(assurance.name), 1),
                                            _cE("text", _uM("class" to "assure-desc"), _tD(assurance.note), 1)
                                        ))
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("id" to "sec_steps", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "开通流程"),
                            _cE("text", _uM("class" to "lead"), "商务开通，App 内不提供在线订阅或支付。"),
                            _cE("view", _uM("class" to "steps"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(steps), fun(step, __key, __index, _cached): Any {
                                    // Keyed by step.no, so each step's number must be unique for
                                    // the keyed fragment to match rows correctly.
                                    return _cE("view", _uM("key" to step.no, "class" to "step"), _uA(
                                        _cE("text", _uM("class" to "step-no"), _tD(step.no), 1),
                                        _cE("view", _uM("class" to "step-text"), _uA(
                                            _cE("text", _uM("class" to "step-title"), _tD(step.title), 1),
                                            _cE("text", _uM("class" to "step-sub"), _tD(step.sub), 1)
                                        ))
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "cta"), _uA(
                                _cE("text", _uM("class" to "cta-title"), "和顾问聊聊你的团队"),
                                _cE("text", _uM("class" to "cta-body"), "版本、部署与合同，顾问一次讲清。"),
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
                                        // Same effect as the brand: current is never "home", so
                                        // this always redirects.
                                        goTab("home")
                                    }), "回首页", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Redirects to the pricing route, because "pricing" is
                                        // neither current nor "home".
                                        goTab("pricing")
                                    }), "版本对比", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Scrolls to the opening-process section, whose id is
                                        // "sec_steps".
                                        scrollTo("sec_steps")
                                    }), "如何开通", 8, _uA("onClick"))
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(wide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "开始使用"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to goLogin), "登录工作台"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Same as tapping the enterprise tab: both write "top",
                                        // the hero's id.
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
         * Decides between an in-page scroll and a page change. With current "enterprise", the id
         * "enterprise" sets anchor to "top"; "home" goes to /pages/landing/home; "pricing", or any
         * other id, goes to /pages/landing/pricing.
         */
        fun `setup$lambda$20$gen_goTab_fn`(current: Ref<String>, anchor: Ref<String>, id: String) {
            // The current page's tab scrolls back to the hero; the others replace this page.
            if (id == current.value) {
                // "top" is the id of the hero view, the first child of the body scroll-view.
                anchor.value = "top"
                // Returning early keeps the page from redirecting to itself.
                return
            }
            // Only "home" has its own route. Every other non-current id falls to the pricing
            // route, so a new tab id needs a branch here.
            val target = (if (id == "home") {
                "/pages/landing/home"
            } else {
                "/pages/landing/pricing"
            })
            // redirectTo replaces the current page in the stack instead of pushing a new one.
            redirectTo(RedirectToOptions(url = target))
        }
        /**
         * The body scroll-view binds scroll-into-view to anchor, so writing an id here scrolls it
         * to the view with that id.
         */
        fun `setup$lambda$20$gen_scrollTo_fn`(anchor: Ref<String>, id: String) {
            anchor.value = id
        }
        /**
         * Hands off to the pricing page's function, so both pages contact the advisor the same
         * way.
         */
        fun `setup$lambda$20$gen_contactAdvisor_fn`(ADVISOR_PHONE: String) = GenPagesLandingPricing.`setup$lambda$18$gen_contactAdvisor_fn`(ADVISOR_PHONE)
        /**
         * Login behaves exactly as on the pricing page because it calls that page's function.
         */
        fun `setup$lambda$20$gen_goLogin_fn`() = GenPagesLandingPricing.`setup$lambda$18$gen_goLogin_fn`()
        /**
         * Back behaves exactly as on the pricing page because it calls that page's function.
         */
        fun `setup$lambda$20$gen_goBack_fn`() = GenPagesLandingPricing.`setup$lambda$18$gen_goBack_fn`()
        /**
         * Forwards the breakpoint, both refs, the content width and the current window width
         * unchanged, so both pages switch layout at the same width.
         */
        fun `setup$lambda$20$gen_applyViewport_fn`(WIDE_MIN: Number, wide: Ref<Boolean>, bodyStyle: Ref<UTSJSONObject>, CONTENT_MAX: Number, windowWidth: Number) =
            GenPagesLandingPricing.`setup$lambda$18$gen_applyViewport_fn`(WIDE_MIN, wide, bodyStyle, CONTENT_MAX, windowWidth)
        /**
         * Built lazily, once on first access, from styles0 alone, and shared by every instance of
         * this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so it builds a new map on each read; only the lazy styles above keep a result.
         * Keys are the class names used in the render, and a node with several classes gets the
         * merged properties, as hero plus hero-wide.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are plain numbers except where a unit or keyword is needed, such as the
                // CSS variable in hdr, the safe-area env in footer, and the percentage widths for
                // suite-wide and footer columns.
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
                    "suites" to _pS(_uM("marginTop" to 16)),
                    "suites-wide" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "suite" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "suite-wide" to _pS(_uM("width" to "48.5%")),
                    "suite-art" to _pS(_uM("width" to 38, "height" to 38)),
                    "suite-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)),
                    "suite-name" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#171717")),
                    "suite-note" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "marginTop" to 2)),
                    "stack" to _pS(_uM("marginTop" to 16)),
                    "stack-col" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 10, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F2F5")),
                    "stack-title" to _pS(_uM("width" to 64, "fontSize" to 13, "fontWeight" to 500, "color" to "#171717", "lineHeight" to "24px")),
                    "stack-tags" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "stack-tag" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "backgroundColor" to "#F3F5F8", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 3, "paddingRight" to 8, "paddingBottom" to 3, "paddingLeft" to 8, "marginRight" to 6, "marginBottom" to 4)),
                    "assure-list" to _pS(_uM("marginTop" to 16)),
                    "assure-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 12)),
                    "assure-bar" to _pS(_uM("width" to 3, "height" to 28, "backgroundColor" to "#1783FF", "marginRight" to 10, "marginTop" to 2)),
                    "assure-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "assure-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#171717")),
                    "assure-desc" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "lineHeight" to "20px", "marginTop" to 2)),
                    "steps" to _pS(_uM("marginTop" to 16)),
                    "step" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 14)),
                    "step-no" to _pS(_uM("width" to 36, "fontSize" to 18, "fontWeight" to 500, "color" to "#1783FF")),
                    "step-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "step-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#171717")),
                    "step-sub" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "marginTop" to 2)),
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
         * Attributes passed to the page fall through to its root view.
         */
        var inheritAttrs = true
        /**
         * This page injects nothing, emits no events, declares no props and registers no child
         * components, so each of these options is left empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
