/*
 * Builds a month cache key string from a year and month through the calendar's monthCacheKey
 * helper, which also receives a captured pad2 function.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_monthCacheKey_fn helper.
internal class MonthCacheKeyFunction(private val pad2: KFunction<String>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_monthCacheKey_fn", "setup\$lambda\$63\$gen_monthCacheKey_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), (Number, Number) -> Any? {
    /**
     * The arity of 2 matches year and month; the String result is non-null.
     */
    override fun invoke(year: Number, month: Number): String {
        // pad2 goes ahead of year and month, matching the order the descriptor gives.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_monthCacheKey_fn`(pad2, year, month)
    }
}
