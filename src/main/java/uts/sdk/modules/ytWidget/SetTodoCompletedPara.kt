package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetTodoCompletedPara(
	@JsonNotNull
	open var todoInfo: TodoInfo,
	open var resultHandler: (result: String) -> Unit
) : UTSObject()
