package io.dcloud.uniapp

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.os.Process
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess
import standin.server.AppServer
import uts.sdk.modules.DCloudUniCamera.CameraDriver
import uni.UNIA0CC9B1.KEY_CLOUD_BASE
import uts.sdk.modules.DCloudUniWebView.WebViewDriver
import java.io.File
import java.time.Duration

/**
 * The start: runs the app under Robolectric and acts on it as a person would, printing the screen
 * after each step. `mvn -q test -Dtest=AppDriver -Dactions=FILE` (one action a line) or
 * `-Dactions="tap 同意并继续; back; wait 1000"`. Actions: see [AppHost.actions]. `-Dcloud=URL` sets
 * the app's cloud base setting before the launch.
 */
@RunWith(RobolectricTestRunner::class)
class AppDriver {
    @Test
    fun run() {
        val arg = System.getProperty("actions") ?: ""
        val script = if (arg.isNotBlank() && File(arg).isFile) File(arg).readText() else arg
        System.getProperty("cloud")?.let { setStorageSync(KEY_CLOUD_BASE, it) }
        AppHost.launch()
        println(AppHost.screen())
        for (line in script.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            try {
                println(AppHost.act(line))
            } catch (e: IllegalStateException) {
                println("! " + e.message)
            } catch (e: IllegalArgumentException) {
                println("! " + e.message)
            }
        }
    }
}

/** The host's part for a driver or a test: launch the app, act on it, let time pass, read the screen. */
object AppHost {
    private var controller: ActivityController<UniAppActivity>? = null
    private var logSeen = 0

    val activity: UniAppActivity get() = controller!!.get()

    /** True once the app ended its process (android.os.Process.killProcess), until the next launch. */
    val processEnded: Boolean get() = ShadowProcess.wasKilled(Process.myPid())

    /** Action name → what it does with the rest of the line. Later hosts add theirs here. */
    val actions = linkedMapOf<String, (String) -> Unit>(
        "tap" to { text -> check(activity.tap(text)) { "nothing shows \"$text\"" } },
        "type" to { text -> check(activity.type(text)) { "no input on this page" } },
        "confirm" to { _ -> check(activity.confirm()) { "no input on this page" } },
        "back" to { _ -> activity.pressBack() },
        "modal" to { text -> check(activity.pressModal(text)) { "no modal button \"$text\"" } },
        "wait" to { ms -> idle(ms.trim().toLong()) },
        "launch" to { _ -> launch() },
        // "server PORT ACCOUNT…": starts the app server's stand-in (account: "account,password,label,org,role")
        "server" to { args -> args.trim().split(Regex("\\s+")).let { a -> AppServer(a[0].toInt(), a.drop(1)).start() } },
        // "web load" | "web message {json}" | "web download URL" | "web terminate": the shown web-view's page
        "web" to { args -> println(web(args.substringBefore(' '), args.substringAfter(' ', ""))) },
        "scan" to { text -> println(CameraDriver.scan(shown("camera") ?: error("no camera shows"), text)) },
        // "nodialer": the phone has no dialer, so a phone call the app makes fails
        "nodialer" to { _ -> shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) },
        "hide" to { _ -> controller!!.pause().stop() },
        "show" to { _ -> controller!!.restart().resume() },
        // "resize [QUALIFIERS]", e.g. "resize w600dp-h800dp": the window changes size
        "resize" to { q ->
            if (q.isNotBlank()) RuntimeEnvironment.setQualifiers(q.trim())
            activity.onConfigurationChanged(Configuration(activity.resources.configuration))
        },
        "print" to { _ -> },
    ).also { HomeScreen.install(it); Gestures.install(it) }

    private fun shown(tag: String): UniElement? =
        activity.elements.flatMap { listOf(it) + it.descendants() }.firstOrNull { el -> el.tag == tag && generateSequence(el) { it.parent }.none { it.isHidden } }

    private fun web(what: String, arg: String): String {
        val el = shown("web-view") ?: error("no web-view shows")
        return when (what) {
            "load" -> WebViewDriver.load(el)
            "message" -> WebViewDriver.message(el, arg)
            "download" -> WebViewDriver.download(el, arg)
            "terminate" -> WebViewDriver.terminate(el)
            else -> error("web load|message|download|terminate")
        }
    }

    /** Starts the launcher activity as a new launch of the app (storage is kept; the app's state is not). */
    fun launch(with: Intent? = null): UniAppActivity {
        // The previous launch's activity ends first (unless it belongs to an earlier test's application).
        controller?.let { if (!it.get().isDestroyed && it.get().application === RuntimeEnvironment.getApplication()) it.pause().stop().destroy() }
        ShadowProcess.clearKilledProcesses()
        logSeen = 0
        val intent = with ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), UniAppActivity::class.java.name)
        controller = Robolectric.buildActivity(UniAppActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Runs what is due on the main looper, lets [ms] milliseconds pass, and waits for HTTP replies in flight. */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        settle()
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms))
        settle()
    }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val end = System.currentTimeMillis() + 15000
        while (UniRuntime.pendingRequests.get() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            looper.idle()
        }
    }

    /** Runs one action line ("tap 同意并继续", "wait 500", …) and returns the screen afterwards. */
    fun act(line: String): String {
        if (processEnded && !line.startsWith("launch")) return "(process ended; only launch works)"
        val name = line.substringBefore(' ')
        val action = actions[name] ?: throw IllegalArgumentException("unknown action \"$name\"; known: ${actions.keys}")
        action(line.substringAfter(' ', ""))
        idle()
        return screen()
    }

    /** The screen as text, with what the app asked of devices since the last look. */
    fun screen(): String {
        val sb = StringBuilder()
        if (processEnded) return "(process ended: the app called android.os.Process.killProcess)"
        HomeScreen.screen()?.let { return it }
        if (UniRuntime.exited) sb.append("(app closed)\n")
        sb.append(activity.screen())
        val log = UniRuntime.deviceLog
        while (logSeen < log.size) sb.append("[device] ").append(log[logSeen++]).append('\n')
        return sb.toString().trimEnd()
    }
}
