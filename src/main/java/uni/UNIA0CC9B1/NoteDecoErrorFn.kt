/*
 * Adapts a two-String callback into a function reference that hands the part and message, after
 * the two captured values, to the setup helper of GenComponentsTabCalendarTabCalendar.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference bound to the local gen_noteDecoError_fn of setup.
internal class NoteDecoErrorFn : FunctionReferenceImpl, Function2<String, String, Any?> {
    /**
     * Arity 2 and the descriptor string must match the target: BooleanRef, vue Ref, then two
     * Strings, returning void.
     */
    constructor(decoErrShown: Ref.BooleanRef, gridErr: io.dcloud.uniapp.vue.Ref<String>): super(2, Intrinsics.Kotlin::class.java, "gen_noteDecoError_fn", "setup\$lambda\$63\$gen_noteDecoError_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/String;)V", 0) {
        this.decoErrShown = decoErrShown
        this.gridErr = gridErr
    }
    private var decoErrShown: Ref.BooleanRef;
    private var gridErr: io.dcloud.uniapp.vue.Ref<String>;
    override fun invoke(part: String, message: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_noteDecoError_fn`(decoErrShown, gridErr, part, message);
    }
}
