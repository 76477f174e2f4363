// Stands in for the framework's web-view module (DCloudUniWebView): the element a page asks things
// of (evalJS, reload) and its context, which only record what was asked, and the events a driver
// feeds to a rendered "web-view" element: load (its src fetched over HTTP), message, error,
// download, terminate. There is no browser: the page's own script never runs.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.extapi.JsonValues
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap

/**
 * A web-view of a page, by its id; it outlives re-renders (the tree's elements do not). What is
 * asked of it also goes to UniRuntime.deviceLog, where a host shows it.
 */
class UniWebViewElement internal constructor(val id: String) {
    fun evalJS(js: String) {
        UniRuntime.deviceLog.add("web-view $id evalJS $js")
    }

    /** Each reload is followed by the load a driver feeds. */
    fun reload() {
        UniRuntime.deviceLog.add("web-view $id reload")
    }

    companion object {
        private val byPage = WeakHashMap<ComponentInternalInstance, HashMap<String, UniWebViewElement>>()

        internal fun of(page: ComponentInternalInstance, id: String): UniWebViewElement =
            byPage.getOrPut(page) { HashMap() }.getOrPut(id) { UniWebViewElement(id) }

        /** The web-view object behind a rendered "web-view" element. */
        fun of(el: UniElement): UniWebViewElement {
            var c = el.component
            while (c?.parent != null) c = c.parent
            return of(c!!, el.attrs["id"] as? String ?: "")
        }
    }
}

class WebviewContext internal constructor(val element: UniWebViewElement) {
    fun stop() {
        UniRuntime.deviceLog.add("web-view ${element.id} stop")
    }
}

class UniWebViewLoadEventDetail(val url: String)

class UniWebViewLoadEvent(val detail: UniWebViewLoadEventDetail) : UniEvent("load")

/** [data]: the messages the page posted, as JSON objects. */
class UniWebViewMessageEventDetail(val data: UTSArray<UTSJSONObject>)

class UniWebViewMessageEvent(val detail: UniWebViewMessageEventDetail) : UniEvent("message")

class UniWebViewErrorEventDetail(val errMsg: String)

class UniWebViewErrorEvent(val detail: UniWebViewErrorEventDetail) : UniEvent("error")

class UniWebViewDownloadEventDetail(val url: String)

class UniWebViewDownloadEvent(val detail: UniWebViewDownloadEventDetail) : UniEvent("download")

/** What a driver does for the page shown in a rendered "web-view" element. Each returns what happened. */
object WebViewDriver {
    /** Fetches the element's src: a 2xx/3xx answer fires load, anything else error. */
    fun load(el: UniElement): String {
        val src = el.attrs["src"] as? String ?: ""
        val result = try {
            val conn = URL(src).openConnection() as HttpURLConnection
            conn.connectTimeout = 3000
            conn.readTimeout = 3000
            try {
                val code = conn.responseCode
                if (code in 200..399) {
                    el.dispatch("load", UniWebViewLoadEvent(UniWebViewLoadEventDetail(src)))
                    "loaded $src"
                } else {
                    el.dispatch("error", UniWebViewErrorEvent(UniWebViewErrorEventDetail("HTTP $code")))
                    "error HTTP $code $src"
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            el.dispatch("error", UniWebViewErrorEvent(UniWebViewErrorEventDetail(e.toString())))
            "error $e"
        }
        Scheduler.flush()
        return result
    }

    /** The page posts [json] (an object) to the app. */
    fun message(el: UniElement, json: String): String {
        val data = JsonValues.parse(json) as UTSJSONObject
        el.dispatch("message", UniWebViewMessageEvent(UniWebViewMessageEventDetail(UTSArray(listOf(data)))))
        Scheduler.flush()
        return "message $json"
    }

    fun download(el: UniElement, url: String): String {
        el.dispatch("download", UniWebViewDownloadEvent(UniWebViewDownloadEventDetail(url)))
        Scheduler.flush()
        return "download $url"
    }

    /** The page's process died. */
    fun terminate(el: UniElement): String {
        el.dispatch("terminate", UniEvent("terminate"))
        Scheduler.flush()
        return "terminated"
    }
}
