package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The server's events in a window of days: rows (repeating ones once per day they fall on), their
 * ids by "day|title", and the count of rows.
 */
open class SyncResult(
    @JsonNotNull
    var ok: Boolean = false,
    @JsonNotNull
    var msg: String,
    @JsonNotNull
    var rows: UTSArray<CalEvent>,
    @JsonNotNull
    var ids: Map<String, String>,
    @JsonNotNull
    var count: Number
) : UTSObject()
