package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_buildMonthWeeks_fn.
class BuildMonthWeeks(private val daysInMonth: KFunction<Number>, private val weekdayOf: KFunction<Number>, private val makeCell: KFunction<DayCell>) : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_buildMonthWeeks_fn", "setup\$lambda\$63\$gen_buildMonthWeeks_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;)Lio/dcloud/uts/UTSArray;", 0), (Number, Number, String) -> Any? {
    /**
     * Arity 3 matches year, month and todayKey. Changing this parameter list means changing the
     * arity and the descriptor too.
     */
    override fun invoke(year: Number, month: Number, todayKey: String): UTSArray<UTSArray<DayCell>> {
        // The captured functions come first, then the three call arguments, in the order the
        // descriptor lists them.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_buildMonthWeeks_fn`(this.daysInMonth, this.weekdayOf, this.makeCell, year, month, todayKey);
    }
}
