/*
 * Bundles the week-count function, the available-height ref, the row gap, the minimum and maximum
 * row heights and the row-height ref into a no-argument action.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * rowGap, rowMinH and rowMaxH are fixed Numbers captured once, so only the Ref fields can change
 * between calls.
 */
internal class GenApplyRowH(private val contentWeeks: KFunction<Number>, private val gridAvail: Ref<Number>, private val rowGap: Number, private val rowMinH: Number, private val rowMaxH: Number, private val rowH: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_applyRowH_fn`(contentWeeks, gridAvail, rowGap, rowMinH, rowMaxH, rowH);
    }
}
