package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Parameters for one date's rest-day flag; leaving out restDay passes false.
 */
open class SetRestDayPara(
    /**
     * 休息日日期
     */
    @JsonNotNull
    var dateStr:String,
    /**
     * 是否设置 为 休息日
     */
    @JsonNotNull
    var restDay:Boolean = false,
    /**
     * 接收休息日回调
     * @param string [name:String] 返回回调信息
     */
    var setRestDayHandler: (string:String)->Unit
) : UTSObject()
