/*
 * Wraps a Scenario in a reactive view whose seven data properties forward every read and write to
 * the wrapped raw object. Reads pass the key, the raw value and the readonly and shallow flags to
 * _tRG and return its result. Writes ask __v_canSet first, store on the raw object, then hand the
 * old and new value to _tRS.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed to the Scenario constructor are taken once at construction; the overriding
 * properties below read and write __v_raw instead of those values.
 */
class ScenarioReactiveObject(
    __v_raw: Scenario,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : Scenario(__v_raw.id, __v_raw.art, __v_raw.tab, __v_raw.title, __v_raw.body, __v_raw.bullets, __v_raw.sample), IUTSReactive<Scenario> {
    override var __v_raw: Scenario = __v_raw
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
     * The new wrapper keeps the same raw object, so a write through either wrapper changes what
     * both of them see.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ScenarioReactiveObject {
        return ScenarioReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key drops the assignment silently: nothing is stored and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return
            }
            // This must be read before the store, or it would equal the new value; an id of "a"
            // set to "b" sends "a" and "b" to _tRS.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var art: String
        get() {
            return _tRG(__v_raw, "art", __v_raw.art, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("art")) {
                return
            }
            val oldValue = __v_raw.art
            __v_raw.art = value
            _tRS(__v_raw, "art", oldValue, value)
        }
    override var tab: String
        get() {
            return _tRG(__v_raw, "tab", __v_raw.tab, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tab")) {
                return
            }
            val oldValue = __v_raw.tab
            __v_raw.tab = value
            _tRS(__v_raw, "tab", oldValue, value)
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
    override var body: String
        get() {
            return _tRG(__v_raw, "body", __v_raw.body, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("body")) {
                return
            }
            val oldValue = __v_raw.body
            __v_raw.body = value
            _tRS(__v_raw, "body", oldValue, value)
        }
    override var bullets: UTSArray<String>
        get() {
            // The array reference goes through _tRG like the strings do; changing its elements in
            // place never runs the setter below.
            return _tRG(__v_raw, "bullets", __v_raw.bullets, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bullets")) {
                return
            }
            val oldValue = __v_raw.bullets
            // Only the reference is replaced, so oldValue still points at the previous array.
            __v_raw.bullets = value
            _tRS(__v_raw, "bullets", oldValue, value)
        }
    override var sample: String
        get() {
            return _tRG(__v_raw, "sample", __v_raw.sample, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sample")) {
                return
            }
            val oldValue = __v_raw.sample
            __v_raw.sample = value
            _tRS(__v_raw, "sample", oldValue, value)
        }
}
