/*
 * Routes each of SuiteCard's four properties through the io.dcloud.uniapp.vue helpers instead of
 * plain fields. Each getter passes `_tRG` the raw card, the property name, its current value and
 * the readonly and shallow flags. Each setter first asks `__v_canSet`, then writes the raw card
 * and passes `_tRS` the old and new values. The three flags come from the constructor or from
 * `__v_clone`.
 */
package uni.UNIA0CC9B1

/**
 * Wrapper over a SuiteCard; every property reads and writes __v_raw, never its own inherited
 * fields.
 */
class SuiteCardReactiveObject : SuiteCard, io.dcloud.uniapp.vue.IUTSReactive<SuiteCard> {
    override var `__v_raw`: SuiteCard
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The clone is handed the same `__v_raw`, so writes through either wrapper land on one card;
     * only the three flags can differ.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SuiteCardReactiveObject {
        return SuiteCardReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(`__v_raw`: SuiteCard, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(`__v_raw`.id, `__v_raw`.art, `__v_raw`.name, `__v_raw`.note) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    override var id: String
        get(): String {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // A refused write returns before `__v_raw` is touched, so the card keeps its value and
            // `_tRS` is not called.
            if (!__v_canSet("id")) {
                        return
            }
            // The old value must be read before the assignment, because `_tRS` receives both the
            // previous and the new value.
            val old_value = `__v_raw`.id
            `__v_raw`.id = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "id", old_value, value)
        }
    override var art: String
        get(): String {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "art", `__v_raw`.art, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("art")) {
                        return
            }
            val old_value = `__v_raw`.art
            `__v_raw`.art = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "art", old_value, value)
        }
    override var name: String
        get(): String {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "name", `__v_raw`.name, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("name")) {
                        return
            }
            val old_value = `__v_raw`.name
            `__v_raw`.name = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "name", old_value, value)
        }
    override var note: String
        get(): String {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "note", `__v_raw`.note, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("note")) {
                        return
            }
            val old_value = `__v_raw`.note
            `__v_raw`.note = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "note", old_value, value)
        }
}
