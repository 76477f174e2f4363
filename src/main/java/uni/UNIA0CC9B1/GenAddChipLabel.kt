/*
 * Packages the captured day, time and repeat refs plus two label functions as a zero-argument
 * function that returns a String.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenAddChipLabel(private val chipDayLabel: KFunction<String>, private val addDay: Ref<String>, private val addTime: Ref<String>, private val addRepeat: Ref<String>, private val repeatChipLabel: KFunction<String>): () -> String {
    override fun invoke(): String {
        // Each call passes the same Ref objects captured at construction, never copies of their
        // values.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_addChipLabel_fn`(chipDayLabel, addDay, addTime, addRepeat, repeatChipLabel)
    }
}
