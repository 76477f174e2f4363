// Part of the stand-in for the framework runtime (io.dcloud.uniapp.framework): the running app —
// its launch, the page stack and page/app lifecycles, back presses, and the toasts and modals it
// shows (kept here so a host can print and answer them).
package io.dcloud.uniapp.framework

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.BoxModel
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSScheduler
import java.util.concurrent.atomic.AtomicInteger

/** One route of the app: its path (no leading slash) and its page component. */
class PageRoute(val path: String, val component: CreateVueComponent)

/** What a build generates beside the pages: the app component, the app object and the route table (first route opens at launch). */
abstract class UniAppEntry {
    abstract val app: CreateVueComponent
    abstract val routes: UTSArray<PageRoute>
    abstract fun createApp(): UniAppImpl
}

object UniRuntime {
    class Toast(val title: String, val icon: String, val duration: Number)

    class Modal(val title: String, val content: String, val cancelText: String?, val confirmText: String, internal val answer: (Boolean) -> Unit) {
        val buttons: List<String> get() = listOfNotNull(cancelText, confirmText)
    }

    private val handler: Handler get() = Handler(Looper.getMainLooper())

    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var entry: UniAppEntry? = null
        private set
    var uniApp: UniAppImpl? = null
        private set
    var app: ComponentInternalInstance? = null
        private set
    /** The page stack, bottom first. */
    val pages = ArrayList<ComponentInternalInstance>()
    /** The toast on screen (a new one replaces it; it goes after its duration). */
    var toast: Toast? = null
        private set
    /** Every toast shown since launch, in order. */
    val toastHistory = ArrayList<Toast>()
    /** Open modals, newest last. */
    val modals = ArrayList<Modal>()
    /** What the app asked of devices (phone calls, vibration, …), in order. */
    val deviceLog = ArrayList<String>()
    /** HTTP requests not yet delivered to the main looper. */
    val pendingRequests = AtomicInteger()
    /** True once the last page was left with back (the app has gone). */
    var exited = false
        private set

    private var toastToken = Any()

    fun launch(activity: Activity, entry: UniAppEntry) {
        reset()
        this.activity = activity
        this.entry = entry
        context = activity.applicationContext
        UTSAndroid.appContext = activity.applicationContext
        UTSScheduler.afterTask = { Scheduler.flush() }
        UniElement.globalStyles = entry.app.options.styles
        uniApp = entry.createApp()
        val appIns = createComponentInstance(entry.app, null, null)
        app = appIns
        val first = entry.routes.first()
        call(appIns.collectHooks("launch"), OnLaunchOptions(path = first.path))
        openPage(first.path, Map())
        call(appIns.collectHooks("appShow"), OnShowOptions(path = first.path))
        Scheduler.flush()
    }

    /** Ends the running app: every page unmounted, all state dropped. */
    fun reset() {
        for (p in pages.reversed()) Renderer.unmount(p)
        pages.clear()
        app?.let { Renderer.unmount(it) }
        app = null
        uniApp = null
        Scheduler.reset()
        pageContainerManager.reset()
        toast = null
        toastHistory.clear()
        modals.clear()
        deviceLog.clear()
        exited = false
    }

    val currentPage: ComponentInternalInstance? get() = pages.lastOrNull()

    /** Runs [block] on the main looper, then re-renders. */
    fun post(block: () -> Unit) {
        handler.post {
            block()
            Scheduler.flush()
        }
    }

    private fun call(hooks: List<Any>, vararg args: Any?) {
        for (h in hooks) invokeHandler(h, *args)
    }

    private fun parse(url: String): Pair<String, Map<String, String?>> {
        val q = url.indexOf('?')
        val path = (if (q >= 0) url.substring(0, q) else url).trimStart('/')
        val query = Map<String, String?>()
        if (q >= 0) {
            for (part in url.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                if (eq < 0) query[part] = "" else query[part.substring(0, eq)] = part.substring(eq + 1)
            }
        }
        return path to query
    }

    private fun openPage(path: String, query: Map<String, String?>): Boolean {
        val route = entry?.routes?.firstOrNull { it.path == path } ?: return false
        val ins = createComponentInstance(route.component, null, "page")
        ins.route = path
        ins.query = query
        pages.add(ins)
        Scheduler.roots.add(ins)
        call(ins.collectHooks("load"), query)
        call(ins.collectHooks("pageShow"))
        return true
    }

    private fun closeTop() {
        val page = pages.removeAt(pages.size - 1)
        Scheduler.roots.remove(page)
        Renderer.unmount(page)
    }

    private fun hideTop() {
        currentPage?.let { call(it.collectHooks("pageHide")) }
    }

    private fun exists(url: String) = entry?.routes?.any { it.path == parse(url).first } == true

    /** Opens [url] above the current page; false (and nothing happens) for an unknown route. */
    fun navigateTo(url: String): Boolean {
        if (!exists(url)) return false
        post {
            hideTop()
            val (path, query) = parse(url)
            openPage(path, query)
        }
        return true
    }

    fun redirectTo(url: String): Boolean {
        if (!exists(url)) return false
        post {
            hideTop()
            if (pages.isNotEmpty()) closeTop()
            val (path, query) = parse(url)
            openPage(path, query)
        }
        return true
    }

    fun reLaunch(url: String): Boolean {
        if (!exists(url)) return false
        post {
            hideTop()
            while (pages.isNotEmpty()) closeTop()
            val (path, query) = parse(url)
            openPage(path, query)
        }
        return true
    }

    /** Closes [delta] pages (never the first one). */
    fun navigateBack(delta: Int): Boolean {
        if (pages.size <= 1) return false
        post { back(delta) }
        return true
    }

    private fun back(delta: Int) {
        if (pages.size <= 1) return
        hideTop()
        repeat(minOf(maxOf(delta, 1), pages.size - 1)) { closeTop() }
        currentPage?.let { call(it.collectHooks("pageShow")) }
    }

    /**
     * The system back button: the current page's onBackPress hooks (components first) may take it;
     * otherwise the page closes, or on the last page the app goes away. True when the app is still shown.
     */
    fun pressBack(): Boolean {
        val page = currentPage ?: return false
        for (h in page.collectHooks("backPress")) {
            if (invokeHandler(h, OnBackPressOptions(from = "backbutton")) == true) {
                Scheduler.flush()
                return true
            }
        }
        if (pages.size > 1) {
            back(1)
            Scheduler.flush()
            return true
        }
        hideTop()
        app?.let { call(it.collectHooks("appHide")) }
        exited = true
        activity?.finish()
        return false
    }

    /** The app went to the background (true) or came back (false). */
    fun appVisibility(hidden: Boolean) {
        val appIns = app ?: return
        if (hidden) {
            hideTop()
            call(appIns.collectHooks("appHide"))
        } else {
            call(appIns.collectHooks("appShow"), OnShowOptions(path = currentPage?.route ?: ""))
            currentPage?.let { call(it.collectHooks("pageShow")) }
        }
        Scheduler.flush()
    }

    /** The window changed size: every open page gets onResize. */
    fun windowResized() {
        val m = windowMetrics()
        val options = OnResizeOptions(OnResizeSize(m.width, m.height))
        for (p in pages.toList()) call(p.collectHooks("resize"), options)
        Scheduler.flush()
    }

    class WindowMetrics(val width: Int, val height: Int, val statusBarHeight: Int)

    /** Window size and status-bar height in px as pages see them (Android dp). */
    fun windowMetrics(): WindowMetrics {
        val res = context?.resources ?: Resources.getSystem()
        val dm = res.displayMetrics
        val density = if (dm.density > 0) dm.density else 1f
        val sysRes = Resources.getSystem()
        val id = sysRes.getIdentifier("status_bar_height", "dimen", "android")
        val bar = if (id != 0) sysRes.getDimensionPixelSize(id) / density else 24f
        return WindowMetrics((dm.widthPixels / density).toInt(), (dm.heightPixels / density).toInt(), Math.round(bar))
    }

    /** Lays out the page's element tree with the box model (window-sized). */
    fun layout(page: ComponentInternalInstance) {
        val m = windowMetrics()
        BoxModel.layout(page.elements, m.width.toDouble(), m.height.toDouble())
    }

    fun showToast(t: Toast) {
        toast = t
        toastHistory.add(t)
        val token = Any()
        toastToken = token
        handler.postDelayed({ if (toastToken === token) toast = null }, t.duration.toLong())
    }

    fun showModal(m: Modal) {
        modals.add(m)
    }

    /** Presses the button labelled [text] on the newest modal that has it; false when none has. */
    fun pressModal(text: String): Boolean {
        val m = modals.lastOrNull { text in it.buttons } ?: return false
        modals.remove(m)
        m.answer(text == m.confirmText)
        Scheduler.flush()
        return true
    }
}
