// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): window, system and app
// information, from the host's display metrics and package.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime

class SafeAreaInsets(val top: Number, val left: Number, val right: Number, val bottom: Number)

class GetWindowInfoResult(val windowWidth: Number, val windowHeight: Number, val statusBarHeight: Number, val safeAreaInsets: SafeAreaInsets)

class GetSystemInfoResult(val windowWidth: Number, val windowHeight: Number, val statusBarHeight: Number)

class GetAppBaseInfoResult(val appVersion: String?)

fun getWindowInfo(): GetWindowInfoResult {
    val m = UniRuntime.windowMetrics()
    /**
     * Left, right and bottom insets are fixed at 0 in this stub, unlike the framework, which
     * reports the device's real safe-area insets.
     */
    return GetWindowInfoResult(m.width, m.height, m.statusBarHeight, SafeAreaInsets(m.statusBarHeight, 0, 0, 0))
}

fun getSystemInfoSync(): GetSystemInfoResult {
    val m = UniRuntime.windowMetrics()
    return GetSystemInfoResult(m.width, m.height, m.statusBarHeight)
}

@Suppress("UNUSED_PARAMETER")
fun getAppBaseInfo(options: Any?): GetAppBaseInfoResult {
    val ctx = UniRuntime.context ?: return GetAppBaseInfoResult(null)
    return GetAppBaseInfoResult(ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName)
}
