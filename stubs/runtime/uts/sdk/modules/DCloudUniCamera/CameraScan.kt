// Stands in for the framework's camera module (DCloudUniCamera): there is no camera; a driver hands
// a scanned code to a rendered "camera" element's scancode event.
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.Scheduler

class UniCameraScanCodeEventDetail(val result: String)

class UniCameraScanCodeEvent(val detail: UniCameraScanCodeEventDetail) : UniEvent("scancode")

class UniCameraErrorEventDetail(val errMsg: String)

class UniCameraErrorEvent(val detail: UniCameraErrorEventDetail) : UniEvent("error")

object CameraDriver {
    fun scan(el: UniElement, text: String): String {
        el.dispatch("scancode", UniCameraScanCodeEvent(UniCameraScanCodeEventDetail(text)))
        Scheduler.flush()
        return "scanned $text"
    }
}
