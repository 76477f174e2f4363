/*
 * Renders a change-password page that collects the current password, a new password and its
 * confirmation, checks them locally, and then calls changePassword. The setup function creates
 * reactive refs that the input handlers write and the render function reads, so each keystroke
 * re-renders the form. submit checks the fields in a fixed order and stops at the first failure,
 * and isSubmitting blocks repeat submits while a request is in flight. On success the fields are
 * cleared, a toast is shown, and the page navigates back after a short delay.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behaviour is defined entirely by the static setup function and styles in
 * its companion object.
 */
open class GenPagesMinePassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        // The inject, emits, props and components maps are all empty, so the page takes no props,
        // emits no events and injects nothing.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // setup runs once for each page instance, and every ref declared below is captured by
        // goBack, submit, the input handlers and the returned render function.
        var setup: (__props: GenPagesMinePassword) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMinePassword
            val _cache = __ins.renderCache
            // This starts at 0, so the status-bar spacer has zero height until onLoad fills it in.
            var statusBarHeight = ref<Number>(0)
            onLoad(fun(_: OnLoadOptions){
                // Window info is tried first, with system info as the fallback; a null from either
                // becomes 0. For example, if window info reports 0 and system info reports 24, the
                // spacer height is 24.
                var barHeight: Number = getWindowInfo().statusBarHeight ?: 0
                if (barHeight <= 0) {
                    barHeight = getSystemInfoSync().statusBarHeight ?: 0
                }
                // Any non-positive result is stored as 0, so a negative reading such as -5 never
                // reaches the style.
                statusBarHeight.value = if (barHeight <= 0) {
                    0
                } else {
                    barHeight
                }
            }
            )
            fun goBack() {
                // The back arrow and the post-success timer both call this to pop the current
                // page.
                navigateBack(null)
            }
            var oldPassword = ref("")
            var newPassword = ref("")
            var confirm = ref("")
            var errorMessage = ref("")
            // This is true from the moment a request starts until its result arrives; it drives
            // the busy button style and label and guards submit.
            var isSubmitting = ref(false)
            fun submit() {
                // The button stays tappable while busy, so this early return is the only thing
                // that stops a second request.
                if (isSubmitting.value) {
                    return
                }
                // The previous message is cleared first, so a fixed error disappears. Each rule
                // then returns on failure, so only the first failing rule is shown.
                errorMessage.value = ""
                var oldPwd = oldPassword.value
                var newPwd = newPassword.value
                if (oldPwd == "") {
                    errorMessage.value = "\u8BF7\u8F93\u5165\u5F53\u524D\u5BC6\u7801"
                    return
                }
                // The checks run in this order: empty current password, short new password, same
                // as current, and confirmation mismatch. For example, old "abc123" with new
                // "abc12" fails the length check, and the confirmation is never looked at. Length
                // counts UTF-16 chars and nothing is trimmed.
                if (newPwd.length < 6) {
                    errorMessage.value = "\u65B0\u5BC6\u7801\u81F3\u5C11 6 \u4F4D"
                    return
                }
                // The comparison is exact, so any difference in characters or case counts as a new
                // password.
                if (newPwd == oldPwd) {
                    errorMessage.value = "\u65B0\u5BC6\u7801\u4E0D\u80FD\u4E0E\u5F53\u524D\u5BC6\u7801\u76F8\u540C"
                    return
                }
                if (confirm.value != newPwd) {
                    errorMessage.value = "\u4E24\u6B21\u8F93\u5165\u7684\u65B0\u5BC6\u7801\u4E0D\u4E00\u81F4"
                    return
                }
                // The flag is set before the call, so the next render already shows the busy
                // state.
                isSubmitting.value = true
                changePassword(oldPwd, newPwd).then(fun(res){
                    // The flag is reset before the branch, so the form is usable again after both
                    // failure and success.
                    isSubmitting.value = false
                    if (!res.ok) {
                        // A failed result leaves every field filled in so the user can correct the
                        // input and try again.
                        errorMessage.value = res.msg
                        return
                    }
                    // All three fields are cleared before the toast and the navigation, so nothing
                    // entered stays in the refs.
                    oldPassword.value = ""
                    newPassword.value = ""
                    confirm.value = ""
                    showToast(ShowToastOptions(title = "\u5BC6\u7801\u5DF2\u4FEE\u6539", icon = "success"))
                    // The 900 ms delay before going back gives the success toast time to be seen.
                    setTimeout(fun(){
                        goBack()
                    }
                    , 900)
                }
                )
            }
            // The render function reads the refs, so any change to them, whether typing, errors or
            // the busy flag, causes a re-render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to statusBarHeight.value + "px"))), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "hdr"), _uA(
                        _cE("view", _uM("class" to "hdr-back", "onClick" to ::goBack), _uA(
                            _cE("text", _uM("class" to "hdr-back-glyph"), "‹")
                        )),
                        _cE("text", _uM("class" to "hdr-title"), "修改密码"),
                        _cE("view", _uM("class" to "hdr-fill"))
                    )),
                    _cE("scroll-view", _uM("class" to "body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "field-label"), "当前密码"),
                            _cE("input", _uM("class" to "field", "modelValue" to oldPassword.value, "onInput" to fun(e: UniInputEvent){
                                // Each input writes its own ref from the event, and modelValue
                                // feeds the ref back into the field, keeping the view and the
                                // state in step.
                                oldPassword.value = e.detail.value
                            }
                            , "password" to true, "placeholder" to "请输入当前登录密码", "placeholder-class" to "field-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "field-label field-gap"), "新密码"),
                            _cE("input", _uM("class" to "field", "modelValue" to newPassword.value, "onInput" to fun(e: UniInputEvent){
                                newPassword.value = e.detail.value
                            }
                            , "password" to true, "placeholder" to "至少 6 位", "placeholder-class" to "field-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "field-label field-gap"), "确认新密码"),
                            _cE("input", _uM("class" to "field", "modelValue" to confirm.value, "onInput" to fun(e: UniInputEvent){
                                confirm.value = e.detail.value
                            }
                            , "password" to true, "placeholder" to "再输一次新密码", "placeholder-class" to "field-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            if (errorMessage.value != "") {
                                // The error box exists only while errorMessage is non-empty;
                                // otherwise a v-if placeholder takes its place.
                                _cE("view", _uM("key" to 0, "class" to "err-box"), _uA(
                                    _cE("text", _uM("class" to "err-text"), _tD(errorMessage.value), 1 /* TEXT */)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to _nC(if (isSubmitting.value) {
                                "btn btn-busy"
                            } else {
                                "btn"
                            }
                            ), "onClick" to ::submit), _uA(
                                _cE("text", _uM("class" to "btn-text"), _tD(if (isSubmitting.value) {
                                    "提交中…"
                                } else {
                                    "保存新密码"
                                }
                                ), 1 /* TEXT */)
                            ), 2 /* CLASS */)
                        )),
                        _cE("text", _uM("class" to "hint"), "修改后本机保存的登录密码会同步更新，下次自动登录不用重新输入。")
                    ))
                ))
            }
        }
        // Built lazily on first use by passing styles0 through _nCS, so the style map is computed
        // once.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter that builds a new map on every call; within this class it is read only by the
        // lazy styles.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FA")), "status-bar" to _pS(_uM("backgroundColor" to "#FFFFFF")), "hdr" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "hdr-back" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "hdr-back-glyph" to _pS(_uM("fontSize" to 26, "color" to "#171717", "marginTop" to -2)), "hdr-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#171717")), "hdr-fill" to _pS(_uM("width" to 44)), "body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "card" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#FFFFFF")), "field-label" to _pS(_uM("fontSize" to 12, "color" to "#6B7280")), "field-gap" to _pS(_uM("marginTop" to 16)), "field" to _pS(_uM("height" to 44, "marginTop" to 6, "paddingLeft" to 12, "paddingRight" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7EAEE", "borderRightColor" to "#E7EAEE", "borderBottomColor" to "#E7EAEE", "borderLeftColor" to "#E7EAEE", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#FAFBFC", "fontSize" to 15, "color" to "#171717")), "field-ph" to _pS(_uM("color" to "#B4B7C2")), "err-box" to _pS(_uM("marginTop" to 14, "paddingTop" to 9, "paddingRight" to 11, "paddingBottom" to 9, "paddingLeft" to 11, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#FBEAEA")), "err-text" to _pS(_uM("fontSize" to 12, "color" to "#C0392B")), "btn" to _pS(_uM("marginTop" to 22, "height" to 46, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")), "btn-busy" to _pS(_uM("opacity" to 0.6)), "btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "fontWeight" to 500)), "hint" to _pS(_uM("fontSize" to 11, "color" to "#9AA3AF", "marginTop" to 4, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "lineHeight" to "18px")))
            }
    }
}
