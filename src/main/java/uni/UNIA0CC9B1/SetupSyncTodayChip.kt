/*
 * Wraps the calendar tab's syncTodayChip call as a zero-argument function object that carries two
 * refs and the monthAbbr array to it.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the syncTodayChip function declared inside setup, bound to the state it captures.
internal class SetupSyncTodayChip (
    private val todayMonthText: Ref<String>,
    private val monthAbbr: UTSArray<String>,
    private val todayDayText: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_syncTodayChip_fn",
    "setup\$lambda\$63\$gen_syncTodayChip_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Any? {
    /**
     * Takes no arguments, matching arity 0, and returns Unit.
     */
    override fun invoke(): Unit {
        // monthAbbr is a plain UTSArray rather than a Ref, so the target gets the array held since
        // construction, placed between the two Ref arguments as in the descriptor.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_syncTodayChip_fn`(todayMonthText, monthAbbr, todayDayText)
    }
}
