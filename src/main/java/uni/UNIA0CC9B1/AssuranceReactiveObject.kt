/*
 * Reactive wrapper around an Assurance whose name and note accessors forward to __v_raw. A read
 * passes the raw object, the key, the current value and the readonly and shallow flags to _tRG. A
 * write that __v_canSet refuses returns silently, leaving the raw value unchanged and skipping
 * _tRS.
 */
package uni.UNIA0CC9B1

class AssuranceReactiveObject : Assurance, io.dcloud.uniapp.vue.IUTSReactive<Assurance> {
    override var `__v_raw`: Assurance
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * Clones share __v_raw, so edits made through either wrapper land on the same Assurance.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AssuranceReactiveObject {
        return AssuranceReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The base constructor needs both strings, but the overriding accessors ignore that inherited
     * storage.
     */
    constructor(`__v_raw`: Assurance, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(`__v_raw`.name, `__v_raw`.note) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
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
