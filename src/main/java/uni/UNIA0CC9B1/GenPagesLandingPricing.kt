/*
 * Renders a landing page that compares the product's plans. It has a header with back, brand,
 * login and tab links, and a scrolling body with plan cards, a list of capabilities every plan
 * shares, a comparison block per plan, a collapsible FAQ and a footer. setup creates reactive refs
 * for the selected plan, the open FAQ entry, the scroll-into-view target, the wide-layout flag and
 * the header and body styles. It builds the tap handlers from those refs and returns a render
 * function that reads them, so any handler that writes a ref triggers a re-render. onLoad and
 * onResize pass the window width to the viewport logic, which switches the wide layout and sets
 * the side padding. Other handlers navigate to sibling landing pages, back through the page stack,
 * or to the shell page.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

/**
 * Page component with no instance state of its own: setup, the companion functions that mutate
 * refs, the style map and the empty component options all live in the companion object.
 */
open class GenPagesLandingPricing : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLandingPricing) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLandingPricing
            val _cache = __ins.renderCache
            // Starts as "pricing" because this page is the pricing tab. goTab compares tapped ids
            // against it, so tapping the pricing tab scrolls to the top instead of redirecting,
            // and the render loop uses it to pick the highlighted tab text class.
            val activeTab = ref("pricing")
            // Written in onLoad with the resolved status bar height, clamped to 0 when the
            // platform reports none.
            val statusBarHeight = ref<Number>(0)
            // Empty until onLoad finds a positive status bar height. The inline paddingTop then
            // overrides the hdr class's var(--status-bar-height) padding.
            val hdrStyle = ref<UTSJSONObject>(_uO())
            // Bound to the body scroll-view's scroll-into-view, so it must hold the id of an
            // element inside that scroll-view. Only "top" (the hero) and "sec_compare" (the
            // comparison section) are ever written. The empty start value scrolls nowhere.
            val scrollTarget = ref("")
            // Set by applyViewport. It picks the wide class variants for the hero, the plan grid,
            // each plan card and the footer columns.
            val isWide = ref(false)
            // Empty on narrow windows. On wide windows it holds equal left and right padding so
            // the body content stays centred.
            val bodyStyle = ref<UTSJSONObject>(_uO())
            // Starts on "pro", so that card is highlighted and shows the check mark on first
            // render. It must equal one of the plan ids, or no card is highlighted.
            val selectedPlan = ref("pro")
            // Index of the expanded FAQ entry. -1 means all are collapsed, since render indices
            // start at 0 and can never equal it.
            val openFaq = ref<Number>(-1)
            // The ids double as navigation keys for goTab. "pricing" must match activeTab, "home"
            // maps to the home landing page, and any other id goes to the enterprise page. The ids
            // are also the list keys, so they must be unique.
            val navItems = ref(_uA<NavItem__1>(
                NavItem__1("home", "首页"),
                NavItem__1("pricing", "版本"),
                NavItem__1("enterprise", "企业版")
            ))
            // Order matters. The comparison section indexes every CompareRow's values by a plan's
            // position in this array, so reordering, adding or removing a plan needs the same
            // change in each row's values. The ids are the list keys, and onPlanCta treats only
            // "trial" differently.
            val plans = ref(_uA<Plan>(
                Plan("trial", "/static/landing/plan-trial.webp", "体验版", "14 天试用", "申请演示", _uA(
                    "14 天试用，含一次性体验金",
                    "全部对话模型：Kimi K3、K3-256K、K3.1-Pro、DeepSeek V4 Pro、V4 Flash、Flash、Qwen3.8 + 全球顶级模型",
                    "图片 qwen-image-2.1 + 全球顶级图片模型；视频 Seedance 2.0 / 2.5、口播数字人",
                    "知识库 20 篇",
                    "素材库 2GB",
                    "3 个定时任务",
                    "租户数据隔离"
                )),
                Plan("basic", "/static/landing/plan-basic.webp", "标准版", "", "联系顾问", _uA(
                    "含月度额度池（对话 / 图片 / 视频共用）",
                    "全部对话模型：Kimi K3、K3-256K、K3.1-Pro、DeepSeek V4 Pro、V4 Flash、Flash、Qwen3.8 + 全球顶级模型",
                    "图片 qwen-image-2.1 + 全球顶级图片模型；视频 Seedance 2.0 / 2.5、口播数字人",
                    "知识库 200 篇",
                    "素材库 20GB",
                    "20 个定时任务",
                    "自定义技能",
                    "租户数据隔离"
                )),
                Plan("pro", "/static/landing/plan-pro.webp", "高级版", "人气首选 · 高性价比", "联系顾问", _uA(
                    "含月度额度池（对话 / 图片 / 视频共用）",
                    "全部对话模型：Kimi K3、K3-256K、K3.1-Pro、DeepSeek V4 Pro、V4 Flash、Flash、Qwen3.8 + 全球顶级模型",
                    "图片 qwen-image-2.1 + 全球顶级图片模型；视频 Seedance 2.0 / 2.5、口播数字人",
                    "知识库 1,000 篇",
                    "素材库 100GB",
                    "100 个定时任务",
                    "自定义技能 + 私有专家",
                    "租户数据隔离"
                )),
                Plan("ultra", "/static/landing/plan-ultra.webp", "旗舰版", "", "联系顾问", _uA(
                    "含大额度池（对话 / 图片 / 视频共用）",
                    "全部对话模型：Kimi K3、K3-256K、K3.1-Pro、DeepSeek V4 Pro、V4 Flash、Flash、Qwen3.8 + 全球顶级模型；旗舰版另加本地部署模型，数据不出内网，保障企业数据安全",
                    "图片 qwen-image-2.1 + 全球顶级图片模型；视频 Seedance 2.0 / 2.5、口播数字人",
                    "知识库不限",
                    "素材库 500GB",
                    "定时任务不限",
                    "自定义技能 + 私有专家 + 私有插件",
                    "SaaS / 私有化部署"
                ))
            ))
            // Rendered under the shared-capabilities heading. Each name is the list key, so names
            // must stay unique.
            val assurances = ref(_uA<Assurance>(
                Assurance("数据按租户隔离", "会话、知识库、文件与用量各归各店，互不可见。"),
                Assurance("四档同一套模型", "对话、图片、视频模型各档一致，旗舰版另有本地部署模型。"),
                Assurance("技能与专家库", "沉淀一次的执行口径，团队里谁都能直接复用。"),
                Assurance("定时提醒", "到点自动跑任务，结果推到企业微信。")
            ))
            // Each row's values are parallel to plans: entry 0 belongs to the first plan, entry 3
            // to the fourth. Each row therefore needs exactly as many entries as there are plans.
            // Labels are list keys and must be unique.
            val compareRows = ref(_uA<CompareRow>(
                CompareRow("额度池", _uA(
                    "含体验金",
                    "含月度额度",
                    "含月度额度",
                    "含大额度"
                )),
                CompareRow("模型", _uA(
                    "全档一致",
                    "全档一致",
                    "全档一致",
                    "全档一致，旗舰另加本地部署"
                )),
                CompareRow("知识库", _uA(
                    "20 篇",
                    "200 篇",
                    "1,000 篇",
                    "不限"
                )),
                CompareRow("素材库", _uA(
                    "2GB",
                    "20GB",
                    "100GB",
                    "500GB"
                )),
                CompareRow("定时任务", _uA(
                    "3 个",
                    "20 个",
                    "100 个",
                    "不限"
                )),
                CompareRow("私有技能 / 专家", _uA(
                    "—",
                    "自定义技能",
                    "+ 私有专家",
                    "+ 私有插件"
                )),
                CompareRow("部署方式", _uA(
                    "SaaS",
                    "SaaS",
                    "SaaS",
                    "SaaS / 私有化"
                )),
                CompareRow("接入渠道", _uA(
                    "网页 / 桌面 / 移动端 + 企微推送",
                    "网页 / 桌面 / 移动端 + 企微推送",
                    "网页 / 桌面 / 移动端 + 企微推送",
                    "网页 / 桌面 / 移动端 + 企微推送"
                ))
            ))
            // Rendered in order and keyed by index. The index is also what toggleFaq stores in
            // openFaq, so reordering this list changes which answer a stored index opens.
            val faqs = ref(_uA<Faq>(
                Faq("怎么开通？", "平台采用商务开通：联系专属顾问确认版本与合同后，由我们为你开通工作台账号。App 内不提供在线订阅或支付。"),
                Faq("额度怎么算？", "对话、图片、视频共用一个额度池，按模型单价实时扣；各版本额度池大小以合同为准。"),
                Faq("额度用完会停机吗？", "不会。用完不停机、不动数据，只停新的 AI 调用；需要追加额度时联系专属顾问。"),
                Faq("中途可以升级或换档吗？", "可以。升级即时生效，剩余额度按周期折算并入新档；降档在下一个周期生效。具体折算写进合同。"),
                Faq("四档的模型有区别吗？", "没有。四档用同一套对话、图片、视频模型；只有旗舰版额外支持本地部署模型。"),
                Faq("数据归谁，能带走吗？", "知识库、工作区文件与记忆条目都在你名下，按租户物理隔离；每一回合的改动可追溯、可按回合回退，导出与交接随时可做。")
            ))
            // The handler objects are built once from the same ref instances the render function
            // reads, so a state change made through them shows up on the next render.
            val selectPlan = SelectPlanFn(selectedPlan)
            val toggleFaq = ToggleFaqFn(openFaq)
            val goCompare = GoCompareFn(scrollTarget)
            val scrollTop = ScrollTopFn(scrollTarget)
            val goLogin = GoLoginFn
            // Receives goLogin as a function reference. onPlanCta's companion function takes a
            // KFunction and casts it to a no-argument function before calling it, so whatever is
            // passed here must take no parameters.
            val onPlanCta = OnPlanCtaFn(goLogin::invoke)
            val goTab = GoTabFn(activeTab, scrollTarget)
            val goBack = GoBackFn
            // Used both as the number dialled and in the fallback toast text. The footer link
            // label spells the number as its own literal, so changing it means editing both
            // places.
            val advisorTel = "19900000000"
            val contactAdvisor = ContactAdvisorFn(advisorTel)
            // Window widths at or above this count as wide: 600 is wide, 599 is not.
            val wideMinWidth: Number = 600
            // Largest width the body content keeps on wide windows. applyViewport derives the side
            // padding from it.
            val wideMaxWidth: Number = 820
            val applyViewport = ApplyViewportFn(wideMinWidth, isWide, bodyStyle, wideMaxWidth)
            // Runs once when the page loads, before the first resize event. It sizes the header
            // for the status bar and sets the initial layout from the current window width.
            onLoad(fun(_: OnLoadOptions) {
                val sys = getWindowInfo()
                // A missing statusBarHeight from getWindowInfo becomes 0, so the fallback below
                // also covers null.
                var sbh: Number = sys.statusBarHeight ?: 0
                if (sbh <= 0) {
                    // Second source, queried only when the window info gave 0 or less. Its value
                    // is used as returned and is checked again below.
                    sbh = getSystemInfoSync().statusBarHeight
                }
                // Negative or zero heights are stored as 0. The header padding below is only
                // replaced when the height is positive, so the CSS default stays in effect
                // otherwise.
                statusBarHeight.value = if (sbh > 0) sbh else 0
                if (sbh > 0) {
                    hdrStyle.value = _uO("paddingTop" to (sbh + "px"))
                }
                // Must run here as well as on resize, because onResize does not fire for the
                // initial size. Without it a wide screen would start in the narrow layout.
                applyViewport(sys.windowWidth)
            })
            onResize(fun(result: OnResizeOptions) {
                // Re-evaluates the layout on every size change, e.g. rotation or window resizing.
                // Crossing 600 in either direction flips isWide and resets bodyStyle.
                applyViewport(result.size.windowWidth)
            })
            // The render closure. It reads refs through unref so the page re-renders when any of
            // them changes. The trailing numbers on elements are Vue patch flags telling the
            // renderer which parts are dynamic, e.g. 8 with "onClick" for props and 2 for class.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "hdr", "style" to _nS(unref(hdrStyle))), _uA(
                        _cE("view", _uM("class" to "hdr-top"), _uA(
                            _cE("view", _uM("class" to "hdr-back", "onClick" to goBack), _uA(
                                _cE("text", _uM("class" to "hdr-back-glyph"), "‹")
                            )),
                            _cE("view", _uM("class" to "hdr-brand", "onClick" to fun() {
                                // The brand block behaves like the home tab. Because activeTab is
                                // "pricing", this always redirects to the home landing page.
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
                                    // Each tab is keyed by its id. Tapping it goes through goTab,
                                    // which scrolls to the top for the current tab and redirects
                                    // for the others.
                                    return _cE("view", _uM("key" to item.id, "class" to "hdr-tab", "onClick" to fun() {
                                        goTab(item.id)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(if (item.id === unref(activeTab)) "hdr-tab-text hdr-tab-on" else "hdr-tab-text hdr-tab-off")), _tD(item.label), 3)
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        ))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "body", "scroll-into-view" to unref(scrollTarget), "style" to _nS(unref(bodyStyle))), _uA(
                        _cE("view", _uM("id" to "top", "class" to _nC(if (unref(isWide)) "hero hero-wide" else "hero")), _uA(
                            _cE("view", _uM("class" to "eyebrow-row"), _uA(
                                _cE("text", _uM("class" to "eyebrow"), "版本对比"),
                                _cE("text", _uM("class" to "eyebrow-en"), "PLANS")
                            )),
                            _cE("text", _uM("class" to "hero-title"), "云帆智能商家版"),
                            _cE("text", _uM("class" to "hero-lead"), "按你的实际用量，选最合适的版本。"),
                            _cE("text", _uM("class" to "hero-note"), "各版本按能力划分；商务方案与合同请联系专属顾问。")
                        ), 2),
                        _cE("view", _uM("class" to _nC(if (unref(isWide)) "plans plans-wide" else "plans")), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(plans), fun(plan, __key, __index, _cached): Any {
                                // Picks one of four class strings from two flags. Wide adds
                                // plan-wide, which gives two cards per row, and selected adds
                                // plan-on, which gives the blue border and tint. Example: wide
                                // window with "pro" selected gives "plan plan-on plan-wide" for
                                // that card and "plan plan-wide" for the rest.
                                return _cE("view", _uM("key" to plan.id, "class" to _nC(if (unref(isWide)) (if (unref(selectedPlan) === plan.id) "plan plan-on plan-wide" else "plan plan-wide") else (if (unref(selectedPlan) === plan.id) "plan plan-on" else "plan"))), _uA(
                                    _cE("view", _uM("class" to "plan-head", "onClick" to fun() {
                                        // Only the head row selects the plan. Taps on the feature
                                        // list do nothing, and the button below triggers onPlanCta
                                        // without changing the selection.
                                        selectPlan(plan.id)
                                    }), _uA(
                                        _cE("image", _uM("class" to "plan-art", "src" to plan.art, "mode" to "aspectFit"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "plan-heading"), _uA(
                                            _cE("text", _uM("class" to "plan-name"), _tD(plan.name), 1),
                                            if (plan.badge !== "") {
                                                _cE("text", _uM("key" to 0, "class" to "plan-badge"), _tD(plan.badge), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (unref(selectedPlan) === plan.id) {
                                            _cE("view", _uM("key" to 0, "class" to "plan-check"), _uA(
                                                _cE("text", _uM("class" to "plan-check-tick"), "✓")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "features"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(plan.features, fun(feature, featureIndex, __index, _cached): Any {
                                            return _cE("view", _uM("key" to featureIndex, "class" to "feature"), _uA(
                                                _cE("text", _uM("class" to "feature-tick"), "✓"),
                                                _cE("text", _uM("class" to "feature-text"), _tD(feature), 1)
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "btn-primary", "onClick" to fun() {
                                        // Passes the plan id, not the selection. A tap on a card's
                                        // button acts on that card even if another card is
                                        // selected.
                                        onPlanCta(plan.id)
                                    }), _uA(
                                        _cE("text", _uM("class" to "btn-primary-text"), _tD(plan.cta), 1)
                                    ), 8, _uA("onClick"))
                                ), 2)
                            }), 128)
                        ), 2),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "assure"), _uA(
                                _cE("text", _uM("class" to "h3"), "每档套餐都包含"),
                                _cE("text", _uM("class" to "assure-note"), "不按套餐切走的底座能力，开哪一档都在。"),
                                _cE("view", _uM("class" to "assure-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(assurances), fun(assurance, __key, __index, _cached): Any {
                                        // Keyed by the assurance name, so two entries with the
                                        // same name would collide as keys.
                                        return _cE("view", _uM("key" to assurance.name, "class" to "assure-item"), _uA(
                                            _cE("view", _uM("class" to "assure-bar")),
                                            _cE("view", _uM("class" to "assure-text"), _uA(
                                                _cE("text", _uM("class" to "assure-title"), _tD(assurance.name), 1),
                                                _cE("text", _uM("class" to "assure-desc"), _tD(assurance.note), 1)
                                            ))
                                        ))
                                    }), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("id" to "sec_compare", "class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "哪档方案更适合你"),
                            _cE("text", _uM("class" to "lead"), "套餐对比 · 按档位逐项看"),
                            _cE("view", _uM("class" to "cmp-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(plans), fun(plan, planIndex, __index, _cached): Any {
                                    // planIndex is this plan's position in plans. The inner loop
                                    // uses it to pick the matching column from every comparison
                                    // row.
                                    return _cE("view", _uM("key" to plan.id, "class" to "cmp-block"), _uA(
                                        _cE("view", _uM("class" to "cmp-head"), _uA(
                                            _cE("text", _uM("class" to "cmp-plan"), _tD(plan.name), 1),
                                            _cE("text", _uM("class" to "cmp-price"), _tD(if (plan.badge === "") plan.cta else plan.badge), 1)
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(compareRows), fun(row, __key, __index, _cached): Any {
                                            return _cE("view", _uM("key" to row.label, "class" to "cmp-row"), _uA(
                                                _cE("text", _uM("class" to "cmp-label"), _tD(row.label), 1),
                                                _cE("text", _uM("class" to "cmp-value"), _tD(row.values[planIndex]), 1)
                                            ))
                                        }), 128)
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "h2"), "常见问题解答"),
                            _cE("view", _uM("class" to "faq-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(faqs), fun(faq, idx, __index, _cached): Any {
                                    // Keyed by index, the same number toggleFaq receives and
                                    // openFaq stores.
                                    return _cE("view", _uM("key" to idx, "class" to "faq"), _uA(
                                        _cE("view", _uM("class" to "faq-q-row", "onClick" to fun() {
                                            toggleFaq(idx)
                                        }), _uA(
                                            _cE("text", _uM("class" to "faq-q"), _tD(faq.q), 1),
                                            _cE("text", _uM("class" to "faq-caret"), _tD(if (numberEquals(unref(openFaq), idx)) "▴" else "▾"), 1)
                                        ), 8, _uA("onClick")),
                                        if (numberEquals(unref(openFaq), idx)) {
                                            _cE("text", _uM("key" to 0, "class" to "faq-a"), _tD(faq.a), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                }), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "cta"), _uA(
                                _cE("text", _uM("class" to "cta-title"), "先把一次真实的经营问答跑通"),
                                _cE("text", _uM("class" to "cta-body"), "带上你的门店数据，我们约一次实机演示，再谈套餐。"),
                                _cE("view", _uM("class" to "btn-primary cta-btn", "onClick" to goLogin), _uA(
                                    _cE("text", _uM("class" to "btn-primary-text"), "立即使用")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cE("view", _uM("class" to "footer-brand"), _uA(
                                _cE("image", _uM("class" to "footer-logo", "src" to "/static/brand/logo.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "footer-blurb"), "云帆智能是全能 AI 工作台：一人指挥，行业专家执行，从需求到交付一站搞定。")
                            )),
                            _cE("view", _uM("class" to "footer-cols"), _uA(
                                _cE("view", _uM("class" to _nC(if (unref(isWide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "产品"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Redirects to the home landing page, because "home" is
                                        // never the active tab here.
                                        goTab("home")
                                    }), "回首页", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to fun() {
                                        // Redirects to the enterprise landing page through goTab's
                                        // non-home branch.
                                        goTab("enterprise")
                                    }), "企业版", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to goCompare), "套餐对比")
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(isWide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "开始使用"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to goLogin), "登录工作台"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to scrollTop), "回到顶部")
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(isWide)) "footer-col footer-col-wide" else "footer-col")), _uA(
                                    _cE("text", _uM("class" to "footer-col-title"), "联系我们"),
                                    _cE("text", _uM("class" to "footer-link", "onClick" to contactAdvisor), "联系顾问：19900000000")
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
         * Sets the selection outright. Tapping the already selected card leaves it selected,
         * because there is no toggle.
         */
        fun `setup$lambda$18$gen_selectPlan_fn`(selectedPlan: Ref<String>, id: String) {
            selectedPlan.value = id
        }
        /**
         * Toggles one FAQ entry. Example: openFaq 2 and a tap on 2 gives -1, so all are collapsed;
         * openFaq 2 and a tap on 4 gives 4, so entry 4 opens and 2 closes.
         */
        fun `setup$lambda$18$gen_toggleFaq_fn`(openFaq: Ref<Number>, idx: Number) {
            openFaq.value = (if (numberEquals(openFaq.value, idx)) {
                -1
            } else {
                idx
            })
        }
        /**
         * The value must match the id of the comparison section in the render tree for
         * scroll-into-view to find it.
         */
        fun `setup$lambda$18$gen_goCompare_fn`(scrollTarget: Ref<String>) {
            scrollTarget.value = "sec_compare"
        }
        /**
         * The value must match the hero's id in the render tree.
         */
        fun `setup$lambda$18$gen_scrollTop_fn`(scrollTarget: Ref<String>) {
            scrollTarget.value = "top"
        }
        // Returns to the first page of the stack, or relaunches the shell when there is nothing to go back to
        fun `setup$lambda$18$gen_goLogin_fn`() {
            val pages = getCurrentPages()
            // Example: with three pages on the stack, delta is 2, which lands on the first page.
            // With one page there is nowhere to go back, so the shell is relaunched, clearing the
            // stack.
            if (pages.length > 1) {
                navigateBack(NavigateBackOptions(delta = pages.length - 1))
                return
            }
            reLaunch(ReLaunchOptions(url = "/pages/shell/index"))
        }
        /**
         * Plan card button handler. Only the "trial" id goes to the login flow; every other id,
         * including unknown ones, replaces this page with the enterprise landing page.
         */
        fun `setup$lambda$18$gen_onPlanCta_fn`(goLogin: KFunction<Unit>, id: String) {
            if (id === "trial") {
                (goLogin as () -> Unit)()
                return
            }
            redirectTo(RedirectToOptions(url = "/pages/landing/enterprise"))
        }
        /**
         * Tab navigation. The current tab scrolls the body back to the hero instead of reloading.
         * "home" maps to the home page and any other id to the enterprise page, so a new tab id
         * needs its own branch here.
         */
        fun `setup$lambda$18$gen_goTab_fn`(activeTab: Ref<String>, scrollTarget: Ref<String>, id: String) {
            if (id === activeTab.value) {
                // Example: on this page goTab("pricing") only sets scrollTarget to "top".
                // goTab("enterprise") leaves activeTab unchanged and redirects.
                scrollTarget.value = "top"
                return
            }
            val target = (if (id === "home") {
                "/pages/landing/home"
            } else {
                "/pages/landing/enterprise"
            })
            // redirectTo replaces the current page instead of pushing, so tab hops do not grow the
            // page stack.
            redirectTo(RedirectToOptions(url = target))
        }
        /**
         * Back arrow in the header. It pops one page when there is one below, otherwise it
         * relaunches the shell so the user is never left without a page.
         */
        fun `setup$lambda$18$gen_goBack_fn`() {
            if (getCurrentPages().length > 1) {
                navigateBack(NavigateBackOptions(delta = 1))
                return
            }
            reLaunch(ReLaunchOptions(url = "/pages/shell/index"))
        }
        /**
         * Starts a phone call to advisorTel. If the platform call fails, the number is shown in a
         * toast for 2400 ms so the user can dial it by hand.
         */
        fun `setup$lambda$18$gen_contactAdvisor_fn`(advisorTel: String) {
            makePhoneCall(MakePhoneCallOptions(phoneNumber = advisorTel, fail = fun(_: IMakePhoneCallError) {
                showToast(ShowToastOptions(title = "请拨打 " + advisorTel, icon = "none", duration = 2400))
            }))
        }
        // On wide screens, pad both sides so the content column stays at most wideMaxWidth (min 24px per side)
        fun `setup$lambda$18$gen_applyViewport_fn`(wideMinWidth: Number, isWide: Ref<Boolean>, bodyStyle: Ref<UTSJSONObject>, wideMaxWidth: Number, windowWidth: Number) {
            // Inclusive threshold: windowWidth equal to wideMinWidth already counts as wide.
            val wide = windowWidth >= wideMinWidth
            isWide.value = wide
            if (!wide) {
                // Narrow windows drop any padding left over from an earlier wide layout, so
                // shrinking the window resets the body.
                bodyStyle.value = _uO()
                return
            }
            // Example: width 1000 gives (1000 − 820) / 2 = 90 px per side, leaving 820 for
            // content. Width 700 gives −60, which is raised to 24 below, so between 600 and 867
            // the content is narrower than wideMaxWidth.
            var margin = Math.round((windowWidth - wideMaxWidth) / 2)
            if (margin < 24) {
                margin = 24
            }
            // Both sides get the same rounded margin, so the column stays centred.
            bodyStyle.value = _uO("paddingLeft" to (margin + "px"), "paddingRight" to (margin + "px"))
        }
        /**
         * Built once on first access by normalizing the class map from styles0. The page's class
         * names resolve against this.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each access; styles above reads it once through the
         * lazy delegate. Keys are the class names used in the render tree. The entries ending in
         * -wide are applied only when isWide is true.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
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
                    "eyebrow-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to 8)),
                    "eyebrow" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#171717")),
                    "eyebrow-en" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "letterSpacing" to 1, "marginLeft" to 8)),
                    "hero-title" to _pS(_uM("fontSize" to 31, "fontWeight" to 500, "color" to "#171717", "lineHeight" to 1.16, "letterSpacing" to -0.5, "textAlign" to "center")),
                    "hero-lead" to _pS(_uM("fontSize" to 15, "color" to "#6B7280", "lineHeight" to "26px", "textAlign" to "center", "marginTop" to 10)),
                    "hero-note" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "lineHeight" to "21px", "textAlign" to "center", "marginTop" to 12)),
                    "section" to _pS(_uM("paddingTop" to 28, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "section-tight" to _pS(_uM("paddingTop" to 12)),
                    "h2" to _pS(_uM("fontSize" to 26, "fontWeight" to 500, "color" to "#171717", "lineHeight" to 1.25, "letterSpacing" to -0.5)),
                    "h3" to _pS(_uM("fontSize" to 20, "fontWeight" to 500, "color" to "#171717", "lineHeight" to 1.35)),
                    "lead" to _pS(_uM("fontSize" to 14, "color" to "#6B7280", "lineHeight" to "25px", "marginTop" to 8)),
                    "plans" to _pS(_uM("paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "plan" to _pS(_uM("paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "marginBottom" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")),
                    "plan-on" to _pS(_uM("borderTopColor" to "#1783FF", "borderRightColor" to "#1783FF", "borderBottomColor" to "#1783FF", "borderLeftColor" to "#1783FF", "backgroundColor" to "#E8F3FF")),
                    "plan-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")),
                    "plan-art" to _pS(_uM("width" to 38, "height" to 38)),
                    "plan-heading" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)),
                    "plan-name" to _pS(_uM("fontSize" to 18, "fontWeight" to 500, "color" to "#171717")),
                    "plan-badge" to _pS(_uM("fontSize" to 11, "color" to "#6B7280", "backgroundColor" to "#F3F5F8", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "marginTop" to 4, "alignSelf" to "flex-start")),
                    "plan-check" to _pS(_uM("width" to 22, "height" to 22, "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")),
                    "plan-check-tick" to _pS(_uM("fontSize" to 11, "color" to "#FFFFFF")),
                    "features" to _pS(_uM("marginTop" to 14, "marginBottom" to 16)),
                    "feature" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 8)),
                    "feature-tick" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "marginRight" to 6, "lineHeight" to "20px")),
                    "feature-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#6B7280", "lineHeight" to "20px")),
                    "btn-primary" to _pS(_uM("height" to 42, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")),
                    "btn-primary-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")),
                    "assure" to _pS(_uM("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F7FAFF")),
                    "assure-note" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "marginTop" to 4)),
                    "assure-list" to _pS(_uM("marginTop" to 14)),
                    "assure-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 12)),
                    "assure-bar" to _pS(_uM("width" to 3, "height" to 28, "borderTopLeftRadius" to 1.5, "borderTopRightRadius" to 1.5, "borderBottomRightRadius" to 1.5, "borderBottomLeftRadius" to 1.5, "backgroundColor" to "#1783FF", "marginRight" to 10, "marginTop" to 2)),
                    "assure-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "assure-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#171717")),
                    "assure-desc" to _pS(_uM("fontSize" to 12, "color" to "#6B7280", "lineHeight" to "20px", "marginTop" to 2)),
                    "cmp-list" to _pS(_uM("marginTop" to 20)),
                    "cmp-block" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "marginBottom" to 12, "paddingTop" to 4, "paddingRight" to 14, "paddingBottom" to 4, "paddingLeft" to 14, "backgroundColor" to "#FFFFFF")),
                    "cmp-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "space-between", "paddingTop" to 10, "paddingBottom" to 8, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#D4D9E0")),
                    "cmp-plan" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#171717")),
                    "cmp-price" to _pS(_uM("fontSize" to 11, "color" to "#6B7280")),
                    "cmp-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 9, "paddingBottom" to 9, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F2F5")),
                    "cmp-label" to _pS(_uM("width" to 110, "fontSize" to 12.5, "color" to "#6B7280", "lineHeight" to "19px")),
                    "cmp-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12.5, "color" to "#171717", "lineHeight" to "19px")),
                    "faq-list" to _pS(_uM("marginTop" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE")),
                    "faq" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#E7EAEE")),
                    "faq-q-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingBottom" to 14)),
                    "faq-q" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "fontWeight" to 500, "color" to "#171717", "lineHeight" to "22px")),
                    "faq-caret" to _pS(_uM("fontSize" to 12, "color" to "#9AA3AF", "marginLeft" to 8)),
                    "faq-a" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "23px", "paddingBottom" to 14)),
                    "cta" to _pS(_uM("alignItems" to "center", "paddingTop" to 28, "paddingRight" to 16, "paddingBottom" to 28, "paddingLeft" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F7FAFF")),
                    "cta-title" to _pS(_uM("fontSize" to 22, "fontWeight" to 500, "color" to "#171717", "textAlign" to "center", "lineHeight" to 1.3)),
                    "cta-body" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "22px", "textAlign" to "center", "marginTop" to 8)),
                    "cta-btn" to _pS(_uM("width" to "100%", "marginTop" to 16)),
                    "footer" to _pS(_uM("marginTop" to 32, "paddingTop" to 32, "paddingRight" to 20, "paddingBottom" to "env(--uni-safe-area-inset-bottom)", "paddingLeft" to 20, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE", "backgroundColor" to "#FAFBFC")),
                    "footer-brand" to _pS(_uM("paddingBottom" to 20, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#E7EAEE")),
                    "footer-logo" to _pS(_uM("width" to 32, "height" to 32)),
                    "footer-blurb" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "23px", "marginTop" to 8)),
                    "footer-cols" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 20)),
                    "footer-col" to _pS(_uM("width" to "50%", "marginBottom" to 16)),
                    "footer-col-title" to _pS(_uM("fontSize" to 11, "fontWeight" to 700, "color" to "#171717", "letterSpacing" to 1, "marginBottom" to 6)),
                    "footer-link" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "lineHeight" to "26px")),
                    "footer-bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingBottom" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#E7EAEE")),
                    "footer-copy" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF")),
                    "footer-site" to _pS(_uM("fontSize" to 11, "color" to "#6B7280")),
                    "hero-wide" to _pS(_uM("paddingTop" to 20, "paddingBottom" to 12)),
                    "plans-wide" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "plan-wide" to _pS(_uM("width" to "48.5%")),
                    "footer-col-wide" to _pS(_uM("width" to "33.33%"))
                )
            }
        /**
         * Component options: attributes fall through to the root element, and the page declares no
         * injections, emits, props or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
