// Part of the stand-in for the framework runtime (module DCloudUniVibrate): vibrateShort's options.
package uts.sdk.modules.DCloudUniVibrate

class VibrateShortOptions(val type: String? = null)
