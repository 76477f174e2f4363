/*
 * Reports a write outcome: a success flag, a message, and an optional CalEvent that defaults to
 * null.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventWriteResult(
    @JsonNotNull
    var ok: Boolean = false,
    @JsonNotNull
    var msg: String,
    var event: CalEvent? = null
) : UTSObject()
