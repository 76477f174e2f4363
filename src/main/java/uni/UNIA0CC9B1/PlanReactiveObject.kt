/*
 * Wraps a Plan so each of its six fields is read and written through the reactive helpers, while
 * the data stays on the raw plan. Every getter hands the raw field, its key and the readonly and
 * shallow flags to _tRG and returns the result. Every setter asks __v_canSet for that key, writes
 * the raw field, then reports the old and new values to _tRS. All wrappers made from one plan,
 * including clones, share that raw object.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE")
class PlanReactiveObject : Plan, IUTSReactive<Plan> {
    override var __v_raw: Plan
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent constructor receives copies of the raw plan's six values, and the overridden
     * accessors below go to __v_raw for reads and writes.
     */
    constructor(__v_raw: Plan, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.art, __v_raw.name, __v_raw.badge, __v_raw.cta, __v_raw.features) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The flags change, but the raw plan stays the same, so both wrappers see the same field
     * values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlanReactiveObject {
        return PlanReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")){
                return
            }
            // The old value is read before the raw field is overwritten, because _tRS would
            // otherwise receive the new value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var art: String
        get() {
            return _tRG(this.__v_raw, "art", this.__v_raw.art, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("art")){
                return
            }
            val oldValue = this.__v_raw.art
            this.__v_raw.art = value
            _tRS(this.__v_raw, "art", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // For example, when __v_canSet("name") is false, setting name to "Pro" returns here,
            // so __v_raw.name keeps its earlier value and _tRS is never called.
            if (!__v_canSet("name")){
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var badge: String
        get() {
            return _tRG(this.__v_raw, "badge", this.__v_raw.badge, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("badge")){
                return
            }
            val oldValue = this.__v_raw.badge
            this.__v_raw.badge = value
            _tRS(this.__v_raw, "badge", oldValue, value)
        }
    override var cta: String
        get() {
            return _tRG(this.__v_raw, "cta", this.__v_raw.cta, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cta")){
                return
            }
            val oldValue = this.__v_raw.cta
            this.__v_raw.cta = value
            _tRS(this.__v_raw, "cta", oldValue, value)
        }
    /**
     * Only assigning a whole new array goes through this setter, while pushing to or editing the
     * existing array leaves the setter unused.
     */
    override var features: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "features", this.__v_raw.features, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("features")){
                return
            }
            val oldValue = this.__v_raw.features
            this.__v_raw.features = value
            _tRS(this.__v_raw, "features", oldValue, value)
        }
}
