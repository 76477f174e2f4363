package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One label on the clock picker's dial: its text, its absolute position style and whether it is
 * the selected hour or minute.
 */
open class Tick(
    @JsonNotNull
    var text: String,
    @JsonNotNull
    var pos: String,
    @JsonNotNull
    var on: Boolean
) : UTSObject()
