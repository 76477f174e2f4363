package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * Web view message handler that bundles nine captured values, mostly refs and function references,
 * and hands them with each incoming event to the component helper; widgetSyncStarted is a Kotlin
 * BooleanRef rather than a Vue Ref, so it is a flag shared by reference without reactive tracking.
 */
internal class OnMessage(private val loadedOnce: Ref<Boolean>, private val msgString: KFunction<String>, private val stopCredRequest: KFunction<Unit>, private val pushedToken: Ref<String>, private val webEval: KFunction<Unit>, private val runSilentWidgetSync: KFunction<Unit>, private val loggedIn: Ref<Boolean>, private val widgetSyncStarted: kotlin.jvm.internal.Ref.BooleanRef, private val exitToEntry: KFunction<Unit>): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onMessage_fn`(loadedOnce, msgString, stopCredRequest, pushedToken, webEval, runSilentWidgetSync, loggedIn, widgetSyncStarted, exitToEntry, event)
    }
}
