/*
 * Holds one key and value pair of strings, both marked JsonNotNull.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE")
open class NoteRow(
    @JsonNotNull
    var k: String,
    @JsonNotNull
    var v: String,
) : UTSObject()
