/*
 * Reactive wrapper around a CompareRow whose label and values accessors forward to __v_raw. Reads
 * go through _tRG, and writes go through _tRS once __v_canSet allows them.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray

class CompareRowReactiveObject : CompareRow, io.dcloud.uniapp.vue.IUTSReactive<CompareRow> {
    override var `__v_raw`: CompareRow
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CompareRowReactiveObject {
        return CompareRowReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The base constructor receives the raw label and the raw array reference; the accessors below
     * never use that inherited storage.
     */
    constructor(`__v_raw`: CompareRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(`__v_raw`.label, `__v_raw`.values) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    override var label: String
        get(): String {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "label", `__v_raw`.label, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("label")) {
                        return
            }
            val old_value = `__v_raw`.label
            `__v_raw`.label = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "label", old_value, value)
        }
    /**
     * Only replacing the whole array goes through this setter; pushing to or editing elements of
     * the returned array does not call __v_canSet or _tRS here.
     */
    override var values: UTSArray<String>
        get(): UTSArray<String> {
            return io.dcloud.uniapp.vue.`_tRG`(`__v_raw`, "values", `__v_raw`.values, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // When refused, the raw array reference stays as it was and no old and new pair is
            // reported.
            if (!__v_canSet("values")) {
                        return
            }
            val old_value = `__v_raw`.values
            `__v_raw`.values = value
            io.dcloud.uniapp.vue.`_tRS`(`__v_raw`, "values", old_value, value)
        }
}
