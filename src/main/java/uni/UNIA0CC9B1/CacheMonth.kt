/*
 * Binds the month cache, its key and hit lookups, the selected-day Ref and the week builder, then
 * forwards each call's year, month, todayKey and forceRefresh to the caching function and returns
 * the weeks it gives back. The captured Map is one instance shared by every call on this object,
 * so any entries the callee stores stay visible to later calls.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_cacheMonth_fn.
class CacheMonth(private val monthCacheKey: KFunction<String>, private val monthCacheHit: KFunction<MonthCacheEntry?>, private val selectedKey: Ref<String>, private val buildMonthWeeks: KFunction<UTSArray<UTSArray<DayCell>>>, private val monthCache: Map<String, MonthCacheEntry>) : FunctionReferenceImpl(4, Intrinsics.Kotlin::class.java, "gen_cacheMonth_fn", "setup\$lambda\$63\$gen_cacheMonth_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Map;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;Z)Lio/dcloud/uts/UTSArray;", 0), (Number, Number, String, Boolean) -> Any? {
    /**
     * Arity 4 matches year, month, todayKey and forceRefresh. The Z near the end of the descriptor is
     * that Boolean.
     */
    override fun invoke(year: Number, month: Number, todayKey: String, forceRefresh: Boolean): UTSArray<UTSArray<DayCell>> {
        // Captured values come first and call arguments last, in the same order as the descriptor.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_cacheMonth_fn`(this.monthCacheKey, this.monthCacheHit, this.selectedKey, this.buildMonthWeeks, this.monthCache, year, month, todayKey, forceRefresh);
    }
}
