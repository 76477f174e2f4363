/*
 * Looks up a month cache entry by key through the calendar's monthCacheHit helper, using a cache
 * Map captured at construction.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.Map
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_monthCacheHit_fn helper.
internal class MonthCacheHitFunction(private val monthCache: Map<String, MonthCacheEntry>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_monthCacheHit_fn", "setup\$lambda\$63\$gen_monthCacheHit_fn(Lio/dcloud/uts/Map;Ljava/lang/String;)Luni/UNIA0CC9B1/MonthCacheEntry;", 0), (String) -> Any? {
    /**
     * The result type is nullable, so callers must handle a null return.
     */
    override fun invoke(key: String): MonthCacheEntry? {
        // This class holds the Map by reference, so entries added to it later are visible on the
        // next call.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_monthCacheHit_fn`(monthCache, key)
    }
}
