/*
 * Bundles the thirteen inputs of the calendar tab's playCollapse body into a no-argument callback.
 * It holds ObjectRef boxes of numbers that the body and other holders share, reactive refs for the
 * selected row and the expanded flag, four KFunction<Unit> callbacks, and two plain constants.
 * Every invoke passes all of them unchanged.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class PlayCollapseFn: () -> Unit {
	private var `gridSeq`: kotlin.jvm.internal.Ref.ObjectRef<Number>
	private var `lastRowShift`: kotlin.jvm.internal.Ref.ObjectRef<Number>
	private var `selectedRowIndex`: Ref<Number>
	/**
	 * The only box in this class whose content may be null, so any code reading it must handle the
	 * empty case.
	 */
	private var `expandedRowAtOpen`: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	private var `lastCardPush`: kotlin.jvm.internal.Ref.ObjectRef<Number>
	/**
	 * CARD_PUSH and ANIM_ARM_MS are plain Numbers copied in once. Unlike the boxes, they do not
	 * follow later changes made elsewhere.
	 */
	private var `CARD_PUSH`: Number
	private var `lastRowPitch`: kotlin.jvm.internal.Ref.ObjectRef<Number>
	private var `expanded`: Ref<Boolean>
	private var `snapRows`: KFunction<Unit>
	private var `syncSelectedState`: KFunction<Unit>
	private var `armRows`: KFunction<Unit>
	private var `ANIM_ARM_MS`: Number
	private var `scheduleShiftSettle`: KFunction<Unit>
	/**
	 * Argument order must match the static method. The number boxes share one type, and the four
	 * callbacks share KFunction<Unit>, so swapping any two within a group would compile unnoticed.
	 */
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playCollapse_fn`(`gridSeq`, `lastRowShift`, `selectedRowIndex`, `expandedRowAtOpen`, `lastCardPush`, `CARD_PUSH`, `lastRowPitch`, `expanded`, `snapRows`, `syncSelectedState`, `armRows`, `ANIM_ARM_MS`, `scheduleShiftSettle`)
    }
	constructor(`gridSeq`: kotlin.jvm.internal.Ref.ObjectRef<Number>, `lastRowShift`: kotlin.jvm.internal.Ref.ObjectRef<Number>, `selectedRowIndex`: Ref<Number>, `expandedRowAtOpen`: kotlin.jvm.internal.Ref.ObjectRef<Number?>, `lastCardPush`: kotlin.jvm.internal.Ref.ObjectRef<Number>, `CARD_PUSH`: Number, `lastRowPitch`: kotlin.jvm.internal.Ref.ObjectRef<Number>, `expanded`: Ref<Boolean>, `snapRows`: KFunction<Unit>, `syncSelectedState`: KFunction<Unit>, `armRows`: KFunction<Unit>, `ANIM_ARM_MS`: Number, `scheduleShiftSettle`: KFunction<Unit>) {
        this.`gridSeq` = `gridSeq`
        this.`lastRowShift` = `lastRowShift`
        this.`selectedRowIndex` = `selectedRowIndex`
        this.`expandedRowAtOpen` = `expandedRowAtOpen`
        this.`lastCardPush` = `lastCardPush`
        this.`CARD_PUSH` = `CARD_PUSH`
        this.`lastRowPitch` = `lastRowPitch`
        this.`expanded` = `expanded`
        this.`snapRows` = `snapRows`
        this.`syncSelectedState` = `syncSelectedState`
        this.`armRows` = `armRows`
        this.`ANIM_ARM_MS` = `ANIM_ARM_MS`
        this.`scheduleShiftSettle` = `scheduleShiftSettle`
    }
}
