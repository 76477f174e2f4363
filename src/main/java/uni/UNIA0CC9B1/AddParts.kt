/*
 * Plain UTSObject holding two non-null strings, a title and a note.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AddParts (
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var note: String
) : UTSObject()
