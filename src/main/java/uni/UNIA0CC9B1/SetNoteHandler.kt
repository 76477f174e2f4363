/*
 * Makes the note routine a callable on three strings. notesArr is an ObjectRef box, so if the
 * routine stores a new array in it, later calls and other holders of that box see it.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SetNoteHandler(private val noteIndex: KFunction<Number>, private val notesArr: ObjectRef<UTSArray<NoteRow>>, private val persistNotes: KFunction<Unit>): (String, String, String) -> Unit {
    override operator fun invoke(dayKey: String, title: String, note: String) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_setNote_fn`(this.noteIndex, this.notesArr, this.persistNotes, dayKey, title, note)
    }
}
