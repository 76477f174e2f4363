/*
 * Wraps a RepeatOpt so its value and label are read and written through the reactive helpers
 * against one raw RepeatOpt. Getters return whatever _tRG gives back for the raw field. Setters
 * first ask __v_canSet, then write the raw field and pass the old and new values to _tRS.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE")
class RepeatOptReactiveObject : RepeatOpt, IUTSReactive<RepeatOpt> {
    override var __v_raw: RepeatOpt
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent constructor gets the raw object's value and label, and afterwards the accessors
     * use __v_raw.
     */
    constructor(__v_raw: RepeatOpt, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value, __v_raw.label) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares __v_raw with this one, and only the readonly, shallow and skip flags
     * differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RepeatOptReactiveObject {
        return RepeatOptReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Inside this setter the parameter named value is the incoming string, and this.__v_raw.value
     * is the stored raw field.
     */
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")){
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")){
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", oldValue, value)
        }
}
