package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One line of the home landing page's update log: when, and what changed.
 */
open class UpdateEntry (
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var text: String,
) : UTSObject()
