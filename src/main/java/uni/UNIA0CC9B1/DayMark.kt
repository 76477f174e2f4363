/*
 * Simple record holding a rest flag, false by default, and a label.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DayMark(
	@JsonNotNull
	open var rest: Boolean = false,
	@JsonNotNull
	open var label: String
) : UTSObject()
