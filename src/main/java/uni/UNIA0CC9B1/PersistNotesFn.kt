/*
 * A no-argument callback that hands NOTES_KEY and the shared notesArr box to the static
 * persistNotes body. Because the box is passed, the body receives whatever array it holds at call
 * time.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

class PersistNotesFn: () -> Unit {
	private var `NOTES_KEY`: String
	private var `notesArr`: Ref.ObjectRef<UTSArray<NoteRow>>
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_persistNotes_fn`(`NOTES_KEY`, `notesArr`)
    }
	constructor(`NOTES_KEY`: String, `notesArr`: Ref.ObjectRef<UTSArray<NoteRow>>) {
        this.`NOTES_KEY` = `NOTES_KEY`
        this.`notesArr` = `notesArr`
    }
}
