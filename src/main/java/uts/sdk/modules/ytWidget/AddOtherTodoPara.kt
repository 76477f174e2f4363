package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 添加其它日期的待办事项
 */
open class AddOtherTodoPara(
    /**
     * 待办日期
     */
    @JsonNotNull
    var dateStr: String,
    /**
     * 待办标题
     */
    @JsonNotNull
    var title: String,
    /**
     * 添加结果回调
     * @param String 返回回调信息
     */
    var addHandler: (string:String) -> Unit
) : UTSObject()
