// Part of the stand-in for the framework runtime (module DCloudUniModal): showModal's options and result.
package uts.sdk.modules.DCloudUniModal

class ShowModalOptions(
    val title: String? = null,
    val content: String? = null,
    val showCancel: Boolean? = true,
    val confirmText: String? = "确定",
    val success: ((ShowModalSuccess) -> Unit)? = null,
)

class ShowModalSuccess(val confirm: Boolean)
