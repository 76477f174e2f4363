// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): device requests. A phone
// call opens the dialer with the number (and fails where there is none: the driver's nodialer);
// vibration is only recorded. Both go to UniRuntime.deviceLog.
package io.dcloud.uniapp.extapi

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.framework.UniRuntime
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniVibrate.VibrateShortOptions

fun makePhoneCall(options: MakePhoneCallOptions) {
    UniRuntime.deviceLog.add("makePhoneCall " + options.phoneNumber)
    try {
        UniRuntime.activity!!.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + options.phoneNumber)))
    } catch (e: Exception) {
        options.fail?.invoke(object : IMakePhoneCallError {})
    }
}

fun vibrateShort(options: VibrateShortOptions) {
    UniRuntime.deviceLog.add("vibrateShort " + (options.type ?: ""))
}
