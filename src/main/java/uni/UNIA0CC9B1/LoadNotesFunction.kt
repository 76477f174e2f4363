/*
 * Wraps the calendar's loadNotes helper as a zero-argument function object, so callers can run it
 * without passing the notes array box or the key string it holds.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound reference to the setup-local gen_loadNotes_fn helper.
internal class LoadNotesFunction(private val notesArr: Ref.ObjectRef<UTSArray<NoteRow>>, private val notesKey: String): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadNotes_fn", "setup\$lambda\$63\$gen_loadNotes_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)V", 0), () -> Any? {
    override fun invoke() {
        // notesArr is passed as its ObjectRef box, not the array, so the helper works with
        // whatever array the box holds when this runs.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_loadNotes_fn`(notesArr, notesKey)
    }
}
