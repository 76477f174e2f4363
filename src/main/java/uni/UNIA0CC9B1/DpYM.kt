/*
 * Holds a year and month pair as two non-null numbers.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DpYM(
    @JsonNotNull
    var y: Number,
    @JsonNotNull
    var m: Number
) : UTSObject()
