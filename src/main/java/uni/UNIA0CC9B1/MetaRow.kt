package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A to-do's time, repeat rule and repeat end, keyed "day|title" like NoteRow.
 */
open class MetaRow(
    @JsonNotNull
    var k: String,
    @JsonNotNull
    var t: String,
    @JsonNotNull
    var r: String,
    @JsonNotNull
    var e: String
) : UTSObject()
