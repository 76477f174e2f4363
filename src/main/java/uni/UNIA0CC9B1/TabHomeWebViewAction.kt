package uni.UNIA0CC9B1

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import kotlin.jvm.internal.Ref

// Reference to the local gen_webView_fn of the TabHome setup.
internal class TabHomeWebViewAction(
    private val shellWebEl: Ref.ObjectRef<UniWebViewElement?>
) : Function0<UniWebViewElement> {
    override fun invoke(): UniWebViewElement {
        // The holder is passed rather than its element, so the target sees any later reassignment.
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_webView_fn`(shellWebEl)
    }
}
