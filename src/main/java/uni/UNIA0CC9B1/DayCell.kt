/*
 * Holds the display data for one cell: strings for text and style classes, four arrays, a count
 * and an isOn flag that defaults to false. __v_create hands out a DayCellReactiveObject over this
 * instance, and that wrapper reads and writes through to these fields.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class DayCell(
	@JsonNotNull
	open var key: String,
	@JsonNotNull
	open var cy: Number,
	@JsonNotNull
	open var cm: Number,
	@JsonNotNull
	open var day: String,
	@JsonNotNull
	open var cls: String,
	@JsonNotNull
	open var numCls: String,
	@JsonNotNull
	open var subCls: String,
	@JsonNotNull
	open var sub: String,
	@JsonNotNull
	open var badge: String,
	@JsonNotNull
	open var badgeCls: String,
	@JsonNotNull
	open var chips: UTSArray<String>,
	@JsonNotNull
	open var chipDone: UTSArray<Boolean>,
	@JsonNotNull
	open var chipCls: UTSArray<String>,
	@JsonNotNull
	open var chipTextCls: UTSArray<String>,
	@JsonNotNull
	open var more: Number,
	@JsonNotNull
	open var isOn: Boolean = false
) : UTSReactiveObject() {
	/**
	 * Each call builds a new wrapper around this same object, carrying the requested readonly,
	 * shallow and skip flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DayCellReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
