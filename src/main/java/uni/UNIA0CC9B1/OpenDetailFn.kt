/*
 * Wraps the calendar tab's openDetail step as a (Number) -> Unit value that can be passed around
 * like a function. Each invoke passes the fifteen stored refs and callbacks, followed by the index
 * it was given, to the static openDetail body on GenComponentsTabCalendarTabCalendar. State is
 * shared only by reference, so any write the body makes to these refs is seen by every other
 * holder of the same refs.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class OpenDetailFn: (Number) -> Unit {
	private var `todos`: Ref<UTSArray<TodoItem>>
	private var `detailIndex`: Ref<Number>
	private var `detailEdit`: Ref<String>
	private var `detailDay`: Ref<String>
	private var `detailNote`: Ref<String>
	private var `noteOf`: KFunction<String>
	private var `metaOf`: KFunction<MetaRow>
	private var `detailTime`: Ref<String>
	private var `detailRepeat`: Ref<String>
	private var `detailRepeatEnd`: Ref<String>
	private var `detailDone`: Ref<Boolean>
	private var `buildRepeatOptions`: KFunction<Unit>
	private var `menuOpen`: Ref<Boolean>
	private var `playSheetIn`: KFunction<Unit>
	private var `detailOpen`: Ref<Boolean>
	/**
	 * Argument order must match the static method's parameters. detailEdit, detailDay, detailNote,
	 * detailTime, detailRepeat and detailRepeatEnd are all Ref<String>, so swapping any two of
	 * them would still compile.
	 */
	override fun invoke(idx: Number) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_openDetail_fn`(`todos`, `detailIndex`, `detailEdit`, `detailDay`, `detailNote`, `noteOf`, `metaOf`, `detailTime`, `detailRepeat`, `detailRepeatEnd`, `detailDone`, `buildRepeatOptions`, `menuOpen`, `playSheetIn`, `detailOpen`, idx)
    }
	/**
	 * Each reference is stored as given, with nothing read or copied, so the refs stay shared with
	 * whoever passed them in.
	 */
	constructor(`todos`: Ref<UTSArray<TodoItem>>, `detailIndex`: Ref<Number>, `detailEdit`: Ref<String>, `detailDay`: Ref<String>, `detailNote`: Ref<String>, `noteOf`: KFunction<String>, `metaOf`: KFunction<MetaRow>, `detailTime`: Ref<String>, `detailRepeat`: Ref<String>, `detailRepeatEnd`: Ref<String>, `detailDone`: Ref<Boolean>, `buildRepeatOptions`: KFunction<Unit>, `menuOpen`: Ref<Boolean>, `playSheetIn`: KFunction<Unit>, `detailOpen`: Ref<Boolean>) {
        this.`todos` = `todos`
        this.`detailIndex` = `detailIndex`
        this.`detailEdit` = `detailEdit`
        this.`detailDay` = `detailDay`
        this.`detailNote` = `detailNote`
        this.`noteOf` = `noteOf`
        this.`metaOf` = `metaOf`
        this.`detailTime` = `detailTime`
        this.`detailRepeat` = `detailRepeat`
        this.`detailRepeatEnd` = `detailRepeatEnd`
        this.`detailDone` = `detailDone`
        this.`buildRepeatOptions` = `buildRepeatOptions`
        this.`menuOpen` = `menuOpen`
        this.`playSheetIn` = `playSheetIn`
        this.`detailOpen` = `detailOpen`
    }
}
