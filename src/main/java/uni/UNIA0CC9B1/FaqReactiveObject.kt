/*
 * Wraps a Faq so that its question and answer go through the reactive runtime. Reads call _tRG
 * with the raw Faq, the key string and the wrapper's flags. Writes are checked with __v_canSet,
 * applied to the raw Faq, then reported to _tRS with old and new values. The values copied into
 * the superclass at construction are never read by these overrides. __v_clone reuses the same raw
 * Faq with new flags, so every clone sees the same data.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FaqReactiveObject(
    override var __v_raw: Faq,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : Faq(__v_raw.q, __v_raw.a), IUTSReactive<Faq> {
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }

    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }

    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }

    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): FaqReactiveObject {
        return FaqReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var q: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "q",
                defaultValue = __v_raw.q,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            // A refused write returns without changing anything and without notifying _tRS.
            if (!__v_canSet("q")) {
                return
            }
            // The old value is read before overwriting, so _tRS receives both the previous and the
            // new answer text.
            val oldValue = __v_raw.q
            __v_raw.q = value
            _tRS(target = __v_raw, key = "q", oldValue = oldValue, newValue = value)
        }
    override var a: String
        get() {
            return _tRG(
                target = __v_raw,
                key_ = "a",
                defaultValue = __v_raw.a,
                isReadonly = __v_isReadonly,
                isShallow = __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("a")) {
                return
            }
            val oldValue = __v_raw.a
            __v_raw.a = value
            _tRS(target = __v_raw, key = "a", oldValue = oldValue, newValue = value)
        }
}
