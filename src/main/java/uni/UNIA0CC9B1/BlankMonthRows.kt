/*
 * Holds trackRows and blankCell so the month-row builder can run later with no arguments, handing
 * back its nested rows of DayCell.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_blankMonthRows_fn.
class BlankMonthRows(private val trackRows: Number, private val blankCell: KFunction<DayCell>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_blankMonthRows_fn", "setup\$lambda\$63\$gen_blankMonthRows_fn(Ljava/lang/Number;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSArray;", 0), () -> Any? {
    /**
     * Arity 0 fits this empty parameter list, because the Number and KFunction in the descriptor
     * are the two captured fields, not call arguments.
     */
    override fun invoke(): UTSArray<UTSArray<DayCell>> {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_blankMonthRows_fn`(this.trackRows, this.blankCell);
    }
}
