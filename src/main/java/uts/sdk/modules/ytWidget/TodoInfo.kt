package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
* 待办事项的数据结构
* @param dayKey 对应日期字符串的 Key
* @param title 待办标题文本内容
* @param completed 是否已勾选完成，默认为 false
*/
open class TodoInfo(
	@JsonNotNull
	open var dayKey: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var completed: Boolean = false
) : UTSObject()
