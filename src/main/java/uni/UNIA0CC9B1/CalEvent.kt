/*
 * Calendar entry data in which the start, end and repeat end times are held as strings and status
 * and priority as numbers, with allDay defaulting to false.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CalEvent (
    @JsonNotNull
    var id: String,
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
    var status: Number,
    @JsonNotNull
    var priority: Number,
    @JsonNotNull
    var repeatType: String,
    @JsonNotNull
    var repeatEndDate: String
) : UTSObject()
