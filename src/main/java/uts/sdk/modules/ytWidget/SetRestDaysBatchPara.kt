/*
 * Holds a batch of date strings, a rest-day flag that defaults to false, and a callback that takes
 * a string result.
 */
package uts.sdk.modules.ytWidget

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SetRestDaysBatchPara(
	@JsonNotNull
	open var dateStrs: UTSArray<String>,
	@JsonNotNull
	open var restDay: Boolean = false,
	open var setRestDayHandler: (result: String) -> Unit
) : UTSObject()
