package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent

/**
 * Web view load handler that holds thirteen captured values, Number, String and Boolean refs plus
 * several function references, and passes them with every load event to one helper. The arguments
 * reach the helper in constructor order with the event last, so any change to the helper's
 * parameter list must be mirrored here.
 */
internal class OnWebLoad(private val webLoadedAt: Ref<Number>, private val hiddenAt: Ref<Number>, private val resetWebHandle: KFunction<Unit>, private val reportWebBack: KFunction<Unit>, private val currentBase: KFunction<String>, private val requestCredential: KFunction<Unit>, private val pushShellStateRepeatedly: KFunction<Unit>, private val exitToEntry: KFunction<Unit>, private val mode: Ref<String>, private val loggedIn: Ref<Boolean>, private val pushedToken: Ref<String>, private val stopCredRequest: KFunction<Unit>, private val loadedOnce: Ref<Boolean>): (UniWebViewLoadEvent) -> Unit {
    override fun invoke(event: UniWebViewLoadEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onWebLoad_fn`(webLoadedAt, hiddenAt, resetWebHandle, reportWebBack, currentBase, requestCredential, pushShellStateRepeatedly, exitToEntry, mode, loggedIn, pushedToken, stopCredRequest, loadedOnce, event)
    }
}
