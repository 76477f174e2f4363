/*
 * Drives the shell's tabs and the home tab's sign-in against AppServer instances, checking tab
 * switching, back handling, local and cloud server addresses and the credential exchange with the
 * web app. toEntry and signIn repeat the user's steps: consent, set the local server to this
 * test's server, then type the account and password. The web app is simulated with web load and
 * web message commands, and what the shell sends it is read from evalJS entries in UniRuntime's
 * device log. Some tests call the app's functions directly, such as NormalizeBase, apiBase and
 * RequestCredential, after setting storage with setStorageSync.
 */
package uni.UNIA0CC9B1

import com.example.calendarwidget.WidgetBridge
import io.dcloud.uniapp.AppHost
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.AppServer
import java.net.HttpURLConnection
import java.net.URL

/** The shell's and the home tab's jobs through the app as the start runs it, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ShellHomeTest {
    /**
     * One owner account; a new server is built for each test and stopped after it.
     */
    private val server = AppServer(0, listOf("alice@example.com,secret1,Alice,acme,owner")).start()

    @After
    fun stop() = server.stop()

    private fun act(line: String) = AppHost.act(line)
    /**
     * Scripts the shell ran in the web view, in the order they were run.
     */
    private fun evals() = UniRuntime.deviceLog.filter { it.contains("evalJS") }

    /** First launch, consent, then the local server set to the stand-in. */
    private fun toEntry() {
        AppHost.launch()
        act("tap 同意并继续")
        act("tap 修改")
        act("type " + server.base)
        act("tap 确定")
    }

    private fun signIn(): String {
        act("tap 手机号或邮箱")
        act("type alice@example.com")
        act("tap 密码")
        act("type secret1")
        return act("tap 登录")
    }

    @Test
    fun consentOpensShellWhoseTabsSwitchAndTicksReachHome() {
        AppHost.launch()
        // Consenting opens the shell with a single page on the stack.
        assertTrue(act("tap 同意并继续").startsWith("== pages/shell/index [1 page(s)]"))
        assertTrue(act("tap 日历").contains("tab-text.tab-text-on \"日历\""))
        assertTrue(act("tap 我的").contains("tab-text.tab-text-on \"我的\""))
        val home = act("tap 首页")
        assertTrue(home.contains("tab-text.tab-text-on \"首页\"") && home.contains("登录后进入工作台"))
        // resize: the entry column re-centres ((600 - 440) / 2 each side)
        act("resize w600dp-h800dp")
        val entry = AppHost.activity.elements.flatMap { it.descendants().toList() }.first { it.hasClass("entry") }
        // (600 − 440) / 2 gives the 80px shown.
        assertEquals("80px", entry.style["paddingLeft"])
        // show after signing out elsewhere: the home tab drops back to its login form
        act("tap 修改"); act("type " + server.base); act("tap 确定")
        signIn()
        // The account is cleared while the app is hidden, so on show the home tab falls back to
        // its form with a 密码 field.
        act("hide")
        clearAccount()
        assertTrue(act("show").contains("密码"))
    }

    @Test
    fun backStepsTheWebThenReturnsHomeThenLeaves() {
        toEntry()
        signIn()
        act("web load")
        act("back")
        // With the web app loaded, back is passed to the page as ytShell.back() instead of
        // leaving.
        assertTrue(evals().last().contains("ytShell.back()"))
        act("web message {\"type\":\"exit\"}")
        act("tap 日历")
        // From 日历, back goes to the 首页 tab first; from 首页 it closes the app.
        assertTrue(act("back").contains("tab-text.tab-text-on \"首页\""))
        assertTrue(act("back").startsWith("(app closed)"))
    }

    @Test
    fun localServerEditScanAndProbe() {
        AppHost.launch()
        act("tap 同意并继续")
        act("tap 修改")
        act("type not a host!")
        // An address with spaces is refused before any probe.
        assertTrue(act("tap 确定").contains("地址无效"))
        act("type " + server.base)
        assertTrue(act("tap 确定").contains("可连接"))
        // A base whose server was stopped at once, so probing it fails.
        val dead = AppServer(0, emptyList()).start().also { it.stop() }.base
        act("tap 扫码")
        assertTrue(act("scan $dead").contains("连接不上"))
        act("tap 扫码")
        // The ytpair: prefix is accepted and the address is stored under KEY_LOCAL_BASE.
        assertTrue(act("scan ytpair:" + server.base).contains("可连接"))
        assertEquals(server.base, storedString(KEY_LOCAL_BASE))
    }

    @Test
    fun signInLoadsTheWebAppWhichGetsCredentialAndScheme() {
        toEntry()
        act("tap 登录")
        // An empty account fails the format check without a request.
        assertTrue(AppHost.screen().contains("请输入正确的手机号或邮箱"))
        // an event on the server reaches the widget through the silent sync after sign-in
        val day = java.time.LocalDate.now().plusDays(1).toString()
        // Tomorrow's event is created on the server with a token taken apart from the app, before
        // the app signs in.
        post("/sf/events", "{\"title\":\"周会\",\"startTime\":\"$day 09:00:00\"}", login())
        act("tap 手机号或邮箱"); act("type alice@example.com"); act("tap 密码"); act("type secret1")
        AppHost.activity.tap("登录")
        // Tapping through the activity shows the 登录中… state, and wait 0 lets the sign-in finish.
        assertTrue(AppHost.activity.screen().contains("登录中…"))
        assertTrue(AppHost.act("wait 0").contains("web-view"))
        assertEquals("alice@example.com", savedAccount())
        // The silent sync put tomorrow's event into the widget's to-dos.
        assertTrue(WidgetBridge.allTodos(RuntimeEnvironment.getApplication()).any { it.dayKey == day && it.title == "周会" })
        act("web load")
        val token = credentialToken()
        // On load the shell pushes the credential token and a light colour scheme into the page.
        assertTrue(evals().any { it.contains("setCredential(") && it.contains(token) })
        assertTrue(evals().any { it.contains("setScheme('light')") })
        act("web message {\"type\":\"credential\",\"token\":\"$token\"}")
        // acknowledged: the pushes stop
        val pushes = evals().count { it.contains("setCredential") }
        act("wait 10000")
        // Once the page acknowledges the token, 10 s pass with no further pushes.
        assertEquals(pushes, evals().count { it.contains("setCredential") })
        // reload, then the page asks for sign-in again: entry, relogin with the saved password
        act("tap 刷新")
        assertTrue(UniRuntime.deviceLog.last().endsWith("reload"))
        assertTrue(act("web message {\"type\":\"relogin\"}").contains("重新登录"))
        assertTrue(act("tap 重新登录").contains("web-view"))
        // After relogin the latest push carries the token then current.
        assertTrue(evals().last().contains(credentialToken()))
    }

    @Test
    fun pairingCodeCommitsItsAddressAndEnters() {
        val other = AppServer(0, listOf("alice@example.com,secret1,Alice,acme,owner")).start()
        toEntry()
        signIn()
        act("tap ‹ 入口")
        act("tap 扫码")
        val shown = act("scan ytpair:" + other.base)
        other.stop()
        // The screen was captured before the other server stopped; scanning from the entry commits
        // that address and opens the web view on its /app.
        assertTrue(shown.contains("web-view") && shown.contains("src=\"${other.base}/app"))
    }

    @Test
    fun cloudSignInGoesToTheCloudBaseAndLocalReturns() {
        val cloud = AppServer(0, listOf("c@example.com,pw1234,Cici,acme,owner")).start()
        // what the start's -Dcloud=URL sets
        setStorageSync(KEY_CLOUD_BASE, cloud.base)
        AppHost.launch()
        act("tap 同意并继续")
        act("tap 云端")
        act("tap 手机号或邮箱"); act("type c@example.com"); act("tap 密码"); act("type pw1234")
        assertTrue(act("tap 登录").contains("src=\"${cloud.base}/app"))
        act("tap ‹ 入口")
        assertTrue(act("tap 我的").contains("member-name \"Cici\""))
        // The calendar reports the cloud sync, with no entries.
        assertTrue(act("tap 日历").contains("云端已同步 · 0 条"))
        act("tap 首页")
        assertTrue(act("tap 本地服务器").contains("未设置本地服务器"))
        // Switching to local with no local server set leaves apiBase empty.
        assertEquals("", apiBase())
        act("tap 扫码")
        // Scanning the cloud's own base in local mode shows it as the cloud entry and makes it the
        // API base.
        assertTrue(act("scan " + cloud.base).contains("云端 " + cloud.base))
        assertEquals(cloud.base, apiBase())
        cloud.stop()
    }

    @Test
    fun signInToAnUnreachableBaseShowsItsError() {
        AppHost.launch()
        act("tap 同意并继续")
        act("tap 修改")
        act("type " + AppServer(0, emptyList()).start().also { it.stop() }.base)
        act("tap 确定")
        assertTrue(signIn().contains("无法连接服务器"))
        // A failed sign-in stores no credential.
        assertFalse(hasCredential())
    }

    @Test
    fun baseNormalisingAndCloudVersusLocal() {
        assertEquals("http://example.com:8080/api", NormalizeBase("  Example.COM:8080/api/ "))
        assertEquals("https://h.example", NormalizeBase("https://h.example"))
        // Inner spaces and port 70000, beyond 65535, both give an empty result.
        assertEquals("", NormalizeBase("a b"))
        assertEquals("", NormalizeBase("host:70000"))
        setStorageSync(KEY_CLOUD_BASE, "https://cloud.example.com")
        setStorageSync(KEY_LOCAL_BASE, "http://lan.example:8787")
        val isCloud = IsCloudBaseRef(NormalizeBase::invoke)
        // A local address equal to the cloud base after normalising is refused, and the cloud base
        // gives no local code.
        assertEquals("", AcceptLocalBaseFn(NormalizeBase::invoke, isCloud::invoke)("cloud.example.com/"))
        assertEquals("", LocalCodeOfRef(isCloud::invoke)("https://cloud.example.com"))
        // apiBase follows KEY_SERVER_MODE: the local base by default, the cloud base when the mode
        // is cloud.
        assertEquals("http://lan.example:8787", apiBase())
        setStorageSync(KEY_SERVER_MODE, "cloud")
        assertEquals("https://cloud.example.com", apiBase())
    }

    @Test
    fun credentialRequestsStopAfterMaxTries() {
        AppHost.launch()
        var pokes = 0
        fun poke() { pokes++ }
        fun stop() {}
        val tries = kotlin.jvm.internal.Ref.ObjectRef<Number>().also { it.element = 0 }
        val timer = kotlin.jvm.internal.Ref.ObjectRef<Number>().also { it.element = 0 }
        // tries and timer start at 0 and the limit is 3; after a minute of idle time, poke has run
        // exactly 3 times.
        RequestCredential(::stop, tries, ::poke, timer, 3)()
        AppHost.idle(60000)
        assertEquals(3, pokes)
    }

    private fun login(): String {
        val res = post("/auth/login", "{\"account\":\"alice@example.com\",\"password\":\"secret1\"}", null)
        // Takes the word-character token from the JSON reply; throws when the reply has none.
        return Regex("\"token\":\"(\\w+)\"").find(res)!!.groupValues[1]
    }

    private fun post(path: String, body: String, token: String?): String {
        val connection = URL(server.base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The bearer header is sent only when a token is given.
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reads the reply body as UTF-8; an error status makes inputStream throw, which fails the
        // test.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
