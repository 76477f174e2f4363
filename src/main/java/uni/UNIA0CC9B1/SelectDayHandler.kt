/*
 * Turns the day-selection routine into a plain (String) -> Unit value. Each call forwards the day
 * key, with every captured box, ref and function, to the matching static routine on
 * GenComponentsTabCalendarTabCalendar.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * trackBusy, swipeGuardUntil and lastRowPitch are mutable JVM Ref boxes held by reference, so any
 * write the routine makes through them lasts past the call and reaches every other holder of the
 * same box.
 */
internal class SelectDayHandler(private val trackBusy: BooleanRef, private val swipeGuardUntil: ObjectRef<Number>, private val expanded: Ref<Boolean>, private val selectedKey: Ref<String>, private val playCollapse: KFunction<Unit>, private val rowInView: KFunction<Number>, private val measureRows: KFunction<Unit>, private val selectedRowIndex: Ref<Number>, private val lastRowPitch: ObjectRef<Number>, private val playExpand: KFunction<Unit>, private val applySelect: KFunction<Unit>): (String) -> Unit {
    override operator fun invoke(key: String) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_selectDay_fn`(this.trackBusy, this.swipeGuardUntil, this.expanded, this.selectedKey, this.playCollapse, this.rowInView, this.measureRows, this.selectedRowIndex, this.lastRowPitch, this.playExpand, this.applySelect, key)
    }
}
