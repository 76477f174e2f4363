/*
 * Carries the outcome of a call: a success flag, a numeric status and code, a message and an
 * optional JSON payload.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ApiResult (
    @JsonNotNull
    var ok: Boolean = false, // 显式提供默认值
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var msg: String,
    var data: UTSJSONObject? = null
) : UTSObject()
