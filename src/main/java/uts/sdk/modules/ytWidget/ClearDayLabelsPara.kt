package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 清除日期标签 参数
 */
open class ClearDayLabelsPara(
    /**
     * 日期数组
     */
    @JsonNotNull
    var labelsByDates:UTSArray<String>,
    /**
     * 设置结果回调
     * @param String 回调数据
     */
    var resultHandler:(result:String)->Unit,
) : UTSObject()
