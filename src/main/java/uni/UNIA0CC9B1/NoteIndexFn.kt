/*
 * Wraps a lookup by day key and title as a function reference: both Strings follow the captured
 * notes box into a setup helper, whose Number is returned.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference bound to the local gen_noteIndex_fn of setup.
internal class NoteIndexFn : FunctionReferenceImpl, Function2<String, String, Any?> {
    constructor(notesArr: Ref.ObjectRef<UTSArray<NoteRow>>): super(2, Intrinsics.Kotlin::class.java, "gen_noteIndex_fn", "setup\$lambda\$63\$gen_noteIndex_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Number;", 0) {
        this.notesArr = notesArr
    }
    /**
     * The box itself is passed, not its array, so an array later swapped into it reaches later
     * calls.
     */
    private var notesArr: Ref.ObjectRef<UTSArray<NoteRow>>;
    override fun invoke(dayKey: String, title: String): Number {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_noteIndex_fn`(notesArr, dayKey, title);
    }
}
