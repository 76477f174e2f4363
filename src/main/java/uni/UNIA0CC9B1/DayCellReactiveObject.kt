/*
 * Wraps a DayCell so that each property read and write passes through the reactive helpers, while
 * the data itself stays in __v_raw. Each getter hands _tRG the raw object, the property name, the
 * current raw value and the readonly and shallow flags, and returns what _tRG gives back. Each
 * setter first checks __v_canSet, then stores the value into __v_raw and passes the name with the
 * old and new values to _tRS. __v_clone gives another view over the same raw object with different
 * flags.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's values go to the DayCell constructor only because that constructor needs them;
 * every property is overridden below to read __v_raw, so these inherited copies are not what
 * callers see.
 */
class DayCellReactiveObject(__v_raw: DayCell, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : DayCell(__v_raw.key, __v_raw.cy, __v_raw.cm, __v_raw.day, __v_raw.cls, __v_raw.numCls, __v_raw.subCls, __v_raw.sub, __v_raw.badge, __v_raw.badgeCls, __v_raw.chips, __v_raw.chipDone, __v_raw.chipCls, __v_raw.chipTextCls, __v_raw.more, __v_raw.isOn), IUTSReactive<DayCell> {
	override var __v_raw: DayCell
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The clone shares __v_raw, so a write made through either wrapper is seen through both; only
	 * the three flags differ.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DayCellReactiveObject {
		return DayCellReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	/**
	 * All sixteen properties repeat this pattern, and the name string passed to _tRG, __v_canSet
	 * and _tRS must match the property, or the helpers are given the wrong key.
	 */
	override var key: String
		get() = _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
		set(value) {
			// When __v_canSet refuses, the setter returns before touching __v_raw, so the value
			// stays unchanged and _tRS is not called.
			if (!__v_canSet("key")) {
				return
			}
			// The old value must be read before the assignment; reading it afterwards would pass
			// the new value to _tRS twice.
			val oldValue = __v_raw.key
			__v_raw.key = value
			_tRS(__v_raw, "key", oldValue, value)
		}
	override var cy: Number
		get() = _tRG(__v_raw, "cy", __v_raw.cy, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("cy")) {
				return
			}
			val oldValue = __v_raw.cy
			__v_raw.cy = value
			_tRS(__v_raw, "cy", oldValue, value)
		}
	override var cm: Number
		get() = _tRG(__v_raw, "cm", __v_raw.cm, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("cm")) {
				return
			}
			val oldValue = __v_raw.cm
			__v_raw.cm = value
			_tRS(__v_raw, "cm", oldValue, value)
		}
	override var day: String
		get() = _tRG(__v_raw, "day", __v_raw.day, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("day")) {
				return
			}
			val oldValue = __v_raw.day
			__v_raw.day = value
			_tRS(__v_raw, "day", oldValue, value)
		}
	override var cls: String
		get() = _tRG(__v_raw, "cls", __v_raw.cls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("cls")) {
				return
			}
			val oldValue = __v_raw.cls
			__v_raw.cls = value
			_tRS(__v_raw, "cls", oldValue, value)
		}
	override var numCls: String
		get() = _tRG(__v_raw, "numCls", __v_raw.numCls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("numCls")) {
				return
			}
			val oldValue = __v_raw.numCls
			__v_raw.numCls = value
			_tRS(__v_raw, "numCls", oldValue, value)
		}
	override var subCls: String
		get() = _tRG(__v_raw, "subCls", __v_raw.subCls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("subCls")) {
				return
			}
			val oldValue = __v_raw.subCls
			__v_raw.subCls = value
			_tRS(__v_raw, "subCls", oldValue, value)
		}
	override var sub: String
		get() = _tRG(__v_raw, "sub", __v_raw.sub, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("sub")) {
				return
			}
			val oldValue = __v_raw.sub
			__v_raw.sub = value
			_tRS(__v_raw, "sub", oldValue, value)
		}
	override var badge: String
		get() = _tRG(__v_raw, "badge", __v_raw.badge, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("badge")) {
				return
			}
			val oldValue = __v_raw.badge
			__v_raw.badge = value
			_tRS(__v_raw, "badge", oldValue, value)
		}
	override var badgeCls: String
		get() = _tRG(__v_raw, "badgeCls", __v_raw.badgeCls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("badgeCls")) {
				return
			}
			val oldValue = __v_raw.badgeCls
			__v_raw.badgeCls = value
			_tRS(__v_raw, "badgeCls", oldValue, value)
		}
	/**
	 * Assigning chips replaces the whole array reference on __v_raw; changing elements of the
	 * returned array does not run this setter.
	 */
	override var chips: UTSArray<String>
		get() = _tRG(__v_raw, "chips", __v_raw.chips, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("chips")) {
				return
			}
			val oldValue = __v_raw.chips
			__v_raw.chips = value
			_tRS(__v_raw, "chips", oldValue, value)
		}
	override var chipDone: UTSArray<Boolean>
		get() = _tRG(__v_raw, "chipDone", __v_raw.chipDone, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("chipDone")) {
				return
			}
			val oldValue = __v_raw.chipDone
			__v_raw.chipDone = value
			_tRS(__v_raw, "chipDone", oldValue, value)
		}
	override var chipCls: UTSArray<String>
		get() = _tRG(__v_raw, "chipCls", __v_raw.chipCls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("chipCls")) {
				return
			}
			val oldValue = __v_raw.chipCls
			__v_raw.chipCls = value
			_tRS(__v_raw, "chipCls", oldValue, value)
		}
	override var chipTextCls: UTSArray<String>
		get() = _tRG(__v_raw, "chipTextCls", __v_raw.chipTextCls, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("chipTextCls")) {
				return
			}
			val oldValue = __v_raw.chipTextCls
			__v_raw.chipTextCls = value
			_tRS(__v_raw, "chipTextCls", oldValue, value)
		}
	override var more: Number
		get() = _tRG(__v_raw, "more", __v_raw.more, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("more")) {
				return
			}
			val oldValue = __v_raw.more
			__v_raw.more = value
			_tRS(__v_raw, "more", oldValue, value)
		}
	/**
	 * The default of false for isOn applies only to DayCell's own constructor, because this class
	 * always passes __v_raw.isOn.
	 */
	override var isOn: Boolean
		get() = _tRG(__v_raw, "isOn", __v_raw.isOn, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("isOn")) {
				return
			}
			val oldValue = __v_raw.isOn
			__v_raw.isOn = value
			_tRS(__v_raw, "isOn", oldValue, value)
		}
	/**
	 * The four override properties above can be declared without initializers because this block
	 * assigns each one from the constructor parameter of the same name.
	 */
	init {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
}
