/*
 * Groups an event's editable fields as non-null values: title, content, start and end times, an
 * all-day flag defaulting to false, a repeat type and a repeat end date.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventPatch(
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var content: String,
    @JsonNotNull
    var startTime: String,
    @JsonNotNull
    var endTime: String,
    @JsonNotNull
    var allDay: Boolean = false,
    @JsonNotNull
    var repeatType: String,
    @JsonNotNull
    var repeatEndDate: String
) : UTSObject()
