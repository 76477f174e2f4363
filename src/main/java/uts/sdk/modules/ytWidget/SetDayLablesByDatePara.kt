/*
 * Carries per-date labels and a callback for setDayLabelsByDate's result string.
 */
package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SetDayLablesByDatePara (
    @JsonNotNull
    var labels:UTSArray<DayLablesInfo>,
    var resultHandler:(resultInfo:String)->Unit,
) : UTSObject()
