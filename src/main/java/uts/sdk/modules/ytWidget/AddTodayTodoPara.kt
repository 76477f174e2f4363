package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 添加今日待办事项参数
 */
open class AddTodayTodoPara (
    /**
     * 待办标题
     */
    @JsonNotNull
    var title:String,
    /**
     * 添加结果回调
     * @param String 返回回调信息
     */
    var addHandler:(title_added:String)->Unit,
) : UTSObject()
