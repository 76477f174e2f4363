// Part of the stand-in for the framework runtime (module DCloudUniMakePhoneCall): makePhoneCall's options and error.
package uts.sdk.modules.DCloudUniMakePhoneCall

class MakePhoneCallOptions(val phoneNumber: String, val fail: ((IMakePhoneCallError) -> Unit)? = null)

/** The pages only learn that the call failed. */
interface IMakePhoneCallError
