/*
 * Builds the home tab as one setup closure. Reactive refs and ObjectRef boxes hold all state, and
 * the companion functions receive those boxes through wrapper objects, so the timers, counters and
 * cached web-view handle are shared by every caller. Control runs from the entry's buttons through
 * enterApp, which checks sign-in, server mode and a local health probe, then through enterAuthed
 * and doEnterApp. The web-view's load event starts repeated shell-state and credential pushes. Its
 * messages then confirm the credential, ask for a new sign-in or leave to the entry. Everything
 * pushed into the page goes through webEval, which does nothing until the page has loaded at least
 * once.
 */
package uni.UNIA0CC9B1

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.WindowInsetsController
import io.dcloud.uniapp.extapi.RequestFail
import io.dcloud.uniapp.extapi.RequestOptions
import io.dcloud.uniapp.extapi.RequestSuccess
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getUniActivity
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString_number_nullable
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.UniCameraErrorEvent
import uts.sdk.modules.DCloudUniCamera.UniCameraScanCodeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewDownloadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import uts.sdk.modules.ytWidget.AddOtherTodoPara
import uts.sdk.modules.ytWidget.SetTodoCompletedPara
import uts.sdk.modules.ytWidget.TodoInfo
import uts.sdk.modules.ytWidget.addTodo
import uts.sdk.modules.ytWidget.getAllTodos
import uts.sdk.modules.ytWidget.setTodoCompleted

/**
 * The home tab (`<tab-home>`). Its entry chooses the server (cloud, or a local server edited,
 * scanned or paired, with a health probe) and signs in; entering loads the web app's page in a
 * web-view and pushes the credential, colour scheme and shell flags into it. The shell drives it
 * through the active prop and the show/hide/resize/back ticks; it reports barHidden and webBack.
 * Setup's local functions are the function-reference helper classes beside this file, which call
 * the companion's `setup$lambda$28$gen_…_fn` members with what they captured.
 */
open class GenComponentsTabHomeTabHome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The shell's active tab. Show ticks are acted on only while this equals 0.
     */
    open var active: Number by `$props`
    /**
     * Each tick is a counter the shell bumps. Only a change of value matters to onUpdated, not the
     * value itself.
     */
    open var showTick: Number by `$props`
    open var hideTick: Number by `$props`
    open var resizeTick: Number by `$props`
    open var backTick: Number by `$props`
    companion object {
        // The id of the home web-view; the element and its context are looked up by it.
        const val WEB_ID = "tab-home-web"
        // 凭证推送的间隔，与壳层状态推送的次数和间隔
        val CRED_GAP_MS: Number = 1000
        /**
         * pushShellStateRepeatedly injects the flags and scheme this many times in all,
         * FLAG_GAP_MS apart. With 3 and 800 ms, that is at 0, 800 and 1600 ms.
         */
        val FLAG_TRIES: Number = 3
        val FLAG_GAP_MS: Number = 800
        // 扫码去抖：同一画面连续回调只处理一次
        val SCAN_DEBOUNCE_MS: Number = 1500
        /**
         * The same colour as the home class's background. syncPageBg paints it on the window and
         * the navigation bar while the entry shows.
         */
        val ENTRY_BG = "#F4F6FA"

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "LocalVariableName")
        var setup = fun(__props: GenComponentsTabHomeTabHome): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabHomeTabHome
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The local base is stored under the same key apiBase reads, so the API client follows
            // whatever this tab saves.
            val LOCAL_BASE_KEY = KEY_LOCAL_BASE
            // Prefills the editor when no local base is set. commitServer treats exactly this text
            // as empty input.
            val DEFAULT_LOCAL_CODE = "http://"
            // The health probe's timeout in ms. It is shorter than API_TIMEOUT_MS, so a dead local
            // server is reported in three seconds.
            val PROBE_MS: Number = 3000
            // At most six credential pushes, one CRED_GAP_MS apart, before requestCredential gives
            // up and logs.
            val CRED_MAX_TRIES: Number = 6
            // Caps the reloads pushCredentialToWeb may do when the page holds another sign-in.
            // Nothing in this file lowers webReloads, so the cap counts across the component's
            // whole life.
            val MAX_WEB_RELOADS: Number = 2
            // 30 × 60 × 1000 = 1,800,000 ms. Being hidden longer than this makes maybeRecycleWeb
            // reload the page.
            val STALE_HIDDEN_MS: Number = 30 * 60 * 1000
            // 6 × 60 × 60 × 1000 = 21,600,000 ms. A page loaded longer ago than this is reloaded
            // on the next show or entry.
            val MAX_PAGE_AGE_MS: Number = 6 * 60 * 60 * 1000
            // The minimum side padding of the entry, in px, used by applyEntryWidth.
            val ENTRY_PAD: Number = 20
            // The widest the entry content may get, in px. Wider windows centre it.
            val ENTRY_MAX: Number = 440
            // A constant gate read by runSilentWidgetSync. When false, that sync never runs.
            val WIDGET_SYNC_ENABLED = true
            // 服务器：mode 为 "local" 或 "cloud"；serverBase 是入口上显示的地址
            val mode = ref(if (storedString(KEY_SERVER_MODE) == "cloud") "cloud" else "local")
            // Read once at setup. A later change to the stored cloud setting is not seen by this
            // ref.
            val cloudBase = ref(cloudBaseSetting())
            // Stays "" until onMounted loads and re-validates the stored value. Only saveLocalBase
            // and commitServer change it afterwards.
            val localBase = ref("")
            // The text the entry shows for the server. It is refreshed on mount, on a mode switch,
            // on commit, on entry and on exit.
            val serverBase = ref("")
            // The editor's text, bound two-way through onInput. It is not validated until commit.
            val serverInput = ref("")
            // The entry's server error line. Each action that starts over clears it to "".
            val serverErr = ref("")
            // True while the address editor is open. Errors from commit, scan or a failed probe
            // reopen it.
            val serverEditing = ref(false)
            // Guards enterApp against a second probe while one is pending. The reach label also
            // shows 检测中… while it is set.
            val probing = ref(false)
            // checkServer's own probe; `probing` is enterApp's, which a check must not block
            val checking = ref(false)
            // 健康检查结果："" 未检查 / "ok" / "fail"
            val serverReach = ref("")
            // 登录
            val accountInput = ref(savedAccount())
            // Cleared after every successful sign-in and when a sign-out is noticed on show.
            val passwordInput = ref("")
            // The form's error line, filled from r.msg or the local checks in submitLogin.
            val loginErr = ref("")
            // Set for the span of a sign-in request. Both submitLogin and relogin return early
            // while it is true.
            val loginBusy = ref(false)
            // Signed in means both a saved account and a stored token. Either one alone shows the
            // form.
            val loggedIn = ref(savedAccount() != "" && hasCredential())
            // "relogin" when an account is saved. That switches the button to 重新登录 and lets an
            // empty password reuse the stored one.
            val authMode = ref(if (savedAccount() != "") "relogin" else "login")
            // 工作台网页
            val entered = ref(false)
            // "" until refreshWeb first runs. A non-empty src mounts the web-view, and each new
            // value loads a new page.
            val src = ref("")
            // Set by a load from the server base or by any message, and cleared by refreshWeb.
            // webReady depends on it, so nothing is pushed into a page that has not answered.
            val loadedOnce = ref(false)
            // Allows one automatic reload on a load error per fresh src. Both refreshWeb and
            // maybeRecycleWeb clear it.
            val autoRetried = ref(false)
            // Time of the last load from the server base, in ms. 0 means never loaded, which
            // maybeRecycleWeb treats as not too old.
            val webLoadedAt = ref<Number>(0)
            // Time the shell hid the tab, in ms. 0 means not hidden. A load, the 刷新 link and every
            // maybeRecycleWeb call set it back to 0.
            val hiddenAt = ref<Number>(0)
            // Counts credential-driven reloads against MAX_WEB_RELOADS.
            val webReloads = ref<Number>(0)
            // The token the page last confirmed by message, or "". pushCredentialToWeb skips
            // pushing a token equal to it, and a different non-empty value triggers a reload.
            val pushedToken = ref("")
            // Cached web-view element, filled lazily by webView and emptied on each load so a new
            // page gets a fresh handle.
            val shellWebEl = kotlin.jvm.internal.Ref.ObjectRef<UniWebViewElement?>()
            // The credential and flag counters and timers sit in ObjectRef boxes so that the
            // wrapper objects and nested timer callbacks all see the same values. A timer value of
            // 0 means none is pending.
            val credTries = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            credTries.element = 0
            val credTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            credTimer.element = 0
            val flagTries = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            flagTries.element = 0
            val flagTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            flagTimer.element = 0
            // Set when a silent widget sync starts, so only one runs per sign-in. It is cleared on
            // a new sign-in, on a relogin message and when the sync fails.
            val widgetSyncStarted = kotlin.jvm.internal.Ref.BooleanRef()
            // 外观
            val scheme = ref("light")
            // The top colour for the web container and the navigation bar while the web app shows.
            // applyScheme sets it.
            val topBg = ref("#FFFFFF")
            val dark = ref(false)
            // Taken from getWindowInfo in handleResize. It pads the web container's top so the bar
            // clears the status bar.
            val statusBarHeight = ref<Number>(0)
            // The entry's padding style, rebuilt by applyEntryWidth on mount and on each resize
            // tick.
            val contentStyle = ref(_uO())
            // 扫码
            val scanOpen = ref(false)
            // Text under the camera view. openScan resets it, and a camera error replaces it.
            val scanHint = ref("")
            // Time of the last accepted scan. openScan resets it to 0, so the first scan after
            // opening is never debounced.
            val scanLastAt = ref<Number>(0)

            // Each wrapper object carries the refs it needs into its companion function. Later
            // wrappers take earlier ones' invoke references, so this order of construction must
            // hold.
            val isCloudBase = IsCloudBaseRef(NormalizeBase::invoke)
            val acceptLocalBase = AcceptLocalBaseFn(NormalizeBase::invoke, isCloudBase::invoke)
            val localCodeOf = LocalCodeOfRef(isCloudBase::invoke)
            val loadLocalBase = LoadLocalBaseRef(LOCAL_BASE_KEY, acceptLocalBase::invoke)
            val saveLocalBase = SaveLocalBase(acceptLocalBase::invoke, localBase, LOCAL_BASE_KEY)
            val currentBase = CurrentBaseFn(cloudBase, mode, localBase)
            val webUrl = TabHomeWebUrlAction(currentBase::invoke)
            val webView = TabHomeWebViewAction(shellWebEl)
            val resetWebHandle = ResetWebHandle(shellWebEl)
            // Looked up by WEB_ID on every call, with !!. The web-view element only exists while
            // src is non-empty.
            fun webContext(): WebviewContext {
                return createWebviewContext(WEB_ID, __ins)!!
            }
            val webReload = TabHomeWebReloadAction(webView::invoke, ::webContext)
            // 网页已进入并加载过，才能向里面推东西
            fun webReady(): Boolean {
                // All three must hold: the web view is showing, a page was requested, and that
                // page has loaded or sent a message.
                return entered.value && src.value != "" && loadedOnce.value
            }
            fun webEval(js: String) {
                // Pushes made before the page is ready are dropped, not queued. onWebLoad repeats
                // them once the page loads.
                if (!webReady()) {
                    return
                }
                webView().evalJS(js)
            }
            val refreshWeb = RefreshWeb(webUrl::invoke, src, loadedOnce, autoRetried)
            val reportWebBack = ReportWebBack(entered, ::webReady, __ins)
            // While entered, the window and navigation bar take the web app's top colour and
            // darkness. On the entry they take ENTRY_BG with dark buttons.
            fun syncPageBg() {
                if (entered.value) {
                    ApplyPageBgFn(topBg.value)
                    ApplyAndroidNavBarFn(topBg.value, dark.value)
                } else {
                    ApplyPageBgFn(ENTRY_BG)
                    ApplyAndroidNavBarFn(ENTRY_BG, false)
                }
            }
            val applyTopTheme = ApplyTopThemeFn(topBg, dark, ::syncPageBg)
            val pushSchemeToWeb = PushSchemeToWeb(scheme, ::webEval)
            val applyScheme = ApplySchemeFn(scheme, applyTopTheme::invoke, pushSchemeToWeb::invoke)
            val injectShellFlags = InjectShellFlagsRef(::webEval)
            val injectShellState = InjectShellStateRef(injectShellFlags::invoke, pushSchemeToWeb::invoke)
            // Cancels a pending flag push so two push series never run side by side.
            fun stopFlagPush() {
                if (!numberEquals(flagTimer.element, 0)) {
                    clearTimeout(flagTimer.element)
                    flagTimer.element = 0
                }
            }
            val pushShellStateRepeatedly = PushShellStateRepeatedly(::stopFlagPush, injectShellState::invoke, flagTries, flagTimer)
            val pokeCredential = PokeCredential(::webEval)
            // Cancels the pending credential poke. onMessage calls it once the page reports the
            // current token.
            fun stopCredRequest() {
                if (!numberEquals(credTimer.element, 0)) {
                    clearTimeout(credTimer.element)
                    credTimer.element = 0
                }
            }
            val requestCredential = RequestCredential(::stopCredRequest, credTries, pokeCredential::invoke, credTimer, CRED_MAX_TRIES)
            // Reads the record fresh on every call, so a push always carries the current account,
            // token and base.
            fun webCredentialRecord(): String {
                return credentialRecord()
            }
            val pushCredentialToWeb = PushCredentialToWeb(pushedToken, ::webReady, webReloads, MAX_WEB_RELOADS, ::webCredentialRecord, ::webEval, webReload::invoke)
            val runSilentWidgetSync = RunSilentWidgetSync(WIDGET_SYNC_ENABLED, widgetSyncStarted)
            val afterLogin = AfterLoginFn(accountInput, loginErr, pushCredentialToWeb::invoke, runSilentWidgetSync::invoke)
            val relogin = Relogin(loginBusy, loggedIn, loginErr, afterLogin::invoke)
            val maybeRecycleWeb = MaybeRecycleWeb(entered, ::webReady, hiddenAt, STALE_HIDDEN_MS, webLoadedAt, MAX_PAGE_AGE_MS, autoRetried, webReload::invoke)
            val doEnterApp = DoEnterAppRef(mode, cloudBase, serverBase, localCodeOf::invoke, localBase, src, refreshWeb::invoke, entered, reportWebBack::invoke, ::syncPageBg, maybeRecycleWeb::invoke, pushShellStateRepeatedly::invoke, pushCredentialToWeb::invoke, requestCredential::invoke, __ins)
            val enterAuthed = EnterAuthedRef(relogin::invoke, doEnterApp::invoke)
            val openServerEdit = OpenServerEdit(localCodeOf::invoke, localBase, serverInput, DEFAULT_LOCAL_CODE, serverErr, serverEditing)
            val probeHealth = ProbeHealth(PROBE_MS)
            val enterApp = EnterAppRef(loggedIn, mode, localBase, openServerEdit::invoke, enterAuthed::invoke, probing, probeHealth::invoke, serverInput, localCodeOf::invoke, serverErr, serverEditing)
            val exitToEntry = ExitToEntryRef(entered, reportWebBack::invoke, ::syncPageBg, serverBase, localCodeOf::invoke, localBase, __ins)
            val commitServer = CommitServerFn(saveLocalBase::invoke, serverBase, localCodeOf::invoke, localBase, serverInput, serverEditing, serverErr, refreshWeb::invoke)
            // 检查本地服务器能否连上，结果显示在地址旁
            fun checkServer() {
                // Only a local mode with a base is probed. Otherwise the reach label is emptied.
                if (mode.value != "local" || localBase.value == "") {
                    serverReach.value = ""
                    return
                }
                // Uses its own flag, so a check can run even while enterApp is probing.
                checking.value = true
                probeHealth(localBase.value, fun(ok: Boolean) {
                    checking.value = false
                    serverReach.value = if (ok) "ok" else "fail"
                })
            }
            // 切换云端 / 本地
            fun switchMode(m: String) {
                // Choosing the current mode does nothing, so no refresh or probe is triggered.
                if (m == mode.value) {
                    return
                }
                mode.value = m
                // Saved before anything else, so apiBase and credentialRecord follow the new mode
                // at once.
                setStorageSync(KEY_SERVER_MODE, m)
                serverBase.value = if (m == "cloud") cloudBase.value else localCodeOf(localBase.value)
                serverErr.value = ""
                serverEditing.value = false
                // Sign-in state is recomputed from storage, because the account and token are kept
                // once for both modes.
                loggedIn.value = savedAccount() != "" && hasCredential()
                // A page that was ever requested is pointed at the new base. The new URL carries a
                // new timestamp, so it loads afresh.
                if (src.value != "") {
                    refreshWeb()
                }
                checkServer()
            }
            // 提交地址（输入或扫码），成功后检查能否连上
            fun commitAndCheck(input: String) {
                // Probes only when the commit succeeded, which shows as an empty serverErr.
                commitServer(input)
                if (serverErr.value == "") {
                    checkServer()
                }
            }
            val applyScannedCode = ApplyScannedCodeFn(serverErr, serverEditing, ::switchMode, commitServer::invoke, serverInput, localCodeOf::invoke, enterApp::invoke)
            val openScan = OpenScan(scanHint, scanLastAt, scanOpen)
            val closeScan = CloseScanFn(scanOpen)
            // 扫码后检查地址能否连上
            fun applyScanned(code: String) {
                // Probes even when the scan switched to cloud; checkServer then only clears the
                // reach label.
                applyScannedCode(code)
                checkServer()
            }
            val onScanCode = OnScanCode(scanLastAt, scanOpen, ::applyScanned)
            val onScanError = OnScanError(scanHint)
            val cancelServerEdit = CancelServerEditFn(serverEditing, serverErr)
            val clearServerInput = ClearServerInputFn(serverInput, serverErr)
            val onMessage = OnMessage(loadedOnce, MsgString::invoke, ::stopCredRequest, pushedToken, ::webEval, runSilentWidgetSync::invoke, loggedIn, widgetSyncStarted, exitToEntry::invoke)
            val onWebLoad = OnWebLoad(webLoadedAt, hiddenAt, resetWebHandle::invoke, reportWebBack::invoke, currentBase::invoke, requestCredential::invoke, pushShellStateRepeatedly::invoke, exitToEntry::invoke, mode, loggedIn, pushedToken, ::stopCredRequest, loadedOnce)
            val onError = OnError(loadedOnce, autoRetried, webReload::invoke)
            val onDidTerminate = OnDidTerminate(webReload::invoke)
            val reloadPage = ReloadPage(hiddenAt, webReload::invoke)
            val handleBack = HandleBackRef(entered, ::webReady, ::webEval)
            val handlePageHide = HandlePageHideRef(hiddenAt)
            val handlePageShow = HandlePageShowRef(::syncPageBg, loggedIn, accountInput, passwordInput, loginErr, pushedToken, exitToEntry::invoke, maybeRecycleWeb::invoke, reportWebBack::invoke)
            val applyEntryWidth = ApplyEntryWidthFn(ENTRY_PAD, ENTRY_MAX, contentStyle)
            val handleResize = HandleResizeRef(applyEntryWidth::invoke, statusBarHeight)
            val loginBtnText = LoginBtnText(loginBusy, authMode)
            // 登录按钮：已保存账号且未填密码时，用保存的密码重新登录
            fun submitLogin() {
                // A tap during a pending request is ignored.
                if (loginBusy.value) {
                    return
                }
                loginErr.value = ""
                val account = accountInput.value.trim()
                // Reuses the stored password only when the field is empty and the typed account
                // equals the saved one. Example: typing another account with no password falls
                // through to the format and password checks.
                if (authMode.value == "relogin" && account == savedAccount() && passwordInput.value == "") {
                    relogin(enterApp)
                    return
                }
                // Accepts an 11-digit number starting with 1, or text with one @ and a dot after
                // it.
                if (!AccountLooksOkFn(account)) {
                    loginErr.value = "请输入正确的手机号或邮箱"
                    return
                }
                if (passwordInput.value == "") {
                    loginErr.value = "请输入密码"
                    return
                }
                // The busy flag is set before the request and cleared when it resolves, whether it
                // succeeded or failed.
                loginBusy.value = true
                signIn(account, passwordInput.value).then(fun(r: ApiResult) {
                    loginBusy.value = false
                    if (!r.ok) {
                        loginErr.value = r.msg
                        return
                    }
                    // The typed password is discarded once signIn has stored it.
                    passwordInput.value = ""
                    loggedIn.value = true
                    authMode.value = "relogin"
                    // A new sign-in (another account, or after 退出登录) syncs the widget again.
                    widgetSyncStarted.element = false
                    // afterLogin pushes the credential and starts the widget sync before enterApp
                    // runs. Both only act if the page or token is ready.
                    afterLogin()
                    enterApp()
                })
            }
            // Runs once after the first render. The resize comes first so the entry has its
            // padding; the local base must be loaded before serverBase and the probe can use it.
            onMounted(fun() {
                handleResize()
                localBase.value = loadLocalBase()
                serverBase.value = if (mode.value == "cloud") cloudBase.value else localCodeOf(localBase.value)
                // The system's night mode picks the first scheme. Only that initial value is read
                // here.
                val night = UTSAndroid.getAppContext()!!.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                applyScheme(if (night == android.content.res.Configuration.UI_MODE_NIGHT_YES) "dark" else "light")
                checkServer()
            })
            // The ticks only grow; a changed value is the signal. Show is handled only while this
            // tab is the active one; hide, resize and back whenever they change.
            var lastShowTick: Number = __props.showTick
            var lastHideTick: Number = __props.hideTick
            var lastResizeTick: Number = __props.resizeTick
            var lastBackTick: Number = __props.backTick
            // Runs after every re-render, whatever caused it. Comparing each tick with the last
            // seen value turns a bumped prop into a single call.
            onUpdated(fun() {
                if (!numberEquals(__props.showTick, lastShowTick)) {
                    lastShowTick = __props.showTick
                    // A show only counts while this tab is the active one, yet its tick is still
                    // recorded. That way, a later switch to this tab does not replay an old show.
                    if (numberEquals(__props.active, 0)) {
                        handlePageShow()
                    }
                }
                if (!numberEquals(__props.hideTick, lastHideTick)) {
                    lastHideTick = __props.hideTick
                    handlePageHide()
                }
                if (!numberEquals(__props.resizeTick, lastResizeTick)) {
                    lastResizeTick = __props.resizeTick
                    handleResize()
                }
                if (!numberEquals(__props.backTick, lastBackTick)) {
                    lastBackTick = __props.backTick
                    handleBack()
                }
            })
            // The render function, run again on each reactive change. It reads refs through unref,
            // so those reads are tracked.
            return fun(): Any? {
                return _cE("view", _uM("class" to "home"), _uA(
                    if (!unref(entered)) {
                        // The entry is built only while not entered. The web-view below outlives
                        // it.
                        _cE("scroll-view", _uM("key" to 0, "class" to "entry-scroll", "direction" to "vertical"), _uA(
                            _cE("view", _uM("class" to "entry", "style" to _nS(unref(contentStyle))), _uA(
                                _cE("text", _uM("class" to "brand"), "示例智能体"),
                                _cE("text", _uM("class" to "brand-sub"), "登录后进入工作台"),
                                _cE("view", _uM("class" to "mode-row"), _uA(
                                    _cE("text", _uM("class" to _nC(if (unref(mode) == "local") "mode mode-on" else "mode"), "onClick" to fun() {
                                        // Each mode button calls switchMode, which ignores a tap
                                        // on the mode already chosen.
                                        switchMode("local")
                                    }), "本地服务器", 2),
                                    _cE("text", _uM("class" to _nC(if (unref(mode) == "cloud") "mode mode-on" else "mode"), "onClick" to fun() {
                                        switchMode("cloud")
                                    }), "云端", 2)
                                )),
                                if (unref(mode) == "local") {
                                    // The local-server block: its address, its reach state, and
                                    // edit and scan links.
                                    _cE("view", _uM("key" to 1, "class" to "server"), _uA(
                                        _cE("view", _uM("class" to "server-row"), _uA(
                                            _cE("text", _uM("class" to "server-base"), _tD(if (unref(serverBase) == "") "未设置本地服务器" else unref(serverBase)), 1),
                                            _cE("text", _uM("class" to "server-reach"), _tD(if (unref(probing) || unref(checking)) {
                                                "检测中…"
                                            } else if (unref(serverReach) == "ok") {
                                                "可连接"
                                            } else if (unref(serverReach) == "fail") {
                                                "连接不上"
                                            } else {
                                                ""
                                            }), 1),
                                            _cE("text", _uM("class" to "link", "onClick" to openServerEdit), "修改"),
                                            _cE("text", _uM("class" to "link", "onClick" to openScan), "扫码")
                                        )),
                                        if (unref(serverEditing)) {
                                            // The editor appears only while serverEditing is true.
                                            // Its 确定 commits and then probes.
                                            _cE("view", _uM("key" to 0, "class" to "editor"), _uA(
                                                _cE("input", _uM("class" to "field", "value" to unref(serverInput), "placeholder" to "服务器地址", "onInput" to fun(`$event`: UniInputEvent) {
                                                    // trySetRefValue writes the typed text into
                                                    // serverInput, keeping the input two-way bound.
                                                    trySetRefValue(serverInput, `$event`.detail.value)
                                                }), null, 8, _uA("value")),
                                                _cE("view", _uM("class" to "editor-row"), _uA(
                                                    _cE("text", _uM("class" to "link", "onClick" to clearServerInput), "清除"),
                                                    _cE("text", _uM("class" to "link", "onClick" to cancelServerEdit), "取消"),
                                                    _cE("text", _uM("class" to "link link-strong", "onClick" to fun() {
                                                        // Commits what is in the field now, not what was
                                                        // there when the editor opened.
                                                        commitAndCheck(serverInput.value)
                                                    }), "确定")
                                                ))
                                            ))
                                        } else {
                                            // v-if placeholder comment node, which keeps the child
                                            // positions stable when the block is absent.
                                            _cC("v-if", true)
                                        },
                                        if (unref(serverErr) != "") {
                                            _cE("text", _uM("key" to 0, "class" to "err"), _tD(unref(serverErr)), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    // In cloud mode only the cloud setting is shown, with no
                                    // editor or probe.
                                    _cE("text", _uM("key" to 2, "class" to "server-base"), _tD(if (unref(cloudBase) == "") "未配置云端地址" else ("云端 " + unref(cloudBase))), 1)
                                },
                                if (unref(loggedIn)) {
                                    // The signed-in block: the account and the enter button,
                                    // dimmed while the probe runs.
                                    _cE("view", _uM("key" to 3, "class" to "signed"), _uA(
                                        _cE("text", _uM("class" to "signed-as"), _tD("已登录 " + unref(accountInput)), 1),
                                        _cE("view", _uM("class" to _nC(if (unref(probing)) "btn btn-busy" else "btn"), "onClick" to enterApp), _uA(
                                            _cE("text", _uM("class" to "btn-text"), "进入工作台")
                                        ), 2)
                                    ))
                                } else {
                                    // The sign-in form. An empty password field is sent only on
                                    // the relogin path.
                                    _cE("view", _uM("key" to 4, "class" to "form"), _uA(
                                        _cE("input", _uM("class" to "field", "value" to unref(accountInput), "placeholder" to "手机号或邮箱", "onInput" to fun(`$event`: UniInputEvent) {
                                            trySetRefValue(accountInput, `$event`.detail.value)
                                        }), null, 8, _uA("value")),
                                        _cE("input", _uM("class" to "field", "value" to unref(passwordInput), "password" to true, "placeholder" to "密码", "onInput" to fun(`$event`: UniInputEvent) {
                                            trySetRefValue(passwordInput, `$event`.detail.value)
                                        }), null, 8, _uA("value")),
                                        _cE("view", _uM("class" to _nC(if (unref(loginBusy)) "btn btn-busy" else "btn"), "onClick" to ::submitLogin), _uA(
                                            _cE("text", _uM("class" to "btn-text"), _tD(loginBtnText()), 1)
                                        ), 2),
                                        if (unref(loginErr) != "") {
                                            _cE("text", _uM("key" to 0, "class" to "err"), _tD(unref(loginErr)), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                },
                                _cE("view", _uM("class" to "legal"), _uA(
                                    _cE("text", _uM("class" to "link", "onClick" to fun() {
                                        // Both legal links go through OpenDoc, which calls
                                        // openLegalDoc.
                                        OpenDoc(unref(LEGAL_TERMS_URL))
                                    }), "《用户协议》"),
                                    _cE("text", _uM("class" to "link", "onClick" to fun() {
                                        OpenDoc(unref(LEGAL_PRIVACY_URL))
                                    }), "《隐私政策》")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(src) != "") {
                        // The web-view stays while the entry shows, so entering again reuses the
                        // loaded page; it is only hidden.
                        _cE("view", _uM("key" to 1, "class" to "web", "style" to _nS(_uM("display" to if (unref(entered)) "flex" else "none", "paddingTop" to (unref(statusBarHeight) + "px"), "backgroundColor" to unref(topBg)))), _uA(
                            _cE("view", _uM("class" to "web-bar"), _uA(
                                _cE("text", _uM("class" to "link", "onClick" to exitToEntry), "‹ 入口"),
                                _cE("text", _uM("class" to "link", "onClick" to reloadPage), "刷新")
                            )),
                            _cE("web-view", _uM("id" to WEB_ID, "class" to "web-view", "src" to unref(src), "onLoad" to onWebLoad, "onMessage" to onMessage, "onError" to onError, "onDownload" to OnDownload, "onTerminate" to onDidTerminate), null, 8, _uA("src"))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(scanOpen)) {
                        // A full-screen overlay with the scanning camera. Closing it, or a scan
                        // with text, unmounts it.
                        _cE("view", _uM("key" to 2, "class" to "scan"), _uA(
                            _cE("camera", _uM("class" to "scan-camera", "mode" to "scanCode", "onScancode" to onScanCode, "onError" to onScanError)),
                            _cE("text", _uM("class" to "scan-hint"), _tD(unref(scanHint)), 1),
                            _cE("text", _uM("class" to "link", "onClick" to closeScan), "关闭")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }

        fun `setup$lambda$28$gen_normalizeBase_fn`(base: String): String {
            var s = base.trim()
            if (s == "") {
                return ""
            }
            // Bare host text is taken as plain http.
            if (!s.contains("://")) {
                s = "http://" + s
            }
            // scheme://host[:port][/path]; anything else (spaces, a query, a bad port) is refused
            val m = Regex("^(https?)://([A-Za-z0-9.-]+|\\[[0-9A-Fa-f:]+\\])(:([0-9]{1,5}))?(/[^\\s?#]*)?$", RegexOption.IGNORE_CASE).matchEntire(s) ?: return ""
            // Group 4 is the port digits without the colon. An absent port gives "".
            val port = m.groupValues[4]
            // Ports outside 1–65535 are refused, so "0" or "99999" makes the whole base "".
            if (port != "" && (port.toInt() < 1 || port.toInt() > 65535)) {
                return ""
            }
            // A lone "/" path trims to nothing, so "h/" and "h" normalize alike.
            return m.groupValues[1].lowercase() + "://" + m.groupValues[2].lowercase() + (if (port != "") ":" + port else "") + m.groupValues[5].trimEnd('/')
        }

        // The same host, port and path as the cloud base setting, whichever the scheme.
        fun `setup$lambda$28$gen_isCloudBase_fn`(normalizeBase: KFunction<String>, base: String): Boolean {
            // With no usable cloud setting, nothing counts as cloud. Otherwise the two are
            // compared after "://", so http and https forms of the same host match.
            val cloud = (normalizeBase as (String) -> String)(cloudBaseSetting())
            return cloud != "" && normalizeBase(base).substringAfter("://") == cloud.substringAfter("://")
        }

        // 本地服务器地址：规范化后不能是云端地址；不合格返回空串
        fun `setup$lambda$28$gen_acceptLocalBase_fn`(normalizeBase: KFunction<String>, isCloudBase: KFunction<Boolean>, input: String): String {
            // The input must normalize and must not be the cloud base. The normalized form is what
            // gets stored.
            val b = (normalizeBase as (String) -> String)(input)
            if (b == "" || (isCloudBase as (String) -> Boolean)(b)) {
                return ""
            }
            return b
        }

        // 本地服务器在入口上显示 / 编辑的样子；云端或空为 ""
        fun `setup$lambda$28$gen_localCodeOf_fn`(isCloudBase: KFunction<Boolean>, base: String): String {
            // Trims but does not normalize, so the text shown is the stored base as saved.
            val b = base.trim()
            if (b == "" || (isCloudBase as (String) -> Boolean)(b)) {
                return ""
            }
            return b
        }

        fun `setup$lambda$28$gen_loadLocalBase_fn`(localBaseKey: String, acceptLocalBase: KFunction<String>): String {
            // A stored value that is not a string, or that fails today's checks, loads as "". That
            // includes one that now equals the cloud setting.
            val raw = getStorageSync(localBaseKey)
            if (raw !is String) {
                return ""
            }
            return (acceptLocalBase as (String) -> String)(raw)
        }

        fun `setup$lambda$28$gen_saveLocalBase_fn`(acceptLocalBase: KFunction<String>, localBase: Ref<String>, LOCAL_BASE_KEY: String, input: String) {
            // Rejected input leaves both the ref and storage untouched. commitServer relies on
            // this to detect failure.
            val b = (acceptLocalBase as (String) -> String)(input)
            if (b == "") {
                return
            }
            localBase.value = b
            setStorageSync(LOCAL_BASE_KEY, b)
        }

        fun `setup$lambda$28$gen_currentBase_fn`(cloudBase: Ref<String>, mode: Ref<String>, localBase: Ref<String>): String {
            // Same choice as apiBase, but taken from this tab's refs.
            return if (mode.value == "cloud") cloudBase.value else localBase.value
        }

        fun `setup$lambda$28$gen_webUrl_fn`(currentBase: KFunction<String>): String {
            // The t parameter is the current time in ms. It makes every URL differ, so assigning
            // it to src always loads the page again.
            return (currentBase as () -> String)() + "/app?shell=1&t=" + toString_number_nullable(Date.now(), 10)
        }

        fun `setup$lambda$28$gen_webView_fn`(shellWebEl: kotlin.jvm.internal.Ref.ObjectRef<UniWebViewElement?>): UniWebViewElement {
            // The cast assumes the element is mounted. Callers reach it only through webReady or
            // webReload.
            if (shellWebEl.element == null) {
                shellWebEl.element = getElementById(WEB_ID) as UniWebViewElement
            }
            return shellWebEl.element!!
        }

        // 新页面加载后旧的元素句柄作废，下次重新取
        fun `setup$lambda$28$gen_resetWebHandle_fn`(shellWebEl: kotlin.jvm.internal.Ref.ObjectRef<UniWebViewElement?>) {
            // The next webView call looks the element up again.
            shellWebEl.element = null
        }

        /**
         * Stops through the context, then reloads through the element. Both resolve the web-view
         * by WEB_ID.
         */
        fun `setup$lambda$28$gen_webReload_fn`(webView: KFunction<UniWebViewElement>, webContext: KFunction<WebviewContext>) {
            // Whatever is still loading stops first; then the page loads again from its src.
            (webContext as () -> WebviewContext)().stop()
            (webView as () -> UniWebViewElement)().reload()
        }

        fun `setup$lambda$28$gen_refreshWeb_fn`(webUrl: KFunction<String>, src: Ref<String>, loadedOnce: Ref<Boolean>, autoRetried: Ref<Boolean>) {
            // Both flags are cleared before src changes, so the coming load or error sees a fresh
            // page.
            loadedOnce.value = false
            autoRetried.value = false
            src.value = (webUrl as () -> String)()
        }

        fun `setup$lambda$28$gen_reportWebBack_fn`(entered: Ref<Boolean>, webReady: KFunction<Boolean>, __ins: ComponentInternalInstance) {
            // While the web app shows, back belongs to it (it exits to the entry at its root).
            __ins.emit("webBack", entered.value && (webReady as () -> Boolean)())
        }

        fun `setup$lambda$28$gen_applyPageBg_fn`(color: String) {
            // Without an activity nothing is painted. Callers pass only fixed hex strings, which
            // parseColor accepts.
            val activity = UTSAndroid.getUniActivity() ?: return
            activity.window.decorView.setBackgroundColor(Color.parseColor(color))
        }

        fun `setup$lambda$28$gen_applyAndroidNavBar_fn`(color: String, dark: Boolean) {
            val activity = UTSAndroid.getUniActivity() ?: return
            // The colour applies to the system navigation bar. The appearance call below sets or
            // clears only the light-buttons bit.
            activity.window.navigationBarColor = Color.parseColor(color)
            // Light bars get dark buttons; dark bars light ones.
            activity.window.insetsController?.setSystemBarsAppearance(if (dark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }

        fun `setup$lambda$28$gen_applyTopTheme_fn`(topBg: Ref<String>, dark: Ref<Boolean>, syncPageBg: KFunction<Unit>, color: String, isDark: Boolean) {
            // syncPageBg repaints at once, which only shows while entered.
            topBg.value = color
            dark.value = isDark
            (syncPageBg as () -> Unit)()
        }

        fun `setup$lambda$28$gen_applyScheme_fn`(scheme: Ref<String>, applyTopTheme: KFunction<Unit>, pushSchemeToWeb: KFunction<Unit>, value: String) {
            // Any value other than "dark" means light. Dark uses #111827 for the top, light uses
            // #FFFFFF, and the scheme is then pushed into a ready page.
            scheme.value = if (value == "dark") "dark" else "light"
            (applyTopTheme as (String, Boolean) -> Unit)(if (scheme.value == "dark") "#111827" else "#FFFFFF", scheme.value == "dark")
            (pushSchemeToWeb as () -> Unit)()
        }

        /**
         * The script checks window.ytShell first, so a page without the bridge ignores it. webEval
         * drops it until the page is ready.
         */
        fun `setup$lambda$28$gen_pushSchemeToWeb_fn`(scheme: Ref<String>, webEval: KFunction<Unit>) {
            (webEval as (String) -> Unit)("window.ytShell&&ytShell.setScheme('" + scheme.value + "')")
        }

        /**
         * Tells the page it runs inside this shell on android, again only if ytShell exists.
         */
        fun `setup$lambda$28$gen_injectShellFlags_fn`(webEval: KFunction<Unit>) {
            (webEval as (String) -> Unit)("window.ytShell&&ytShell.setFlags({inShell:true,platform:'android'})")
        }

        /**
         * One shell-state push: the flags first, then the scheme.
         */
        fun `setup$lambda$28$gen_injectShellState_fn`(injectShellFlags: KFunction<Unit>, pushSchemeToWeb: KFunction<Unit>) {
            (injectShellFlags as () -> Unit)()
            (pushSchemeToWeb as () -> Unit)()
        }

        // 页面脚本可能还没就绪：连推几次壳层状态
        fun `setup$lambda$28$gen_pushShellStateRepeatedly_fn`(stopFlagPush: KFunction<Unit>, injectShellState: KFunction<Unit>, flagTries: kotlin.jvm.internal.Ref.ObjectRef<Number>, flagTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            (stopFlagPush as () -> Unit)()
            // Restarts the count after stopping any earlier series. A new load therefore always
            // gets the full FLAG_TRIES pushes.
            flagTries.element = 0
            fun tick() {
                // Cleared on entry to tick, so flagTimer is non-zero only while a push is still
                // scheduled.
                flagTimer.element = 0
                (injectShellState as () -> Unit)()
                flagTries.element = flagTries.element + 1
                // Reschedules while fewer than FLAG_TRIES pushes have gone out. The third push
                // schedules nothing.
                if (flagTries.element < FLAG_TRIES) {
                    flagTimer.element = setTimeout(::tick, FLAG_GAP_MS)
                }
            }
            tick()
        }

        /**
         * Pushes nothing when no token is stored.
         */
        fun `setup$lambda$28$gen_pokeCredential_fn`(webEval: KFunction<Unit>) {
            val record = credentialRecord()
            if (record == "") {
                return
            }
            (webEval as (String) -> Unit)("window.ytShell&&ytShell.setCredential(" + record + ")")
        }

        // 反复把凭证推给网页，直到网页回报收到（onMessage 停止）或试满 CRED_MAX_TRIES 次
        fun `setup$lambda$28$gen_requestCredential_fn`(stopCredRequest: KFunction<Unit>, credTries: kotlin.jvm.internal.Ref.ObjectRef<Number>, pokeCredential: KFunction<Unit>, credTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, CRED_MAX_TRIES: Number) {
            (stopCredRequest as () -> Unit)()
            // Every call restarts from zero and cancels a pending poke, so only one series runs.
            credTries.element = 0
            fun poke() {
                credTimer.element = 0
                // Example with CRED_MAX_TRIES 6 and a 1 s gap: pushes go out at 0 to 5 s, and the
                // call at 6 s logs and stops. An earlier stopCredRequest ends the series.
                if (credTries.element >= CRED_MAX_TRIES) {
                    console.log("[home] 网页未确认凭证，已试 " + toString_number_nullable(credTries.element, 10) + " 次")
                    return
                }
                credTries.element = credTries.element + 1
                (pokeCredential as () -> Unit)()
                // Scheduled after each push. onMessage's stopCredRequest cancels it when the page
                // confirms.
                credTimer.element = setTimeout(::poke, CRED_GAP_MS)
            }
            poke()
        }

        fun `setup$lambda$28$gen_pushCredentialToWeb_fn`(pushedToken: Ref<String>, webReady: KFunction<Boolean>, webReloads: Ref<Number>, MAX_WEB_RELOADS: Number, webCredentialRecord: KFunction<String>, webEval: KFunction<Unit>, webReload: KFunction<Unit>) {
            // Skipped before the page is ready. onWebLoad will request the credential then.
            if (!(webReady as () -> Boolean)()) {
                // Not loaded yet: its load event requests the credential.
                return
            }
            val token = credentialToken()
            val record = (webCredentialRecord as () -> String)()
            // Nothing is pushed without a token or record, or when the page already confirmed this
            // token.
            if (token == "" || record == "" || token == pushedToken.value) {
                return
            }
            // The page holds another sign-in: it starts afresh (a bounded number of times).
            if (pushedToken.value != "" && webReloads.value < MAX_WEB_RELOADS) {
                webReloads.value = webReloads.value + 1
                pushedToken.value = ""
                (webReload as () -> Unit)()
                return
            }
            (webEval as (String) -> Unit)("window.ytShell&&ytShell.setCredential(" + record + ")")
        }

        fun `setup$lambda$28$gen_accountLooksOk_fn`(account: String): Boolean {
            val a = account.trim()
            return Regex("^1[0-9]{10}$").matches(a) || Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(a)
        }

        /**
         * The busy text wins. Otherwise 重新登录 shows only when relogin mode has a saved account.
         */
        fun `setup$lambda$28$gen_loginBtnText_fn`(loginBusy: Ref<Boolean>, authMode: Ref<String>): String {
            if (loginBusy.value) {
                return "登录中…"
            }
            return if (authMode.value == "relogin" && savedAccount() != "") "重新登录" else "登录"
        }

        /**
         * The field takes the saved account, which is the trimmed one signIn stored.
         */
        fun `setup$lambda$28$gen_afterLogin_fn`(accountInput: Ref<String>, loginErr: Ref<String>, pushCredentialToWeb: KFunction<Unit>, runSilentWidgetSync: KFunction<Unit>) {
            accountInput.value = savedAccount()
            loginErr.value = ""
            (pushCredentialToWeb as () -> Unit)()
            (runSilentWidgetSync as () -> Unit)()
        }

        // 用保存的账号密码重新登录，成功后执行 onSignedIn
        fun `setup$lambda$28$gen_relogin_fn`(loginBusy: Ref<Boolean>, loggedIn: Ref<Boolean>, loginErr: Ref<String>, afterLogin: KFunction<Unit>, onSignedIn: () -> Unit) {
            // A second call during a pending sign-in is dropped, together with its onSignedIn.
            if (loginBusy.value) {
                return
            }
            loginBusy.value = true
            loginErr.value = ""
            // Uses the stored account and password. Missing ones resolve a failure at once.
            signInSaved().then(fun(r: ApiResult) {
                loginBusy.value = false
                if (!r.ok) {
                    // A failed relogin shows the form, with the server's or local message.
                    loggedIn.value = false
                    loginErr.value = r.msg
                    return
                }
                loggedIn.value = true
                (afterLogin as () -> Unit)()
                onSignedIn()
            })
        }

        /**
         * GET base + "/health"; only HTTP 200 counts as reachable. An empty base or a transport
         * failure reports false, the empty base without any request.
         */
        fun `setup$lambda$28$gen_probeHealth_fn`(PROBE_MS: Number, base: String, onResult: (Boolean) -> Unit) {
            if (base == "") {
                onResult(false)
                return
            }
            request(RequestOptions(url = base + "/health", method = "GET", timeout = PROBE_MS, success = fun(res: RequestSuccess) {
                onResult(numberEquals(res.statusCode, 200))
            }, fail = fun(_: RequestFail) {
                onResult(false)
            }))
        }

        fun `setup$lambda$28$gen_openServerEdit_fn`(localCodeOf: KFunction<String>, localBase: Ref<String>, serverInput: Ref<String>, DEFAULT_LOCAL_CODE: String, serverErr: Ref<String>, serverEditing: Ref<Boolean>) {
            val code = (localCodeOf as (String) -> String)(localBase.value)
            serverInput.value = if (code == "") DEFAULT_LOCAL_CODE else code
            serverErr.value = ""
            serverEditing.value = true
        }

        fun `setup$lambda$28$gen_cancelServerEdit_fn`(serverEditing: Ref<Boolean>, serverErr: Ref<String>) {
            serverEditing.value = false
            serverErr.value = ""
        }

        fun `setup$lambda$28$gen_clearServerInput_fn`(serverInput: Ref<String>, serverErr: Ref<String>) {
            serverInput.value = ""
            serverErr.value = ""
        }

        fun `setup$lambda$28$gen_commitServer_fn`(saveLocalBase: KFunction<Unit>, serverBase: Ref<String>, localCodeOf: KFunction<String>, localBase: Ref<String>, serverInput: Ref<String>, serverEditing: Ref<Boolean>, serverErr: Ref<String>, refreshWeb: KFunction<Unit>, input: String) {
            // Trimmed input that is empty or only the prefill is refused before validation.
            val text = input.trim()
            if (text == "" || text == "http://") {
                serverErr.value = "请输入服务器地址"
                return
            }
            val prev = localBase.value
            // localBase is emptied first, so an empty value after saveLocalBase proves the input
            // was refused, even when it equals the old base. The old value is restored on refusal.
            localBase.value = ""
            (saveLocalBase as (String) -> Unit)(text)
            // Refused: the previous base comes back and the editor stays open with the error.
            if (localBase.value == "") {
                localBase.value = prev
                serverErr.value = "地址无效：请填写 主机[:端口]，如需云端请切换到云端"
                return
            }
            // The editor and the display now show the saved base as stored.
            serverBase.value = (localCodeOf as (String) -> String)(localBase.value)
            serverInput.value = serverBase.value
            serverErr.value = ""
            serverEditing.value = false
            // Reloads only on a real change. refreshWeb sets src even before the first entry,
            // which loads the page hidden behind the entry.
            if (localBase.value != prev) {
                (refreshWeb as () -> Unit)()
            }
        }

        // 扫到的码：服务器地址，或配对码 "ytpair:<地址>"（配对后直接进入）
        fun `setup$lambda$28$gen_applyScannedCode_fn`(serverErr: Ref<String>, serverEditing: Ref<Boolean>, switchMode: KFunction<Unit>, commitServer: KFunction<Unit>, serverInput: Ref<String>, localCodeOf: KFunction<String>, enterApp: KFunction<Unit>, code: String) {
            // A ytpair: prefix marks a pairing code, and the seven characters of the prefix are
            // cut off before the address.
            val text = code.trim()
            val paired = text.startsWith("ytpair:")
            val base = if (paired) text.substring(7).trim() else text
            // A bare prefix, or an empty code, opens the editor with an error instead.
            if (base == "") {
                serverErr.value = "二维码里没有服务器地址"
                serverEditing.value = true
                return
            }
            // localCodeOf gives "" only for the cloud base.
            if ((localCodeOf as (String) -> String)(base) == "") {
                (switchMode as (String) -> Unit)("cloud")
            } else {
                (switchMode as (String) -> Unit)("local")
                // The field shows the scanned text, even if commit then refuses it.
                serverInput.value = base
                (commitServer as (String) -> Unit)(base)
                // A refused address leaves the editor open and skips entering, even for a pairing
                // code.
                if (serverErr.value != "") {
                    serverEditing.value = true
                    return
                }
            }
            // Only pairing codes go on to enterApp. A plain address is just saved.
            if (paired) {
                (enterApp as () -> Unit)()
            }
        }

        fun `setup$lambda$28$gen_openScan_fn`(scanHint: Ref<String>, scanLastAt: Ref<Number>, scanOpen: Ref<Boolean>) {
            // Each opening resets the hint and the debounce time.
            scanHint.value = "将服务器二维码放入框内"
            scanLastAt.value = 0
            scanOpen.value = true
        }

        fun `setup$lambda$28$gen_closeScan_fn`(scanOpen: Ref<Boolean>) {
            scanOpen.value = false
        }

        /**
         * Example with the 1500 ms debounce: a callback 1000 ms after the last accepted one is
         * ignored, and one 2000 ms after is taken. An empty result still moves the debounce time.
         */
        fun `setup$lambda$28$gen_onScanCode_fn`(scanLastAt: Ref<Number>, scanOpen: Ref<Boolean>, applyScannedCode: KFunction<Unit>, event: UniCameraScanCodeEvent) {
            val now = Date.now()
            if (now - scanLastAt.value < SCAN_DEBOUNCE_MS) {
                return
            }
            scanLastAt.value = now
            val text = event.detail.result
            if (text == "") {
                return
            }
            // The overlay closes before the code is applied, so errors show on the entry.
            scanOpen.value = false
            (applyScannedCode as (String) -> Unit)(text)
        }

        fun `setup$lambda$28$gen_onScanError_fn`(scanHint: Ref<String>, event: UniCameraErrorEvent) {
            // The hint line shows the camera's error, and the overlay stays open.
            scanHint.value = "相机不可用：" + event.detail.errMsg
        }

        /**
         * The checks run in order: signed in, then cloud mode goes straight on; local mode with no
         * base opens the editor; otherwise the base is probed once at a time.
         */
        fun `setup$lambda$28$gen_enterApp_fn`(loggedIn: Ref<Boolean>, mode: Ref<String>, localBase: Ref<String>, openServerEdit: KFunction<Unit>, enterAuthed: KFunction<Unit>, probing: Ref<Boolean>, probeHealth: KFunction<Unit>, serverInput: Ref<String>, localCodeOf: KFunction<String>, serverErr: Ref<String>, serverEditing: Ref<Boolean>) {
            if (!loggedIn.value) {
                return
            }
            if (mode.value != "local") {
                (enterAuthed as () -> Unit)()
                return
            }
            if (localBase.value == "") {
                (openServerEdit as () -> Unit)()
                return
            }
            // A second tap while probing is ignored.
            if (probing.value) {
                return
            }
            probing.value = true
            (probeHealth as (String, (Boolean) -> Unit) -> Unit)(localBase.value, fun(ok: Boolean) {
                probing.value = false
                // An unreachable server opens the editor with its address and an error, and entry
                // stops.
                if (!ok) {
                    serverInput.value = (localCodeOf as (String) -> String)(localBase.value)
                    serverErr.value = "连接不上 " + serverInput.value + "，请检查地址或网络"
                    serverEditing.value = true
                    return
                }
                (enterAuthed as () -> Unit)()
            })
        }

        /**
         * A stored token enters at once. Otherwise the stored password is used to sign in again,
         * and entry follows on success.
         */
        fun `setup$lambda$28$gen_enterAuthed_fn`(relogin: KFunction<Unit>, doEnterApp: KFunction<Unit>) {
            if (hasCredential()) {
                (doEnterApp as () -> Unit)()
                return
            }
            (relogin as (() -> Unit) -> Unit)(doEnterApp as () -> Unit)
        }

        /**
         * Marks the app as entered, hides the tab bar and repaints. The page is then loaded,
         * recycled or brought up to date.
         */
        fun `setup$lambda$28$gen_doEnterApp_fn`(mode: Ref<String>, cloudBase: Ref<String>, serverBase: Ref<String>, localCodeOf: KFunction<String>, localBase: Ref<String>, src: Ref<String>, refreshWeb: KFunction<Unit>, entered: Ref<Boolean>, reportWebBack: KFunction<Unit>, syncPageBg: KFunction<Unit>, maybeRecycleWeb: KFunction<Boolean>, pushShellStateRepeatedly: KFunction<Unit>, pushCredentialToWeb: KFunction<Unit>, requestCredential: KFunction<Unit>, instance: ComponentInternalInstance) {
            serverBase.value = if (mode.value == "cloud") cloudBase.value else (localCodeOf as (String) -> String)(localBase.value)
            entered.value = true
            // Tells the shell to hide its tab bar while the web app shows.
            instance.emit("barHidden", true)
            (syncPageBg as () -> Unit)()
            // A page reused after maybeRecycleWeb declined to reload gets state and credential
            // now. One it reloaded gets them from its load event.
            if (src.value == "") {
                // First entry: the page loads, and its load event pushes state and credential.
                (refreshWeb as () -> Unit)()
            } else if (!(maybeRecycleWeb as () -> Boolean)()) {
                // The loaded page is reused: it gets the current state and credential now.
                (pushShellStateRepeatedly as () -> Unit)()
                (pushCredentialToWeb as () -> Unit)()
                (requestCredential as () -> Unit)()
            }
            (reportWebBack as () -> Unit)()
        }

        /**
         * The mode is read from storage. switchMode writes storage and the ref together, so both
         * agree.
         */
        fun `setup$lambda$28$gen_exitToEntry_fn`(entered: Ref<Boolean>, reportWebBack: KFunction<Unit>, syncPageBg: KFunction<Unit>, serverBase: Ref<String>, localCodeOf: KFunction<String>, localBase: Ref<String>, instance: ComponentInternalInstance) {
            entered.value = false
            if (storedString(KEY_SERVER_MODE) != "cloud") {
                serverBase.value = (localCodeOf as (String) -> String)(localBase.value)
            }
            // The tab bar shows again. The page stays loaded but hidden.
            instance.emit("barHidden", false)
            (syncPageBg as () -> Unit)()
            (reportWebBack as () -> Unit)()
        }

        fun `setup$lambda$28$gen_handleBack_fn`(entered: Ref<Boolean>, webReady: KFunction<Boolean>, webEval: KFunction<Unit>) {
            // Back is ignored on the entry and before the page is ready.
            if (!entered.value || !(webReady as () -> Boolean)()) {
                return
            }
            // The page steps back in its own history, or posts {type:"exit"} at its root.
            (webEval as (String) -> Unit)("window.ytShell?ytShell.back():history.back()")
        }

        fun `setup$lambda$28$gen_handlePageHide_fn`(hiddenAt: Ref<Number>) {
            // Records when the tab was hidden, for maybeRecycleWeb to judge staleness on the next
            // show.
            hiddenAt.value = Date.now()
        }

        /**
         * Runs on each show while this tab is active. It repaints, notices a sign-out made
         * elsewhere, may reload a stale page, and reports back handling.
         */
        fun `setup$lambda$28$gen_handlePageShow_fn`(syncPageBg: KFunction<Unit>, loggedIn: Ref<Boolean>, accountInput: Ref<String>, passwordInput: Ref<String>, loginErr: Ref<String>, pushedToken: Ref<String>, exitToEntry: KFunction<Unit>, maybeRecycleWeb: KFunction<Boolean>, reportWebBack: KFunction<Unit>) {
            (syncPageBg as () -> Unit)()
            // Signed out or deleted elsewhere (the mine tab) while away: back to the entry.
            val account = savedAccount()
            // Signed in here but account or token gone from storage: the form is reset and the tab
            // returns to the entry.
            if (loggedIn.value && (account == "" || !hasCredential())) {
                loggedIn.value = false
                accountInput.value = account
                passwordInput.value = ""
                loginErr.value = ""
                pushedToken.value = ""
                (exitToEntry as () -> Unit)()
                return
            }
            // A signed-out form with an empty account field is filled with the saved account.
            if (!loggedIn.value && accountInput.value == "") {
                accountInput.value = account
            }
            (maybeRecycleWeb as () -> Boolean)()
            (reportWebBack as () -> Unit)()
        }

        // 页面隐藏太久或网页太旧时整页重载；重载了返回 true
        fun `setup$lambda$28$gen_maybeRecycleWeb_fn`(entered: Ref<Boolean>, webReady: KFunction<Boolean>, hiddenAt: Ref<Number>, staleHiddenMs: Number, webLoadedAt: Ref<Number>, maxPageAgeMs: Number, autoRetried: Ref<Boolean>, webReload: KFunction<Unit>): Boolean {
            // Example: hidden for 40 minutes is 2,400,000 ms, more than 1,800,000, so the page
            // reloads. A page loaded 7 hours ago is also too old.
            val now = Date.now()
            val hiddenLong = hiddenAt.value > 0 && now - hiddenAt.value > staleHiddenMs
            val tooOld = webLoadedAt.value > 0 && now - webLoadedAt.value > maxPageAgeMs
            // hiddenAt is cleared on every call, reload or not, so one long absence counts only
            // once.
            hiddenAt.value = 0
            // Reloads only a ready page in the entered state. On the entry nothing reloads, and a
            // stale page waits for the next entry.
            if (!entered.value || !(webReady as () -> Boolean)() || (!hiddenLong && !tooOld)) {
                return false
            }
            // The reload gets its own automatic retry on error.
            autoRetried.value = false
            (webReload as () -> Unit)()
            return true
        }

        fun `setup$lambda$28$gen_handleResize_fn`(applyEntryWidth: KFunction<Unit>, statusBarHeight: Ref<Number>) {
            // Status bar height and window width both come from one getWindowInfo call.
            val info = getWindowInfo()
            statusBarHeight.value = info.statusBarHeight
            (applyEntryWidth as (Number, Number) -> Unit)(info.windowWidth, info.statusBarHeight)
        }

        // 入口内容最宽 entryMax，居中；两侧至少 entryPad
        fun `setup$lambda$28$gen_applyEntryWidth_fn`(entryPad: Number, entryMax: Number, contentStyle: Ref<UTSJSONObject>, windowWidth: Number, statusBarHeight: Number) {
            // Example: a 1000 px window gives (1000 - 440) / 2 = 280 px each side. A 400 px window
            // gives -20, raised to the 20 px minimum.
            var side: Number = (windowWidth - entryMax) / 2
            if (side < entryPad) {
                side = entryPad
            }
            // The top padding is the status bar height plus 24 px.
            contentStyle.value = _uO("paddingLeft" to (side + "px"), "paddingRight" to (side + "px"), "paddingTop" to ((statusBarHeight + 24) + "px"))
        }

        fun `setup$lambda$28$gen_msgString_fn`(json: UTSJSONObject, key: String): String {
            // A missing key gives "". Non-string values go through toString_number_nullable with
            // radix 10.
            val v = json[key] ?: return ""
            return if (v is String) v else toString_number_nullable(v, 10)
        }

        /**
         * Runs for every page the web-view loads, including pages outside the server.
         */
        fun `setup$lambda$28$gen_onWebLoad_fn`(webLoadedAt: Ref<Number>, hiddenAt: Ref<Number>, resetWebHandle: KFunction<Unit>, reportWebBack: KFunction<Unit>, currentBase: KFunction<String>, requestCredential: KFunction<Unit>, pushShellStateRepeatedly: KFunction<Unit>, exitToEntry: KFunction<Unit>, mode: Ref<String>, loggedIn: Ref<Boolean>, pushedToken: Ref<String>, stopCredRequest: KFunction<Unit>, loadedOnce: Ref<Boolean>, event: UniWebViewLoadEvent) {
            val base = (currentBase as () -> String)()
            // A page outside the server (a link the user followed) gets nothing pushed.
            if (base == "" || !event.detail.url.startsWith(base)) {
                (reportWebBack as () -> Unit)()
                return
            }
            // Only server pages reset the age, the hidden time and the cached handle.
            webLoadedAt.value = Date.now()
            hiddenAt.value = 0
            loadedOnce.value = true
            (resetWebHandle as () -> Unit)()
            // A fresh page holds no credential yet.
            pushedToken.value = ""
            (stopCredRequest as () -> Unit)()
            (pushShellStateRepeatedly as () -> Unit)()
            // Signed in: the credential is offered repeatedly. Signed out in local mode: back to
            // the entry. Signed out in cloud mode: the page stays.
            if (loggedIn.value) {
                (requestCredential as () -> Unit)()
            } else if (mode.value == "local") {
                // The local web app can't be used signed out: the entry signs in first.
                (exitToEntry as () -> Unit)()
            }
            (reportWebBack as () -> Unit)()
        }

        /**
         * Any message proves the page runs, so loadedOnce is set before the loop. Messages are
         * handled in arrival order.
         */
        fun `setup$lambda$28$gen_onMessage_fn`(loadedOnce: Ref<Boolean>, msgString: KFunction<String>, stopCredRequest: KFunction<Unit>, pushedToken: Ref<String>, webEval: KFunction<Unit>, runSilentWidgetSync: KFunction<Unit>, loggedIn: Ref<Boolean>, widgetSyncStarted: kotlin.jvm.internal.Ref.BooleanRef, exitToEntry: KFunction<Unit>, event: UniWebViewMessageEvent) {
            loadedOnce.value = true
            val str = msgString as (UTSJSONObject, String) -> String
            for (data in event.detail.data) {
                val type = str(data, "type")
                if (type == "credential") {
                    val token = str(data, "token")
                    // An empty or different token means the page lacks ours; it gets one more push
                    // if signed in, and the running poke series goes on.
                    if (token == "" || token != credentialToken()) {
                        // The page lacks our credential (or holds an old one): push it again.
                        val record = credentialRecord()
                        if (loggedIn.value && record != "") {
                            (webEval as (String) -> Unit)("window.ytShell&&ytShell.setCredential(" + record + ")")
                        }
                        continue
                    }
                    (stopCredRequest as () -> Unit)()
                    // A matching token ends the pokes and records what the page holds. The widget
                    // sync starts once per sign-in.
                    pushedToken.value = token
                    (runSilentWidgetSync as () -> Unit)()
                } else if (type == "relogin") {
                    // The page's credential was refused: sign in again from the entry.
                    (stopCredRequest as () -> Unit)()
                    // The token is dropped, so hasCredential is false and the entry shows the
                    // form. The next sign-in syncs the widget again.
                    pushedToken.value = ""
                    dropCredential()
                    loggedIn.value = false
                    widgetSyncStarted.element = false
                    (exitToEntry as () -> Unit)()
                } else if (type == "exit") {
                    (exitToEntry as () -> Unit)()
                }
            }
        }

        /**
         * Every load error is logged first.
         */
        fun `setup$lambda$28$gen_onError_fn`(loadedOnce: Ref<Boolean>, autoRetried: Ref<Boolean>, webReload: KFunction<Unit>, event: UniWebViewErrorEvent) {
            console.log("[home] 网页加载失败：" + event.detail.errMsg)
            // One automatic retry while the page has never loaded; after that the user reloads.
            if (!loadedOnce.value && !autoRetried.value) {
                autoRetried.value = true
                (webReload as () -> Unit)()
                return
            }
            // After the retry is spent, or once a page has loaded, an error only shows a toast.
            showToast(ShowToastOptions(title = "页面加载失败，请点刷新重试", icon = "none"))
        }

        /**
         * A terminated web-view process is recovered by reloading its current page.
         */
        fun `setup$lambda$28$gen_onDidTerminate_fn`(webReload: KFunction<Unit>) {
            (webReload as () -> Unit)()
        }

        /**
         * Clearing hiddenAt keeps the next show from reloading the page again.
         */
        fun `setup$lambda$28$gen_reloadPage_fn`(hiddenAt: Ref<Number>, webReload: KFunction<Unit>) {
            hiddenAt.value = 0
            (webReload as () -> Unit)()
        }

        // 下载交给系统处理
        fun `setup$lambda$28$gen_onDownload_fn`(event: UniWebViewDownloadEvent) {
            // With no activity the download is dropped silently.
            val activity = UTSAndroid.getUniActivity()
            if (activity == null) {
                return
            }
            try {
                // startActivity throws when no app handles the URL. That case and any other
                // exception show the failure toast.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.detail.url)))
                showToast(ShowToastOptions(title = "已交给系统下载", icon = "none"))
            } catch (e: Exception) {
                showToast(ShowToastOptions(title = "无法下载：" + event.detail.url, icon = "none"))
            }
        }

        fun `setup$lambda$28$gen_openDoc_fn`(url: String) {
            openLegalDoc(url)
        }

        // 登录后静默把近 30 天的云端日程同步进桌面小组件（每次登录一次）
        fun `setup$lambda$28$gen_runSilentWidgetSync_fn`(WIDGET_SYNC_ENABLED: Boolean, widgetSyncStarted: kotlin.jvm.internal.Ref.BooleanRef) {
            // Skipped when disabled, already started for this sign-in, or signed out.
            if (!WIDGET_SYNC_ENABLED || widgetSyncStarted.element || !hasCredential()) {
                return
            }
            // Marked before the request, so calls arriving while it runs return at once.
            widgetSyncStarted.element = true
            val today = java.time.LocalDate.now()
            // The window runs from today through 30 days ahead, as ISO dates.
            syncWindow(today.toString(), today.plusDays(30).toString()).then(fun(r: SyncResult) {
                if (!r.ok) {
                    // A failure clears the mark, so the next confirmation or sign-in tries again.
                    widgetSyncStarted.element = false
                    console.log("[home] 小组件同步失败：" + r.msg)
                    return
                }
                val have = JSON.parse<UTSArray<TodoInfo>>(getAllTodos()) ?: UTSArray()
                for (ev in r.rows) {
                    // Status 0 means cancelled; those rows are not added to the widget.
                    if (numberEquals(ev.status, 0)) {
                        continue
                    }
                    val day = ev.startTime.substring(0, 10)
                    val done = numberEquals(ev.status, 2)
                    val old = have.firstOrNull { it.dayKey == day && it.title == ev.title }
                    if (old == null) {
                        // A row not yet on the widget is added first. Its completion is then set
                        // below only when it is done.
                        addTodo(AddOtherTodoPara(day, ev.title, fun(_: String) {}))
                    }
                    if ((old?.completed ?: false) != done) {
                        setTodoCompleted(SetTodoCompletedPara(TodoInfo(day, ev.title, done), fun(_: String) {}))
                    }
                }
                // count includes the cancelled rows that were skipped.
                console.log("[home] 小组件已同步 " + toString_number_nullable(r.count, 10) + " 条")
            })
        }

        /**
         * Built once on first use from the single sheet below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The class names here are the ones the render function uses. Numbers are px, and the home
         * background matches ENTRY_BG.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("home" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FA")), "entry-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "entry" to _pS(_uM("paddingBottom" to 28)), "brand" to _pS(_uM("fontSize" to 22, "fontWeight" to 600, "color" to "#171717")), "brand-sub" to _pS(_uM("fontSize" to 13, "color" to "#6B7280", "marginTop" to 4, "marginBottom" to 18)), "mode-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "mode" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginRight" to 8, "fontSize" to 13, "color" to "#6B7280", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "mode-on" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#1783FF")), "server" to _pS(_uM("marginBottom" to 16)), "server-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "server-base" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#374151", "marginBottom" to 16)), "server-reach" to _pS(_uM("fontSize" to 12, "color" to "#9AA3AF", "marginRight" to 8)), "editor" to _pS(_uM("marginTop" to 8)), "editor-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 6)), "link" to _pS(_uM("fontSize" to 13, "color" to "#1783FF", "marginLeft" to 12)), "link-strong" to _pS(_uM("fontWeight" to 600)), "field" to _pS(_uM("height" to 44, "paddingLeft" to 12, "paddingRight" to 12, "marginBottom" to 10, "fontSize" to 15, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "btn" to _pS(_uM("height" to 46, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#1783FF", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23)), "btn-busy" to _pS(_uM("opacity" to 0.6)), "btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF", "fontWeight" to 600)), "err" to _pS(_uM("fontSize" to 13, "color" to "#C0392B", "marginTop" to 8)), "signed-as" to _pS(_uM("fontSize" to 14, "color" to "#374151", "marginBottom" to 12)), "legal" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "marginTop" to 24)), "web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "web-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "height" to 40, "alignItems" to "center", "paddingRight" to 12)), "web-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "scan" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "#000000", "alignItems" to "center", "justifyContent" to "center")), "scan-camera" to _pS(_uM("width" to 280, "height" to 280)), "scan-hint" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF", "marginTop" to 16, "marginBottom" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // barHidden(Boolean): the tab bar hides while the web app shows; webBack(Boolean): the
        // shell's back goes to the web app.
        var emits: Map<String, Any?> = _uM("barHidden" to null, "webBack" to null)
        /**
         * Every prop is a Number that defaults to 0. A parent that passes nothing leaves active at
         * 0, so shows are handled.
         */
        var props = _nP(_uM("active" to _uM("type" to "Number", "default" to 0), "showTick" to _uM("type" to "Number", "default" to 0), "hideTick" to _uM("type" to "Number", "default" to 0), "resizeTick" to _uM("type" to "Number", "default" to 0), "backTick" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists the props whose values must be cast to their declared type. It names the same five
         * as props.
         */
        var propsNeedCastKeys = _uA(
            "active",
            "showTick",
            "hideTick",
            "resizeTick",
            "backTick"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
