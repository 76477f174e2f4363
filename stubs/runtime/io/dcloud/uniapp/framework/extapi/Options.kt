// Part of the stand-in for the framework runtime (io.dcloud.uniapp.framework.extapi): option and
// result types of the routing and query APIs and of the app hooks.
package io.dcloud.uniapp.framework.extapi

class NavigateToOptions(val url: String)

class NavigateBackOptions(val delta: Number? = 1)

class ReLaunchOptions(val url: String)

class RedirectToOptions(val url: String)

class OnLaunchOptions(val path: String)

class OnShowOptions(val path: String)

/** A node's box in px from the page's top-left corner. */
class NodeInfo(val left: Number?, val top: Number?, val width: Number?, val height: Number?)
