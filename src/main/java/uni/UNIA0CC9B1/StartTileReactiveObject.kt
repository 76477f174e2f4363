/*
 * Gives a StartTile a reactive view whose title and sub properties read and write the wrapped raw
 * tile rather than the values passed to the superclass. Each getter returns _tRG's result for the
 * raw value and flags. Each setter checks __v_canSet, writes the raw tile and then calls _tRS.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StartTileReactiveObject(
    __v_raw: StartTile,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : StartTile(__v_raw.title, __v_raw.sub), IUTSReactive<StartTile> {
    override var __v_raw: StartTile = __v_raw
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
     * Only the flags change; the new wrapper shares this raw tile.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StartTileReactiveObject {
        return StartTileReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
            // A refused key returns before any write, so both the raw tile and _tRS are left
            // untouched.
            if (!__v_canSet("sub")) {
                return
            }
            // For example, with sub "old" set to "new", oldValue is still "old" when _tRS is
            // called after the raw store.
            val oldValue = __v_raw.sub
            __v_raw.sub = value
            _tRS(__v_raw, "sub", oldValue, value)
        }
}
