/*
 * Shows the privacy consent page: a header, links to three legal documents, a list of the
 * permissions the app asks for, and agree and disagree buttons. On load it reads the status bar
 * height into a reactive ref, and the render closure uses that ref to size a spacer at the top.
 * Agreeing calls agreePrivacy and then initPushService, then either goes back or relaunches into
 * the shell page. Disagreeing shows a modal with a single exit button whose success callback ends
 * the process. Styles are built by the styles0 getter and merged once, lazily, into styles.
 */
package uni.UNIA0CC9B1

import android.os.Process
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

open class GenPagesPrivacyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Setup runs per instance: it registers the load hook, defines the handlers and returns
        // the render closure. The closure reads statusBarHeight through unref, so a change to that
        // ref re-renders the spacer.
        var setup: (__props: GenPagesPrivacyIndex) -> Any? = fun(__props): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesPrivacyIndex
    val _cache = __ins.renderCache
val statusBarHeight = ref<Number>(0)
onLoad(fun(_: OnLoadOptions){
    // 状态栏高度，窗口信息取不到时回退到系统信息
    var barH: Number = uni_getWindowInfo().statusBarHeight ?: 0
    // A null height has already become 0, so this test treats both a null and a zero from window
    // info as unavailable. Example: window info gives 0 and system info gives 24, so barH ends up
    // as 24.
    if (barH <= 0) {
        barH = uni_getSystemInfoSync().statusBarHeight ?: 0
    }
    // Clamps any negative reading to 0, so the style string is never negative; if both sources are
    // null, the result is 0.
    statusBarHeight.value = if (barH <= 0) 0 else barH
}
)
// Forwards the URL to openLegalDoc unchanged; the three document links call this handler.
fun gen_openDoc_fn(url: String) {
    openLegalDoc(url)
}
// agreePrivacy and initPushService both run before any navigation, so they finish their
// synchronous work even when this page is then removed.
fun gen_onAgree_fn() {
    agreePrivacy()
    initPushService()
    // More than one page in the stack means this page was pushed on top of another, so it pops
    // back with default options. Otherwise the page is alone, and reLaunch clears the stack and
    // opens the shell page. The return keeps both branches from running.
    if (getCurrentPages().length > 1) {
        uni_navigateBack(null)
        return
    }
    uni_reLaunch(ReLaunchOptions(
        url = "/pages/shell/index"
    ))
}
// showCancel is false, so the modal has only the confirm button labelled as exit. Its success
// callback kills this app's own process through its PID.
fun gen_onDisagree_fn() {
    uni_showModal(ShowModalOptions(
        title = "提示",
        content = "不同意以上协议将无法使用本应用",
        showCancel = false,
        confirmText = "退出",
        success = fun(_: ShowModalSuccess){
            // 退出进程
            Process.killProcess(Process.myPid())
        }
    ))
}
// These function references become the click handlers inside the render closure.
val openDoc = ::gen_openDoc_fn
val onAgree = ::gen_onAgree_fn
val onDisagree = ::gen_onDisagree_fn
return fun(): Any? {
    // The spacer height is built as a number plus "px", so 24 gives "24px". Flag 4 marks the style
    // as the only dynamic part, so a re-render only patches that style.
    return _cE("view", _uM("class" to "page"), _uA(
            _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to (unref(statusBarHeight) + "px")))), null, 4),
            _cE("view", _uM("class" to "hdr"), _uA(
                _cE("text", _uM("class" to "hdr-title"), "用户协议与隐私"),
                _cE("text", _uM("class" to "hdr-sub"), "首次使用前请阅读并同意")
            )),
            _cE("scroll-view", _uM("class" to "body"), _uA(
                _cE("text", _uM("class" to "para"), " 欢迎使用海狐AI。请先阅读并同意以下文件： "),
                _cE("view", _uM("class" to "doc-links"), _uA(
                    _cE("text", _uM("class" to "doc-link", "onClick" to fun(){
                        // Each link passes its own document constant. Flag 8 with the list
                        // containing onClick marks only that prop as dynamic.
                        openDoc(unref(LEGAL_TERMS_URL))
                    }), "《用户协议》", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "doc-link", "onClick" to fun(){
                        openDoc(unref(LEGAL_PRIVACY_URL))
                    }), "《隐私政策》", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "doc-link", "onClick" to fun(){
                        openDoc(unref(LEGAL_AIGC_URL))
                    }), "《AI 生成内容标识规则》", 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("text", _uM("class" to "para"), " 我们非常重视你的隐私保护。本应用仅在你使用对应功能时申请权限： "),
                _cE("view", _uM("class" to "item"), _uA(
                    _cE("text", _uM("class" to "item-dot"), "·"),
                    _cE("text", _uM("class" to "item-text"), "相机：拍摄菜品 / 商品图片后上传")
                )),
                _cE("view", _uM("class" to "item"), _uA(
                    _cE("text", _uM("class" to "item-dot"), "·"),
                    _cE("text", _uM("class" to "item-text"), "相册：选择图片，以及保存 AI 生成的图片 / 视频")
                )),
                _cE("view", _uM("class" to "item"), _uA(
                    _cE("text", _uM("class" to "item-dot"), "·"),
                    _cE("text", _uM("class" to "item-text"), "麦克风：语音输入")
                )),
                _cE("text", _uM("class" to "para"), " AI 生成内容会依法添加显式提示，并在可写入元数据的文件中保留隐式标识。 "),
                _cE("text", _uM("class" to "para"), " 我们不会采集与本应用无关的个人信息，也不会把上述内容用于与服务无关的用途。 "),
                _cE("text", _uM("class" to "para"), " 同意后可在「我的 → 法律与隐私」随时查看以上文件。 ")
            )),
            _cE("view", _uM("class" to "actions"), _uA(
                _cE("view", _uM("class" to "btn", "onClick" to onAgree), _uA(
                    _cE("text", _uM("class" to "btn-text"), "同意并继续")
                )),
                _cE("view", _uM("class" to "btn btn-ghost", "onClick" to onDisagree), _uA(
                    _cE("text", _uM("class" to "btn-text btn-text-ghost"), "不同意")
                ))
            ))
        ))
}
    }
    // Built on the first access and then kept for the instance. It normalizes an array holding the
    // single styles0 map.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            styles0
        ))
    }
    // The getter builds a new map on every read; the lazy styles field keeps it from being rebuilt
    // each time.
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // Border widths, styles, colors and corner radii are given per side instead of as
            // shorthands.
            return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#FFFFFF")), "status-bar" to _pS(_uM("backgroundColor" to "#FFFFFF")), "hdr" to _pS(_uM("paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20)), "hdr-title" to _pS(_uM("fontSize" to 22, "fontWeight" to 600, "color" to "#171717")), "hdr-sub" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "#9AA3AF")), "body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "para" to _pS(_uM("fontSize" to 15, "lineHeight" to "26px", "color" to "#171717", "marginBottom" to 12)), "doc-links" to _pS(_uM("marginBottom" to 14)), "doc-link" to _pS(_uM("fontSize" to 15, "lineHeight" to "30px", "color" to "#1783FF")), "item" to _pS(_uM("flexDirection" to "row", "marginBottom" to 6)), "item-dot" to _pS(_uM("fontSize" to 15, "lineHeight" to "26px", "color" to "#9AA3AF", "marginRight" to 6)), "item-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "lineHeight" to "26px", "color" to "#6B7280")), "actions" to _pS(_uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 32, "paddingLeft" to 20)), "btn" to _pS(_uM("height" to 48, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#1783FF", "alignItems" to "center", "justifyContent" to "center")), "btn-ghost" to _pS(_uM("marginTop" to 10, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D4D9E0", "borderRightColor" to "#D4D9E0", "borderBottomColor" to "#D4D9E0", "borderLeftColor" to "#D4D9E0")), "btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")), "btn-text-ghost" to _pS(_uM("color" to "#171717")))
        }
    // The component declares no injections, emits, props or child components, and it inherits
    // attributes.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
}
}
