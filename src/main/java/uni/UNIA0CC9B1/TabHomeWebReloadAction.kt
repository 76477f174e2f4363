/*
 * Stores two getter references and hands them over uncalled to the TabHome reload step each time
 * it runs.
 */
package uni.UNIA0CC9B1

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import kotlin.reflect.KFunction

// Reference to the local gen_webReload_fn of the TabHome setup.
internal class TabHomeWebReloadAction(
    private val webView: KFunction<UniWebViewElement>,
    private val webContext: KFunction<WebviewContext>
) : Function0<Unit> {
    override fun invoke() {
        // Order matters: view getter first, then context getter.
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_webReload_fn`(webView, webContext)
    }
}
