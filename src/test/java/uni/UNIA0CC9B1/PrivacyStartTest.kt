/*
 * Launches the app through AppHost and checks the consent page shown before agreement: its texts,
 * its three legal links, and what disagreeing and agreeing do. After each command the route and
 * screen text are read back from AppHost, and hasAgreedPrivacy tells whether agreement was stored.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent page's jobs, run from the start as the README's driver runs them. */
@RunWith(RobolectricTestRunner::class)
class PrivacyStartTest {
    @Test
    fun firstLaunchShowsThePrivacyPage() {
        AppHost.launch()
        val screen = AppHost.screen()
        assertEquals("pages/privacy/index", AppHost.activity.route)
        assertTrue(screen.contains("用户协议与隐私"))
        assertTrue(screen.contains("首次使用前请阅读并同意"))
    }

    @Test
    fun eachLegalLinkOpensItsDocumentAndBackReturns() {
        AppHost.launch()
        // Each link opens pages/web/external showing its document's URL, and back returns to the
        // consent page.
        for ((link, url) in listOf("《用户协议》" to LEGAL_TERMS_URL, "《隐私政策》" to LEGAL_PRIVACY_URL, "《AI 生成内容标识规则》" to LEGAL_AIGC_URL)) {
            val screen = AppHost.act("tap $link")
            assertEquals("pages/web/external", AppHost.activity.route)
            assertTrue(screen, screen.contains(url))
            AppHost.act("back")
            assertEquals("pages/privacy/index", AppHost.activity.route)
        }
    }

    @Test
    fun disagreeAsksThenEndsTheProcess() {
        AppHost.launch()
        val screen = AppHost.act("tap 不同意")
        assertTrue(screen.contains("不同意以上协议将无法使用本应用"))
        // The modal offers only 退出; the process ends only once it is pressed, and no agreement is
        // stored.
        assertEquals(listOf("退出"), AppHost.activity.modals.single().buttons)
        assertFalse(AppHost.processEnded)
        AppHost.act("modal 退出")
        assertTrue(AppHost.processEnded)
        assertFalse(hasAgreedPrivacy())
    }

    @Test
    fun agreeIsKeptAcrossLaunches() {
        AppHost.launch()
        AppHost.act("tap 同意并继续")
        assertTrue(hasAgreedPrivacy())
        assertFalse(AppHost.activity.route == "pages/privacy/index")
        // A second launch skips the consent page, so the agreement is kept.
        AppHost.launch()
        assertFalse(AppHost.screen().contains("首次使用前请阅读并同意"))
    }

    @Test
    fun openLegalDocEncodingIsReadBackByTheExternalPage() {
        AppHost.launch()
        // The query has &, a space and non-ASCII text, plus a fragment, so the URL comes back
        // unchanged only if its encoding and decoding match.
        val url = "https://example.com/doc?a=1&b=两 字#top"
        openLegalDoc(url)
        AppHost.idle()
        assertTrue(AppHost.activity.route == "pages/web/external")
        assertTrue(AppHost.screen(), AppHost.screen().contains(url))
    }
}
