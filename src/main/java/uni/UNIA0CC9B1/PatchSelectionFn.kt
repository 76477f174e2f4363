/*
 * Turns the patchSelection step into a value that can be stored and called later. The key changes
 * per call, while the other five inputs are fixed at construction and shared by reference.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Forwards the string key to the generated patchSelection body together with the grid state and
 * callbacks it uses.
 */
class PatchSelectionFn: (String) -> Unit {
	/**
	 * Nested three levels deep, one level deeper than viewWeeks, and both lists are DayCell.
	 */
	private var `trackMonths`: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>
	private var `viewWeeks`: Ref<UTSArray<UTSArray<DayCell>>>
	private var `syncSelectedState`: KFunction<Unit>
	/**
	 * A plain BooleanRef box rather than a reactive Ref, so writes to it are shared with other
	 * holders but are not tracked by the view layer.
	 */
	private var `pendingOpen`: kotlin.jvm.internal.Ref.BooleanRef
	private var `playCardOpen`: KFunction<Unit>
	override fun invoke(key: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_patchSelection_fn`(`trackMonths`, `viewWeeks`, `syncSelectedState`, `pendingOpen`, `playCardOpen`, key)
    }
	constructor(`trackMonths`: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, `viewWeeks`: Ref<UTSArray<UTSArray<DayCell>>>, `syncSelectedState`: KFunction<Unit>, `pendingOpen`: kotlin.jvm.internal.Ref.BooleanRef, `playCardOpen`: KFunction<Unit>) {
        this.`trackMonths` = `trackMonths`
        this.`viewWeeks` = `viewWeeks`
        this.`syncSelectedState` = `syncSelectedState`
        this.`pendingOpen` = `pendingOpen`
        this.`playCardOpen` = `playCardOpen`
    }
}
