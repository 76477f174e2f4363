package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_monthRows_fn helper.
internal class MonthRowsFunction(private val fitRows: KFunction<UTSArray<UTSArray<DayCell>>>, private val cacheMonth: KFunction<UTSArray<UTSArray<DayCell>>>, private val todayKey: KFunction<String>, private val trackRows: Number): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_monthRows_fn", "setup\$lambda\$63\$gen_monthRows_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Z)Lio/dcloud/uts/UTSArray;", 0), (Number, Number, Boolean) -> Any? {
    /**
     * Arity 3 covers year, month and forceRefresh, and the descriptor ends with Z, so the Boolean stays
     * last. trackRows is a Number fixed at construction, while the three function references are
     * passed through.
     */
    override fun invoke(year: Number, month: Number, forceRefresh: Boolean): UTSArray<UTSArray<DayCell>> {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_monthRows_fn`(fitRows, cacheMonth, todayKey, trackRows, year, month, forceRefresh)
    }
}
