/*
 * Keeps isDayKey and todayKey and, for each dayKey string, returns the label text from the
 * chip-label function.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_chipDayLabel_fn.
class ChipDayLabel(private val isDayKey: KFunction<Boolean>, private val todayKey: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_chipDayLabel_fn", "setup\$lambda\$63\$gen_chipDayLabel_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)Ljava/lang/String;", 0), (String) -> Any? {
    /**
     * The two KFunctions are passed uncalled, so the callee decides when to evaluate them for this
     * dayKey.
     */
    override fun invoke(dayKey: String): String {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_chipDayLabel_fn`(this.isDayKey, this.todayKey, dayKey);
    }
}
