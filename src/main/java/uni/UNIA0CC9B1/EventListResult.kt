/*
 * Carries an event list outcome: a success flag defaulting to false, a message, and the CalEvent
 * rows.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class EventListResult(
    @JsonNotNull
    var ok: Boolean = false,
    @JsonNotNull
    var msg: String,
    @JsonNotNull
    var rows: UTSArray<CalEvent>
) : UTSObject()
