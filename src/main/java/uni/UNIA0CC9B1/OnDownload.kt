package uni.UNIA0CC9B1

import uts.sdk.modules.DCloudUniWebView.UniWebViewDownloadEvent

/**
 * Stateless singleton handler for web view download events that forwards each event unchanged to
 * the component helper.
 */
internal object OnDownload: (UniWebViewDownloadEvent) -> Unit {
    override fun invoke(event: UniWebViewDownloadEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onDownload_fn`(event)
    }
}
