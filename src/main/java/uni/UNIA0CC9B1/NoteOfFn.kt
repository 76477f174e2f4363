/*
 * Exposes a day-key and title lookup that returns a String, by forwarding both, after a captured
 * index function and the notes box, to a setup helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference bound to the local gen_noteOf_fn of setup.
internal class NoteOfFn : Function2<String, String, String> {
    constructor(noteIndex: KFunction<Number>, notesArr: Ref.ObjectRef<UTSArray<NoteRow>>) {
        this.noteIndex = noteIndex
        this.notesArr = notesArr
    }
    /**
     * A NoteIndexFn qualifies here, since FunctionReferenceImpl makes it a KFunction.
     */
    private var noteIndex: KFunction<Number>;
    private var notesArr: Ref.ObjectRef<UTSArray<NoteRow>>;
    override fun invoke(dayKey: String, title: String): String {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_noteOf_fn`(noteIndex, notesArr, dayKey, title);
    }
}
