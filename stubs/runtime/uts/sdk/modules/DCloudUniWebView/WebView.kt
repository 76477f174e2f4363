// Part of the stand-in for the framework runtime (module DCloudUniWebView): the web-view's element,
// context and event types (the web-view itself renders as a "web-view" element with its src).
package uts.sdk.modules.DCloudUniWebView

open class UniWebViewElement

open class WebviewContext

open class UniWebViewMessageEvent

open class UniWebViewLoadEvent

open class UniWebViewErrorEvent

open class UniWebViewDownloadEvent
