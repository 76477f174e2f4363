/*
 * Plain result holder with an ok flag that defaults to false, a msg string and a scope string.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DeleteAccountResult(
	@JsonNotNull
	open var ok: Boolean = false,
	@JsonNotNull
	open var msg: String,
	@JsonNotNull
	open var scope: String
) : UTSObject()
