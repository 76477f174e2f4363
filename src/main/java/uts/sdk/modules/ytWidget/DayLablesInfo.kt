package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 日期标签数据 设置日期标签按日期 的参数项
 */
open class DayLablesInfo(
    @JsonNotNull
    var dateKey:String,
    @JsonNotNull
    var lables:String,
): UTSObject()
