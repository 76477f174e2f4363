package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One line of the day card: the tab builds it (k, i, day, dayLabel, title, completed, overdue) and
 * the month grid reads it as id, index, done, title, overdue and dateText.
 */
open class TodoRow(
    @JsonNotNull
    var k: String,
    @JsonNotNull
    var i: Number,
    @JsonNotNull
    var day: String,
    @JsonNotNull
    var dayLabel: String,
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var completed: Boolean = false,
    @JsonNotNull
    var overdue: Boolean = false
) : UTSObject() {
    val id: String get() = k
    val index: Number get() = i
    val done: Boolean get() = completed
    val dateText: String get() = dayLabel
}
