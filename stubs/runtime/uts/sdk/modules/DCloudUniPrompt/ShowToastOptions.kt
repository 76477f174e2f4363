// Part of the stand-in for the framework runtime (module DCloudUniPrompt): showToast's options.
package uts.sdk.modules.DCloudUniPrompt

class ShowToastOptions(val title: String, val icon: String? = "success", val duration: Number? = 1500)
