// Stands in for the framework's camera module (DCloudUniCamera): there is no camera; a driver hands
// a scanned code (or a failure) to a rendered "camera" element's scancode (error) event.
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.Scheduler

class UniCameraScanCodeEventDetail(val type: String, val result: String)

class UniCameraScanCodeEvent(val detail: UniCameraScanCodeEventDetail) : UniEvent("scancode")

class UniCameraErrorEventDetail(val errCode: Number, val errMsg: String)

class UniCameraErrorEvent(val detail: UniCameraErrorEventDetail) : UniEvent("error")

object CameraDriver {
    fun scan(el: UniElement, text: String): String {
        el.dispatch("scancode", UniCameraScanCodeEvent(UniCameraScanCodeEventDetail("QR_CODE", text)))
        Scheduler.flush()
        return "scanned $text"
    }

    fun fail(el: UniElement, message: String): String {
        el.dispatch("error", UniCameraErrorEvent(UniCameraErrorEventDetail(-1, message)))
        Scheduler.flush()
        return "camera error $message"
    }
}
