/*
 * Holds an ok flag, false unless given, along with base, name and err strings, all marked
 * JsonNotNull.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE")
open class Pairing(
    @JsonNotNull
    var ok: Boolean = false,
    @JsonNotNull
    var base: String,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var err: String,
) : UTSObject()
