// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): toasts and modals.
// They are kept by UniRuntime, where a host prints them and presses a modal's buttons.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun showToast(options: ShowToastOptions) {
    UniRuntime.showToast(UniRuntime.Toast(options.title, options.icon ?: "success", options.duration ?: 1500))
}

fun showModal(options: ShowModalOptions) {
    UniRuntime.showModal(
        UniRuntime.Modal(
            title = options.title ?: "",
            content = options.content ?: "",
            cancelText = if (options.showCancel != false) "取消" else null,
            confirmText = options.confirmText ?: "确定",
        ) { confirmed -> options.success?.invoke(ShowModalSuccess(confirm = confirmed)) },
    )
}
