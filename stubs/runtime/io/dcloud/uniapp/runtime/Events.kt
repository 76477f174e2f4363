// Part of the stand-in for the framework runtime (io.dcloud.uniapp.runtime): the event objects
// handlers receive, and requestAnimationFrame.
package io.dcloud.uniapp.runtime

import android.os.SystemClock
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout

open class UniEvent(val type: String) {
    internal var stopped = false
    internal var defaultPrevented = false

    fun stopPropagation() {
        stopped = true
    }

    fun preventDefault() {
        defaultPrevented = true
    }
}

open class UniPointerEvent(type: String, val clientX: Number = 0, val clientY: Number = 0) : UniEvent(type)

class UniTouch(val clientX: Number, val clientY: Number)

class UniTouchEvent(type: String, val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch>) : UniEvent(type)

class UniInputEventDetail(val value: String)

class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type)

class UniInputConfirmEventDetail(val value: String)

class UniInputConfirmEvent(type: String, val detail: UniInputConfirmEventDetail) : UniEvent(type)

/** Calls [callback] with a timestamp about one frame (16 ms) later. */
fun requestAnimationFrame(callback: (Number) -> Unit): Number =
    setTimeout(fun() { callback(SystemClock.uptimeMillis()) }, 16)
