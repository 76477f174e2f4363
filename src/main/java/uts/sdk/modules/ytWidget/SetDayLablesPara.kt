package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 批量设置日期标签 参数
 */
open class SetDayLablesPara (
    /**
     * 设置标签的日期
     */
    @JsonNotNull
    var dates:UTSArray<String>,
    /**
     * 标签内容
     */
    @JsonNotNull
    var title:String,
    /**
     * 设置结果回调
     * @param String 返回回调信息
     */
    var resultHandler:(result:String)->Unit,
) : UTSObject()
