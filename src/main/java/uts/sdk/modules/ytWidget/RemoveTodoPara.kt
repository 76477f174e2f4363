package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 删除待办事项 参数
 */
open class RemoveTodoPara(
    /**
     * 待办日期
     */
    @JsonNotNull
    var dateStr: String,
    /**
     * 需要删除的待办标题 如果为null 则删除当天所有待办
     */
    var title: String?=null,
    /**
     * 删除回调
     * @param String 返回回调信息
     */
    var resultHandler: (string:String) -> Unit
) : UTSObject()
