/*
 * Wraps a Step so that no, title and sub are read and written on the raw Step held in __v_raw, not
 * on the values passed to the superclass constructor. Getters return whatever _tRG gives for the
 * raw value under the readonly and shallow flags. Setters run __v_canSet, store on the raw object
 * and then report the old and new values to _tRS, in that order.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StepReactiveObject(
    __v_raw: Step,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : Step(__v_raw.no, __v_raw.title, __v_raw.sub), IUTSReactive<Step> {
    /**
     * Replacing this reference points all three properties at another Step without copying any
     * values.
     */
    override var __v_raw: Step = __v_raw
        get() = field
        set(value) {
            field = value
        }
    override var __v_isReadonly: Boolean = __v_isReadonly
        get() = field
        set(value) {
            field = value
        }
    override var __v_isShallow: Boolean = __v_isShallow
        get() = field
        set(value) {
            field = value
        }
    override var __v_skip: Boolean = __v_skip
        get() = field
        set(value) {
            field = value
        }
    /**
     * Clones share the raw Step, so a write through one clone is seen by all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StepReactiveObject {
        return StepReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var no: String
        get() {
            return _tRG(__v_raw, "no", __v_raw.no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If the key cannot be set, the call ends here and leaves both the raw value and _tRS
            // untouched.
            if (!__v_canSet("no")) {
                return
            }
            // Reading the old value before the store lets _tRS compare two different values; "1"
            // changed to "2" reports "1" and "2".
            val oldValue = __v_raw.no
            __v_raw.no = value
            _tRS(__v_raw, "no", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var sub: String
        get() {
            return _tRG(__v_raw, "sub", __v_raw.sub, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub")) {
                return
            }
            val oldValue = __v_raw.sub
            __v_raw.sub = value
            _tRS(__v_raw, "sub", oldValue, value)
        }
}
