/*
 * Wraps a DpCell so that reads and writes of its six string fields pass through the reactive
 * runtime. Each getter hands the wrapped raw cell, the field's key string and the wrapper's
 * readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes to the raw
 * cell and reports the old and new values to _tRS. The superclass constructor copies the raw
 * values, but the overridden properties never read those copies, so all state lives in __v_raw.
 * Clones share that raw cell.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DpCellReactiveObject(
    override var __v_raw: DpCell,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : DpCell(__v_raw.key, __v_raw.day, __v_raw.sub, __v_raw.wrapCls, __v_raw.numCls, __v_raw.subCls),
    IUTSReactive<DpCell> {
    /**
     * These three serialization and logging hooks forward this wrapper to the IUTSReactive default
     * implementations.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }

    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }

    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }

    /**
     * Only the flags differ from this wrapper. A readonly clone still points at the same raw cell,
     * so a write made through a writable wrapper shows up when reading through the clone.
     */
    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): DpCellReactiveObject {
        return DpCellReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var key: String
        get() {
            // The current raw value is passed as defaultValue. The other five fields repeat this
            // pattern, each with its own key string.
            return _tRG(
                target = __v_raw,
                key_ = "key",
                defaultValue = __v_raw.key,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            // When the runtime refuses the write, the assignment is dropped silently: there is no
            // exception and no _tRS call.
            if (!__v_canSet("key")) {
                return
            }
            // The old value has to be captured before the raw field is overwritten. Otherwise _tRS
            // would receive the new value twice.
            val oldValue = __v_raw.key
            __v_raw.key = value
            // The key string here matches the one the getter passes to _tRG.
            _tRS(target = __v_raw, key = "key", oldValue = oldValue, newValue = value)
        }
    override var day: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "day",
                defaultValue = __v_raw.day,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("day")) {
                return
            }
            val oldValue = __v_raw.day
            __v_raw.day = value
            _tRS(target = __v_raw, key = "day", oldValue = oldValue, newValue = value)
        }
    override var sub: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "sub",
                defaultValue = __v_raw.sub,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("sub")) {
                return
            }
            val oldValue = __v_raw.sub
            __v_raw.sub = value
            _tRS(target = __v_raw, key = "sub", oldValue = oldValue, newValue = value)
        }
    override var wrapCls: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "wrapCls",
                defaultValue = __v_raw.wrapCls,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("wrapCls")) {
                return
            }
            val oldValue = __v_raw.wrapCls
            __v_raw.wrapCls = value
            _tRS(target = __v_raw, key = "wrapCls", oldValue = oldValue, newValue = value)
        }
    override var numCls: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "numCls",
                defaultValue = __v_raw.numCls,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("numCls")) {
                return
            }
            val oldValue = __v_raw.numCls
            __v_raw.numCls = value
            _tRS(target = __v_raw, key = "numCls", oldValue = oldValue, newValue = value)
        }
    override var subCls: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "subCls",
                defaultValue = __v_raw.subCls,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("subCls")) {
                return
            }
            val oldValue = __v_raw.subCls
            __v_raw.subCls = value
            _tRS(target = __v_raw, key = "subCls", oldValue = oldValue, newValue = value)
        }
}
