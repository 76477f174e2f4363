package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent

/**
 * Web view error handler that passes each event, with the loadedOnce and autoRetried refs and the
 * webReload function, to the helper, which receives the Ref objects rather than snapshots of their
 * values.
 */
internal class OnError(private val loadedOnce: Ref<Boolean>, private val autoRetried: Ref<Boolean>, private val webReload: KFunction<Unit>): (UniWebViewErrorEvent) -> Unit {
    override fun invoke(event: UniWebViewErrorEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onError_fn`(loadedOnce, autoRetried, webReload, event)
    }
}
