// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): page routing APIs.
// Each runs on the main looper after the caller returns, as in the framework.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions

private fun noPage(api: String, url: String) {
    UniRuntime.deviceLog.add("$api $url: no such page")
}

fun navigateTo(options: NavigateToOptions) {
    if (!UniRuntime.navigateTo(options.url)) noPage("navigateTo", options.url)
}

fun redirectTo(options: RedirectToOptions) {
    if (!UniRuntime.redirectTo(options.url)) noPage("redirectTo", options.url)
}

fun reLaunch(options: ReLaunchOptions) {
    if (!UniRuntime.reLaunch(options.url)) noPage("reLaunch", options.url)
}

fun navigateBack(options: NavigateBackOptions?) {
    UniRuntime.navigateBack(options?.delta?.toInt() ?: 1)
}
