// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): finding an element by
// id (a web-view gives its UniWebViewElement), a web-view's context, and the app's activity.
package io.dcloud.uniapp.extapi

import android.app.Activity
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/** The element with [id] on the open pages (topmost first): a web-view's UniWebViewElement, else the tree element. */
fun getElementById(id: String): Any? {
    for (page in UniRuntime.pages.reversed()) {
        val el = page.elements.asSequence().flatMap { sequenceOf(it) + it.descendants() }.firstOrNull { it.attrs["id"] == id } ?: continue
        return if (el.tag == "web-view") UniWebViewElement.of(el) else el
    }
    return null
}

@Suppress("UNUSED_PARAMETER")
fun createWebviewContext(id: String, component: ComponentInternalInstance?): WebviewContext? {
    val web = getElementById(id) as? UniWebViewElement ?: return null
    return WebviewContext(web)
}

fun UTSAndroid.getUniActivity(): Activity? = UniRuntime.activity
