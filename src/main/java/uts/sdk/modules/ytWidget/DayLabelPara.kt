package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 设置日期标签 参数
 */
open class DayLabelPara(
    /**
     * 日期数字
     */
    @JsonNotNull
    var dateStr:String,
    /**
     * 标签内容
     */
    var title:String?=null,
    /***
     * 设置回调
     *@param String 回调数据
     * */
    var resultHandler: (result: String) -> Unit
):UTSObject()
