/*
 * Runs the account-deletion page: it sizes a status-bar spacer, loads the user's role to pick a
 * warning, and checks a password and a typed confirmation before calling deleteAccount. setup
 * builds reactive refs and local functions, then returns a render function that reads those refs,
 * so any change to role, err or busy redraws the affected nodes. Role loading starts in onLoad and
 * is asynchronous, so the generic warning shows until the response arrives. A successful deletion
 * clears both inputs, shows a toast, and after a delay relaunches the app at the shell page. The
 * companion object also holds the page styles and empty component options.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toUpperCase

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup, styles and option fields;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesMineDelete : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * setup runs once per page instance; every ref and local function below is captured by the
         * returned render closure and by the event handlers, so they share state for the page's
         * lifetime.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineDelete) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineDelete
            val _cache = __ins.renderCache
            // Height in px of the spacer under the system status bar; it stays 0 until onLoad
            // measures it.
            val statusBarHeight = ref<Number>(0)
            val password = ref("")
            val confirmInput = ref("")
            // An empty string means no error; the render shows the error box only when this is
            // non-empty.
            val err = ref("")
            // True while a deletion request is in flight; submit returns early while it is set,
            // and the button label and opacity follow it.
            val busy = ref(false)
            // Holds "owner", "member" or "" (not yet known or not loadable); warnText falls back
            // to the generic text for "".
            val role = ref("")
            // Does nothing without a saved account; when the response is not ok, has no data or
            // has no member, role keeps its current value.
            fun gen_loadRole_fn() {
                if (savedAccount() == "") {
                    return
                }
                apiGet("/sf/me", "").then(fun(res: ApiResult) {
                    if (!res.ok || res.data == null) {
                        return
                    }
                    val member = (res.data as UTSJSONObject)["member"]
                    if (member == null) {
                        return
                    }
                    val isOwner = (member as UTSJSONObject)["is_owner"]
                    // Any is_owner value that does not stringify to "true" counts as member; for
                    // example, false or a missing field gives "member".
                    role.value = if (isOwner != null && "" + isOwner.toString_number_nullable(10) == "true") {
                        "owner"
                    } else {
                        "member"
                    }
                })
            }
            val loadRole = ::gen_loadRole_fn
            onLoad(fun(_: OnLoadOptions) {
                // Prefer the window info; fall back to the system info when it reports no status bar height
                var height: Number = uni_getWindowInfo().statusBarHeight ?: 0
                // A zero or negative window value triggers the fallback, e.g. window 0 and system
                // 24 gives 24.
                if (height <= 0) {
                    height = uni_getSystemInfoSync().statusBarHeight ?: 0
                }
                // Both sources may still report 0 or a negative value, and this clamps the spacer
                // to 0 in that case.
                statusBarHeight.value = if (height <= 0) {
                    0
                } else {
                    height
                }
                // Called after the height is set; its result arrives later, so the warning text
                // can change after the first render.
                loadRole()
            })
            // Picks the warning by role: owners are told the whole organisation and its data go,
            // members that only their own account goes, and the unknown role gets a generic
            // permanent-deletion notice.
            fun gen_warnText_fn(): String {
                if (role.value == "owner") {
                    return "你是当前组织的所有者。注销会连整个组织一起删除：组织下的成员账号、工作区、知识库与会话记录都会永久清除，其他同事将无法继续使用。"
                }
                if (role.value == "member") {
                    return "注销只删除你自己的账号：你将无法再登录这个组织，已保存的个人会话与凭证一并清除。组织内其他成员的数据不受影响。"
                }
                return "注销后账号将被永久删除，无法恢复；本机保存的登录信息也会一并清除。"
            }
            val warnText = ::gen_warnText_fn
            // Bound to the header's back glyph; it goes back one page with default options.
            fun gen_goBack_fn() {
                uni_navigateBack(null)
            }
            val goBack = ::gen_goBack_fn
            // The checks run in a fixed order and stop at the first failure, so only one error
            // message shows: in-flight guard, credential, empty password, then the confirmation
            // word.
            fun gen_submit_fn() {
                if (busy.value) {
                    return
                }
                // The old message is cleared before validating, so a passing submit does not keep
                // showing a stale error.
                err.value = ""
                if (!hasCredential()) {
                    err.value = "登录状态已失效，请返回首页重新登录后再试"
                    return
                }
                if (password.value == "") {
                    err.value = "请输入当前密码"
                    return
                }
                // Trimming and upper-casing accept input such as " delete ", but not a word with
                // different letters.
                if (confirmInput.value.trim().toUpperCase() != "DELETE") {
                    err.value = "请输入 DELETE 确认注销"
                    return
                }
                // Set before the call so a second tap during the request returns at the busy
                // check.
                busy.value = true
                deleteAccount(password.value).then(fun(r: DeleteAccountResult) {
                    // Reset on both outcomes so the user can retry after a server error, which is
                    // shown through r.msg.
                    busy.value = false
                    if (!r.ok) {
                        err.value = r.msg
                        return
                    }
                    // The password and confirmation are cleared only after a successful deletion.
                    password.value = ""
                    confirmInput.value = ""
                    // A "tenant" scope means the organisation was removed; any other scope is
                    // reported as a personal account deletion.
                    val hint = if (r.scope == "tenant") {
                        "组织已注销"
                    } else {
                        "账号已注销"
                    }
                    uni_showToast(ShowToastOptions(
                        title = hint,
                        icon = "success"
                    ))
                    // The 1200 ms delay gives the toast time to show before reLaunch replaces the
                    // page stack with the shell page, so back navigation cannot return to this
                    // page.
                    setTimeout(fun() {
                        uni_reLaunch(ReLaunchOptions(
                            url = "/pages/shell/index"
                        ))
                    }, 1200)
                })
            }
            val submit = ::gen_submit_fn
            // The render function rebuilds the tree from the current ref values on each update.
            return fun(): Any? {
                // The first child is the status-bar spacer, whose height is statusBarHeight with
                // "px" appended.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to (unref(statusBarHeight) + "px")))), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "hdr"), _uA(
                        _cE("view", _uM("class" to "hdr-back", "onClick" to goBack), _uA(
                            _cE("text", _uM("class" to "hdr-back-glyph"), "‹")
                        )),
                        _cE("text", _uM("class" to "hdr-title"), "注销账号"),
                        _cE("view", _uM("class" to "hdr-fill"))
                    )),
                    _cE("scroll-view", _uM("class" to "body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "warn-card"), _uA(
                            _cE("text", _uM("class" to "warn-title"), "注销后不可恢复"),
                            _cE("text", _uM("class" to "warn-text"), _tD(warnText()), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "field-label"), "当前密码"),
                            _cE("input", _uM("class" to "field", "modelValue" to unref(password), "onInput" to fun(`$event`: UniInputEvent) {
                                // Writes the typed text back into the password ref; the input is
                                // masked and bound to the same ref through modelValue.
                                trySetRefValue(password, `$event`.detail.value)
                            }, "password" to true, "placeholder" to "请输入当前登录密码", "placeholder-class" to "field-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "field-label field-gap"), "输入 DELETE 确认"),
                            _cE("input", _uM("class" to "field", "modelValue" to unref(confirmInput), "onInput" to fun(`$event`: UniInputEvent) {
                                // Same two-way binding for the confirmation field, whose
                                // placeholder shows the word submit expects.
                                trySetRefValue(confirmInput, `$event`.detail.value)
                            }, "placeholder" to "DELETE", "placeholder-class" to "field-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            if (unref(err) != "") {
                                // The error box is keyed so the renderer can tell it apart from
                                // the comment node used when err is empty.
                                _cE("view", _uM("key" to 0, "class" to "err-box"), _uA(
                                    _cE("text", _uM("class" to "err-text"), _tD(unref(err)), 1 /* TEXT */)
                                ))
                            } else {
                                // Placeholder kept in the same child position when there is no
                                // error, so the following button keeps its place.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to _nC(if (unref(busy)) {
                                "btn btn-danger btn-busy"
                            } else {
                                "btn btn-danger"
                            }), "onClick" to submit), _uA(
                                _cE("text", _uM("class" to "btn-text"), _tD(if (unref(busy)) {
                                    "正在注销…"
                                } else {
                                    "永久注销账号"
                                }), 1 /* TEXT */)
                            ), 2 /* CLASS */)
                        )),
                        _cE("text", _uM("class" to "hint"), "注销完成后会自动退出登录，本机保存的账号与密码一并清除。")
                    ))
                ))
            }
        }
        /**
         * The normalized style table is built on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name used in the render to its style properties; the getter builds a new
         * map every time it is read, which the lazy styles avoids by reading it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FA")), "status-bar" to _pS(_uM("backgroundColor" to "#FFFFFF")), "hdr" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "hdr-back" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "hdr-back-glyph" to _pS(_uM("fontSize" to 26, "color" to "#171717", "marginTop" to -2)), "hdr-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#171717")), "hdr-fill" to _pS(_uM("width" to 44)), "body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "warn-card" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#FBEAEA")), "warn-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#C0392B")), "warn-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "19px", "color" to "#A04034", "marginTop" to 6)), "card" to _pS(_uM("marginTop" to 12, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#FFFFFF")), "field-label" to _pS(_uM("fontSize" to 12, "color" to "#6B7280")), "field-gap" to _pS(_uM("marginTop" to 16)), "field" to _pS(_uM("height" to 44, "marginTop" to 6, "paddingLeft" to 12, "paddingRight" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#FAFBFC", "fontSize" to 15, "color" to "#171717")), "field-ph" to _pS(_uM("color" to "#B4B7C2")), "err-box" to _pS(_uM("marginTop" to 14, "paddingTop" to 9, "paddingRight" to 11, "paddingBottom" to 9, "paddingLeft" to 11, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#FBEAEA")), "err-text" to _pS(_uM("fontSize" to 12, "color" to "#C0392B")), "btn" to _pS(_uM("marginTop" to 22, "height" to 46, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "alignItems" to "center", "justifyContent" to "center")), "btn-danger" to _pS(_uM("backgroundColor" to "#D64545")), "btn-busy" to _pS(_uM("opacity" to 0.6)), "btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "fontWeight" to 500)), "hint" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "marginTop" to 10, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "lineHeight" to "18px")))
            }
        /**
         * The page declares no props, emits, injections or child components; these empty defaults
         * complete the component definition.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
