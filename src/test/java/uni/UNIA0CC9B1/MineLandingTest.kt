/*
 * Drives the app through AppHost's text commands against an AppServer holding two accounts of one
 * organisation, an owner and a member, and checks the 我的 tab, the password and deletion forms, the
 * landing pages and the wide layout. Each test reaches the 我的 tab through toMine, which launches,
 * consents if asked, and can sign in on the home tab after pointing the local server at the
 * running AppServer. Assertions read the screen text that act returns, the toast and device logs
 * in UniRuntime, and element attributes and styles. Server-side effects are checked apart from the
 * app with raw login calls, whose HTTP status shows which passwords still work.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.AppHost
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.AppServer
import java.net.HttpURLConnection
import java.net.URL

/** The jobs (the 我的 tab, password, deletion, landing pages) through the app as the start runs it, and their rules. */
@RunWith(RobolectricTestRunner::class)
class MineLandingTest {
    /**
     * Port 0 is passed and the real address is read back through base; each line lists account,
     * password, display name, organisation and role, which the logins, the member-name check and
     * the owner and member deletion texts below depend on.
     */
    private val server = AppServer(0, listOf("alice@example.com,secret1,Alice,acme,owner", "bob@example.com,secret2,Bob,acme,member")).start()

    /**
     * JUnit builds a new instance, and so a new server, for every test method, so each test's
     * server is stopped here.
     */
    @After
    fun stop() = server.stop()

    /**
     * Returns the screen text after the command, which assertions search for class names and
     * quoted texts.
     */
    private fun act(line: String) = AppHost.act(line)
    /**
     * Null while no toast has been shown, which pricingPage relies on before the dialer is turned
     * off.
     */
    private fun lastToast() = UniRuntime.toastHistory.lastOrNull()?.title
    /**
     * Every element of the current activity, roots and all their descendants, in one flat list.
     */
    private fun all(): List<UniElement> = AppHost.activity.elements.flatMap { listOf(it) + it.descendants() }
    /**
     * Takes elements carrying cls and everything inside them, so a class on a container also
     * yields its children's texts.
     */
    private fun texts(cls: String) = all().filter { it.hasClass(cls) }.flatMap { listOf(it) + it.descendants() }.mapNotNull { it.text }
    /**
     * The page's scrolling body; first throws if the current page has none.
     */
    private fun body() = all().first { it.tag == "scroll-view" && it.hasClass("body") }

    /** Launch, consent, optionally sign in on the home tab (server set to the stand-in), then the 我的 tab. */
    private fun toMine(account: String? = null, password: String = ""): String {
        AppHost.launch()
        // The consent page appears only until agreement is stored, so the tap is made only when
        // its button is present.
        if (AppHost.activity.find("同意并继续") != null) act("tap 同意并继续")
        if (account != null) {
            // Points the local server at this test's server before the account and password are
            // typed.
            act("tap 修改"); act("type " + server.base); act("tap 确定")
            act("tap 手机号或邮箱"); act("type $account"); act("tap 密码"); act("type $password"); act("tap 登录")
            // Simulates the web view loading and the web app posting an exit message, which hands
            // control back from the web view to the shell.
            act("web load"); act("web message {\"type\":\"exit\"}")
        }
        // The returned text is the 我的 tab's screen, which callers search directly.
        return act("tap 我的")
    }

    /** Focuses the field showing [shown] (placeholder or value) and types [value]. */
    private fun fill(shown: String, value: String) {
        // Fields are found by what they show, the placeholder while empty or the typed value
        // afterwards, so a later fill must name the value typed before.
        act("tap $shown"); act("type $value")
    }

    /**
     * Posts to /auth/login outside the app and returns only the HTTP status, so tests can see
     * which passwords the server accepts.
     */
    private fun login(account: String, password: String): Int {
        val c = URL(server.base + "/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"account\":\"$account\",\"password\":\"$password\"}".toByteArray()) }
        // responseCode sends the request and waits for the reply, so it is read before the
        // connection is closed.
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun mineTabSignedOutAndSignedIn() {
        // Signed out, the tab shows 未登录 and both account actions only toast 请先登录.
        assertTrue(toMine().contains("\"未登录\""))
        act("tap 修改密码")
        assertEquals("请先登录", lastToast())
        // Cleared so the second check cannot pass on the first toast.
        UniRuntime.toastHistory.clear()
        act("tap 注销账号")
        assertEquals("请先登录", lastToast())
        // 去登录 switches to the home tab instead of opening a page.
        assertTrue(act("tap 去登录").contains("tab-text.tab-text-on \"首页\""))
        val mine = toMine("alice@example.com", "secret1")
        assertTrue(mine.contains("member-name \"Alice\"") && mine.contains("账号 alice@example.com") && mine.contains("\"v1.0.9\""))
        assertTrue(act("tap 退出登录").contains("[modal] 退出登录"))
        assertTrue(act("modal 退出").contains("tab-text.tab-text-on \"首页\""))
        // Signing out leaves the saved account empty.
        assertEquals("", savedAccount())
    }

    @Test
    fun passwordChecksRunInOrder() {
        // Each check runs only after the earlier ones pass: empty current password, a new one of 5
        // characters, a new one equal to the current, then a confirmation that doesn't match.
        toMine("alice@example.com", "secret1")
        act("tap 修改密码")
        assertTrue(act("tap 保存新密码").contains("err-text \"请输入当前密码\""))
        fill("请输入当前登录密码", "secret1")
        fill("至少 6 位", "abc12")
        assertTrue(act("tap 保存新密码").contains("err-text \"新密码至少 6 位\""))
        // The new-password field now shows abc12, so it is found by that value.
        fill("abc12", "secret1")
        assertTrue(act("tap 保存新密码").contains("err-text \"新密码不能与当前密码相同\""))
        fill("secret1", "secret0") // the current password's field (the first showing secret1)
        // Current secret0 and new secret1 now differ, so the same-password check passes and the
        // still-empty confirmation fails the match check.
        assertTrue(act("tap 保存新密码").contains("err-text \"两次输入的新密码不一致\""))
    }

    @Test
    fun passwordChangeReachesTheServer() {
        toMine("alice@example.com", "secret1")
        act("tap 修改密码")
        fill("请输入当前登录密码", "wrong11")
        fill("至少 6 位", "secret9")
        fill("再输一次新密码", "secret9")
        // The local checks pass (a 7-character new password typed twice), so this error comes from
        // the server refusing wrong11.
        assertTrue(act("tap 保存新密码").contains("err-text \"当前密码不正确\""))
        fill("wrong11", "secret1")
        act("tap 保存新密码")
        assertEquals("密码已修改", lastToast())
        // After 900 ms the form page has closed, leaving only the shell on the stack.
        assertTrue(act("wait 900").startsWith("== pages/shell/index [1 page(s)]"))
        // The server now takes the new password and answers 401 to the old one.
        assertEquals(200, login("alice@example.com", "secret9"))
        assertEquals(401, login("alice@example.com", "secret1"))
    }

    @Test
    fun deleteTakesDeleteTrimmedAndUpperCased() {
        toMine("bob@example.com", "secret2")
        // The member's form says that only their own account is deleted.
        assertTrue(act("tap 注销账号").contains("注销只删除你自己的账号"))
        assertTrue(act("tap 永久注销账号").contains("err-text \"请输入当前密码\""))
        fill("请输入当前登录密码", "secret2")
        fill("DELETE", "delet")
        assertTrue(act("tap 永久注销账号").contains("err-text \"请输入 DELETE 确认注销\""))
        // Spaces around the word and lower case are still accepted as DELETE.
        fill("delet", " delete ")
        act("tap 永久注销账号")
        assertEquals("账号已注销", lastToast())
        val after = act("wait 1200")
        assertTrue(after.startsWith("== pages/shell/index [1 page(s)]") && after.contains("tab-text.tab-text-on \"首页\""))
        assertEquals("", savedAccount())
        // Only the member's account is gone; the owner can still sign in.
        assertEquals(401, login("bob@example.com", "secret2"))
        assertEquals(200, login("alice@example.com", "secret1"))
    }

    @Test
    fun ownerDeletesTheOrganisation() {
        toMine("alice@example.com", "secret1")
        // The owner is warned that deleting affects the organisation they own.
        assertTrue(act("tap 注销账号").contains("你是当前组织的所有者"))
        dropCredential()
        // With the credential dropped the delete reports 登录状态已失效 while the fields are still empty,
        // so the sign-in check runs before the field checks.
        assertTrue(act("tap 永久注销账号").contains("登录状态已失效"))
        signInSaved()
        // Lets the renewed sign-in finish before the form is filled.
        AppHost.idle()
        fill("请输入当前登录密码", "secret0")
        fill("DELETE", "DELETE")
        assertTrue(act("tap 永久注销账号").contains("err-text \"密码不正确\""))
        fill("secret0", "secret1")
        act("tap 永久注销账号")
        assertEquals("组织已注销", lastToast())
        assertTrue(act("wait 1200").startsWith("== pages/shell/index [1 page(s)]"))
        assertTrue(act("tap 我的").contains("\"未登录\""))
        // Deleting the organisation removes both accounts, the member's too.
        assertEquals(401, login("alice@example.com", "secret1"))
        assertEquals(401, login("bob@example.com", "secret2"))
    }

    @Test
    fun pricingPage() {
        toMine()
        // Two pages on the stack: the pricing page pushed over the shell.
        assertTrue(act("tap 版本对比").startsWith("== pages/landing/pricing [2 page(s)]"))
        // 高级版 is the plan highlighted when the page opens.
        assertTrue(texts("plan-on").contains("高级版"))
        act("tap 标准版")
        assertTrue(texts("plan-on").contains("标准版") && !texts("plan-on").contains("高级版"))
        // Each tap on the question toggles its answer open and shut.
        assertTrue(act("tap 怎么开通？").contains("faq-a"))
        assertFalse(act("tap 怎么开通？").contains("faq-a"))
        act("tap 套餐对比")
        // A section link scrolls the body down; 回到顶部 then removes the scroll-top attribute instead
        // of setting it to 0.
        assertTrue((body().attrs["scroll-top"] as Int) > 0)
        act("tap 回到顶部")
        assertEquals(null, body().attrs["scroll-top"])
        // With a dialer the call goes to the device log and no toast is shown; after nodialer the
        // same tap only toasts the number.
        assertTrue(act("tap 联系顾问：19900000000").contains("[device] makePhoneCall 19900000000"))
        assertEquals(null, lastToast())
        act("nodialer")
        act("tap 联系顾问：19900000000")
        assertEquals("请拨打 19900000000", lastToast())
        // 联系顾问 without the number is a link to the enterprise page.
        assertTrue(act("tap 联系顾问").startsWith("== pages/landing/enterprise [2 page(s)]"))
        assertTrue(act("tap 版本").startsWith("== pages/landing/pricing"))
        assertTrue(act("tap 云帆智能").startsWith("== pages/landing/home"))
        act("tap 版本")
        assertTrue(act("tap 企业版").startsWith("== pages/landing/enterprise"))
        act("tap 版本")
        val root = act("tap 申请演示") // back to the root of the stack: the shell, on the tab it was left at
        assertTrue(root.startsWith("== pages/shell/index [1 page(s)]") && root.contains("去登录"))
        act("tap 版本对比")
        // ‹ on a landing page pops straight back to the shell.
        assertTrue(act("tap ‹").startsWith("== pages/shell/index [1 page(s)]"))
    }

    @Test
    fun homeAndEnterprisePages() {
        toMine()
        val ent = act("tap 企业版介绍")
        assertTrue(ent.startsWith("== pages/landing/enterprise [2 page(s)]") && ent.contains("给整个团队用的 AI 工作台"))
        act("tap 部署方式")
        assertTrue((body().attrs["scroll-top"] as Int) > 0)
        assertTrue(act("tap 联系顾问").contains("[device] makePhoneCall 19900000000"))
        assertTrue(act("tap 首页").startsWith("== pages/landing/home [2 page(s)]"))
        act("tap 看看能做什么")
        assertTrue((body().attrs["scroll-top"] as Int) > 0)
        // Each tap on 经营问答 toggles its sample question.
        assertTrue(act("tap 经营问答").contains("试试问：上周哪三个单品退货最多？"))
        assertFalse(act("tap 经营问答").contains("试试问："))
        // Three updates are listed until 查看全部更新 shows all five.
        assertEquals(3, texts("update-text").size)
        act("tap 查看全部更新")
        assertEquals(5, texts("update-text").size)
        act("tap 联系顾问：19900000000")
        assertEquals("makePhoneCall 19900000000", UniRuntime.deviceLog.last())
        // 登录 on the landing page returns to the shell.
        assertTrue(act("tap 登录").startsWith("== pages/shell/index [1 page(s)]"))
        act("tap 企业版介绍")
        assertTrue(act("tap ‹").startsWith("== pages/shell/index [1 page(s)]"))
    }

    @Test
    fun legalDocumentsOpenFromMine() {
        toMine()
        // Each document opens in a web-view whose src is its constant URL; back returns to 我的
        // before the next one.
        assertTrue(act("tap 用户协议").contains("web-view src=\"$LEGAL_TERMS_URL\""))
        act("back")
        assertTrue(act("tap 隐私政策").contains("web-view src=\"$LEGAL_PRIVACY_URL\""))
        act("back")
        assertTrue(act("tap AI 生成内容标识规则").contains("web-view src=\"$LEGAL_AIGC_URL\""))
    }

    @Test
    fun wideLayoutFrom600pxWithContentAtMost820() {
        toMine()
        act("resize w599dp-h800dp")
        act("tap 版本对比")
        // Below 600dp the narrow layout is used: no plans-wide and no body padding.
        assertTrue(texts("plans-wide").isEmpty() && body().style["paddingLeft"] == null)
        act("resize w600dp-h800dp")
        assertTrue(all().any { it.hasClass("plans-wide") })
        // At 600dp the padding is 24px; at 1024dp it is (1024 − 820) / 2 = 102px, centring a
        // content column of at most 820.
        assertEquals("24px", body().style["paddingLeft"])
        act("resize w1024dp-h800dp")
        assertEquals("102px", body().style["paddingLeft"])
    }
}
