/*
 * Exposes a one-argument select action in which each call forwards the day key, along with eleven
 * captured values, to the shared calendar function; those values are the year and month refs, the
 * selection and card-height state, and the refresh and patch functions.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * pendingOpen is a plain BooleanRef box rather than a reactive Ref, so writes to it reach every
 * holder of the same box without reactive tracking.
 */
internal class GenApplySelect(private val year: Ref<Number>, private val month: Ref<Number>, private val rowInView: KFunction<Number>, private val selectedRowIndex: Ref<Number>, private val pendingOpen: kotlin.jvm.internal.Ref.BooleanRef, private val selectedKey: Ref<String>, private val cardMinH: Ref<Number>, private val resolveCardH: KFunction<Number>, private val expanded: Ref<Boolean>, private val refresh: KFunction<Unit>, private val patchSelection: KFunction<Unit>): (String) -> Unit {
    override fun invoke(key: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_applySelect_fn`(year, month, rowInView, selectedRowIndex, pendingOpen, selectedKey, cardMinH, resolveCardH, expanded, refresh, patchSelection, key);
    }
}
