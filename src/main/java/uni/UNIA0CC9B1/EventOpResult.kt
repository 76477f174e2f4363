/*
 * Reports an operation outcome as a success flag, false by default, and a message.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventOpResult(
    @JsonNotNull
    var ok: Boolean = false,
    @JsonNotNull
    var msg: String
) : UTSObject()
