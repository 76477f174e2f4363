/*
 * Renders a "mine" tab page that shows who is logged in, lists account, product and legal rows,
 * and offers logout. The component takes two number props from its parent. It reloads member data
 * when it mounts, and again when the parent changes `showTick` while `active` is 2. Member data
 * comes from a saved account and an optional `/sf/me` request. The `account` and `memberName` refs
 * feed the render function, so every branch in the template (login chip, dimmed rows, logout
 * button) switches on whether `account` is empty. Navigation goes through page routes, legal links
 * go through `openLegalDoc`, and tab changes are asked of the parent by emitting `switchTab`.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUpdated
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toUpperCase
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose props are delegated to `$props`; all behaviour is built in the companion
 * `setup` function and its returned render closure.
 */
open class GenComponentsTabMineTabMine : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Tab index this page is shown under; only the value 2 lets a `showTick` change trigger a
     * reload.
     */
    open var active: Number by `$props`
    /**
     * Counter the parent changes to signal that the tab became visible; only a change in its value
     * matters, not the value itself.
     */
    open var showTick: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenComponentsTabMineTabMine): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabMineTabMine
            val _cache = __ins.renderCache
            // Forwards to the instance's `emit`; `switchTab` is the only event this file declares
            // and sends, always with index 0.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Height in px of the transparent status-bar spacer at the top of the page; it stays 0
            // until `onMounted` measures it.
            val statusBarPadding = ref<Number>(0)
            // Shown in the footer as "v" plus this value; the literal is only used until
            // `onMounted` reads the app version.
            val version = ref("1.0.0")
            // 当前登录账号（空=未登录）
            val account = ref("")
            // 称呼：后端 /sf/me 拿到 member.label；拿不到就沿用账号
            val memberName = ref("")
            // 读已保存的账号，并尽力从后端取会员信息
            fun loadMember() {
                // The name first falls back to the account. If the request below fails, returns no
                // label or never answers, the card still shows the account string instead of an
                // empty name.
                account.value = savedAccount()
                memberName.value = account.value
                // Logged out: nothing to fetch. `memberName` was just set to "" as well, so
                // `avatarText` falls back to its default character.
                if (account.value == "") {
                    return
                }
                // Asynchronous and fire-and-forget. Any of a failed result, null data, a missing
                // `member` or a missing or empty `label` leaves the account-based name in place.
                apiGet("/sf/me", "").then(fun(res: ApiResult){
                    if (!res.ok || res.data == null) {
                        return
                    }
                    val member = (res.data as UTSJSONObject)["member"]
                    if (member == null) {
                        return
                    }
                    val label = (member as UTSJSONObject)["label"]
                    // The label is turned into a string before the emptiness check; for example
                    // `label` "alice" sets `memberName` to "alice", while an empty label keeps the
                    // account.
                    if (label != null && "" + label.toString_number_nullable(10) != "") {
                        memberName.value = "" + label.toString_number_nullable(10)
                    }
                }
                )
            }
            // Returns the first character of the display name in upper case. For example, "alice"
            // gives "A" and "13800" gives "1". An empty name gives the fixed fallback character.
            fun avatarText(): String {
                val name = memberName.value
                if (name == "") {
                    return "示"
                }
                return name.substring(0, 1).toUpperCase()
            }
            // Runs once after the first render: reads the app version, measures the status bar,
            // then loads member data.
            onMounted(fun(){
                version.value = getAppBaseInfo(null).appVersion ?: "1.0.0"
                val winInfo = getWindowInfo()
                var sb: Number = winInfo.statusBarHeight ?: 0
                // Window info can report null or 0 for the status bar. In that case the system
                // info value is tried, and null there also becomes 0.
                if (sb <= 0) {
                    sb = getSystemInfoSync().statusBarHeight ?: 0
                }
                // Keeps the padding non-negative. For example, a measured 24 gives a 24px spacer,
                // while 0 or a negative value gives no spacer.
                statusBarPadding.value = if (sb > 0) {
                    sb
                } else {
                    0
                }
                loadMember()
            }
            )
            // Re-reads the saved account and member label whenever the tab is shown again, so a
            // login or rename done elsewhere appears here.
            val onShow = fun(){
                loadMember()
            }
            // A plain closure variable, not a ref, so changing it does not trigger another render.
            // Starting at 0 means the default `showTick` of 0 never counts as a change.
            var lastShowTick: Number = 0
            onUpdated(fun(){
                // Any re-render runs this hook, so the tick comparison filters out updates that
                // are not a new show signal. For example, with tick 0→1 and `active` 2,
                // `loadMember` runs. With `active` 1 the tick is still recorded, so a later update
                // with the same tick will not reload.
                if (!numberEquals(__props.showTick, lastShowTick)) {
                    lastShowTick = __props.showTick
                    if (numberEquals(__props.active, 2)) {
                        onShow()
                    }
                }
            }
            )
            // Handler for the "去登录" chip; it asks the parent to switch to tab 0 and changes no
            // local state.
            fun switchToHome() {
                emit("switchTab", 0)
            }
            // 修改密码（需已登录）
            fun goToPassword() {
                // The row stays clickable while logged out; it is only dimmed by `row-off`, so
                // this guard shows a toast instead of opening the password page.
                if (account.value == "") {
                    showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/mine/password"))
            }
            // 注销账号（需已登录）
            fun goToDelete() {
                // Same guard as the password row; the delete page is only reached with a non-empty
                // account.
                if (account.value == "") {
                    showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/mine/delete"))
            }
            fun navigatePage(target: String) {
                navigateTo(NavigateToOptions(url = target))
            }
            fun openDocument(url: String) {
                openLegalDoc(url)
            }
            // 退出登录：确认后清空账号并切换到第 0 个标签
            fun doLogout() {
                // Nothing changes unless the user confirms. On confirm, the stored account is
                // cleared first, then both refs are reset so the page re-renders logged out, and
                // then the parent is asked to switch to tab 0. Cancel leaves everything as it was.
                showModal(ShowModalOptions(title = "退出登录", content = "退出后需要重新输入账号密码，确认退出？", confirmText = "退出", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        clearAccount()
                        account.value = ""
                        memberName.value = ""
                        emit("switchTab", 0)
                    }
                }
                ))
            }
            // The render closure unwraps the refs with `unref`, so a change to `account`,
            // `memberName`, `version` or `statusBarPadding` re-renders the tree. An empty
            // `account` selects every logged-out variant below.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to (unref(statusBarPadding) + "px")))), null, 4),
                    _cE("scroll-view", _uM("class" to "scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "wrap"), _uA(
                            _cE("view", _uM("class" to "brand-head"), _uA(
                                _cE("image", _uM("class" to "brand-logo", "src" to "/static/brand/logo.png", "mode" to "aspectFit")),
                                _cE("view", _uM("class" to "brand-txt"), _uA(
                                    _cE("text", _uM("class" to "brand-name"), "示例智能体"),
                                    _cE("text", _uM("class" to "brand-tagline"), "一起来创造了不起的产品")
                                ))
                            )),
                            _cE("view", _uM("class" to "member-card"), _uA(
                                _cE("view", _uM("class" to "avatar"), _uA(
                                    _cE("text", _uM("class" to "avatar-text"), _tD(avatarText()), 1)
                                )),
                                _cE("view", _uM("class" to "member-info"), _uA(
                                    _cE("text", _uM("class" to "member-name"), _tD(if (unref(account) == "") {
                                        "未登录"
                                    } else {
                                        // Logged in: shows the label from `/sf/me` if one arrived,
                                        // otherwise the account itself.
                                        unref(memberName)
                                    }), 1),
                                    _cE("text", _uM("class" to "member-sub"), _tD(if (unref(account) == "") {
                                        "登录后可同步日历与工作台"
                                    } else {
                                        ("账号 " + unref(account))
                                    }), 1)
                                )),
                                if (unref(account) == "") {
                                    // The login chip is rendered only when logged out. The other
                                    // branch puts a `v-if` comment node in the same child slot, so
                                    // the card's children keep their positions.
                                    _cE("view", _uM("key" to 0, "class" to "login-chip", "onClick" to ::switchToHome), _uA(
                                        _cE("text", _uM("class" to "login-chip-text"), "去登录")
                                    ))
                                } else {
                                    // Empty placeholder that stands in for the chip when an
                                    // account is present.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "group-title"), "账号"),
                            _cE("view", _uM("class" to "group"), _uA(
                                _cE("view", _uM("class" to _nC(if (unref(account) == "") {
                                    "row row-off"
                                } else {
                                    "row"
                                }), "onClick" to ::goToPassword), _uA(
                                    _cE("text", _uM("class" to "row-label"), "修改密码"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 2),
                                _cE("view", _uM("class" to _nC(if (unref(account) == "") {
                                    "row row-line row-off"
                                } else {
                                    "row row-line"
                                }), "onClick" to ::goToDelete), _uA(
                                    _cE("text", _uM("class" to "row-label"), "注销账号"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 2)
                            )),
                            _cE("text", _uM("class" to "group-title"), "产品"),
                            _cE("view", _uM("class" to "group"), _uA(
                                _cE("view", _uM("class" to "row", "onClick" to fun(){
                                    // Product rows open fixed routes and need no login check.
                                    navigatePage("/pages/landing/pricing")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "row-label"), "版本对比"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "row row-line", "onClick" to fun(){
                                    navigatePage("/pages/landing/enterprise")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "row-label"), "企业版介绍"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("text", _uM("class" to "group-title"), "法律与隐私"),
                            _cE("view", _uM("class" to "group"), _uA(
                                _cE("view", _uM("class" to "row", "onClick" to fun(){
                                    // The URL constants are passed through `openDocument` to
                                    // `openLegalDoc`, which decides how the document opens; these
                                    // rows work whether or not a user is logged in.
                                    openDocument(unref(LEGAL_TERMS_URL))
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "row-label"), "用户协议"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "row row-line", "onClick" to fun(){
                                    openDocument(unref(LEGAL_PRIVACY_URL))
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "row-label"), "隐私政策"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "row row-line", "onClick" to fun(){
                                    openDocument(unref(LEGAL_AIGC_URL))
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "row-label"), "AI 生成内容标识规则"),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (unref(account) != "") {
                                // The logout group appears only when an account is present, with
                                // the same comment-node placeholder when it is absent.
                                _cE("view", _uM("key" to 0, "class" to "group group-gap"), _uA(
                                    _cE("view", _uM("class" to "row-exit", "onClick" to ::doLogout), _uA(
                                        _cE("text", _uM("class" to "row-exit-label"), "退出登录")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "foot"), _uA(
                                _cE("text", _uM("class" to "foot-ver"), "v" + _tD(unref(version)), 1),
                                _cE("text", _uM("class" to "foot-site"), "brand.example")
                            ))
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Built lazily on first access by normalizing the single `styles0` sheet, so later reads
         * reuse one map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * A getter, so each access builds a fresh map; the class keys match the class strings used
         * in the render tree.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `row-off` sets opacity 0.55 for the dimmed logged-out rows. The avatar is 46
                // units square with radius 23, which makes it a circle. `row-line` adds the 1-unit
                // top border that separates rows inside a group.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FA", "backgroundImage" to "linear-gradient(to bottom, #F1F8FF, #F4F6FA)")), "status-bar" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "wrap" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 28, "paddingLeft" to 16)), "brand-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 4, "paddingBottom" to 14, "paddingLeft" to 4)), "brand-logo" to _pS(_uM("width" to 44, "height" to 44)), "brand-txt" to _pS(_uM("marginLeft" to 10)), "brand-name" to _pS(_uM("fontSize" to 19, "fontWeight" to 600, "color" to "#171717", "letterSpacing" to 0.5)), "brand-tagline" to _pS(_uM("fontSize" to 11, "color" to "#6B7280", "marginTop" to 3, "letterSpacing" to 0.5)), "member-card" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#FFFFFF")), "avatar" to _pS(_uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")), "avatar-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 19, "fontWeight" to 600)), "member-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "member-name" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#171717")), "member-sub" to _pS(_uM("fontSize" to 12, "color" to "#9AA3AF", "marginTop" to 4)), "login-chip" to _pS(_uM("paddingTop" to 7, "paddingRight" to 14, "paddingBottom" to 7, "paddingLeft" to 14, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#F1F8FF")), "login-chip-text" to _pS(_uM("fontSize" to 13, "color" to "#1783FF", "fontWeight" to 500)), "group-title" to _pS(_uM("fontSize" to 12, "color" to "#9AA3AF", "marginTop" to 20, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 6, "letterSpacing" to 0.5)), "group" to _pS(_uM("borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#FFFFFF", "overflow" to "hidden")), "group-gap" to _pS(_uM("marginTop" to 12)), "row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 52, "paddingLeft" to 16, "paddingRight" to 14)), "row-line" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F2F5")), "row-off" to _pS(_uM("opacity" to 0.55)), "row-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "color" to "#171717")), "row-exit" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 52)), "row-exit-label" to _pS(_uM("fontSize" to 15, "color" to "#C0392B")), "row-arrow" to _pS(_uM("fontSize" to 18, "color" to "#C9CED6")), "foot" to _pS(_uM("alignItems" to "center", "marginTop" to 28)), "foot-ver" to _pS(_uM("fontSize" to 11, "color" to "#B4B7C2")), "foot-site" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "marginTop" to 6)))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `switchTab` is declared here because `emit` sends it to the parent.
         */
        var emits: Map<String, Any?> = _uM("switchTab" to null)
        /**
         * `active` defaults to 2, so a parent that omits it still gets reloads on `showTick`
         * changes. `showTick` defaults to 0, which matches the initial `lastShowTick`.
         */
        var props = _nP(_uM("active" to _uM("type" to "Number", "default" to 2), "showTick" to _uM("type" to "Number", "default" to 0)))
        /**
         * Both props are declared as numbers and are listed here for casting.
         */
        var propsNeedCastKeys = _uA(
            "active",
            "showTick"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
