/*
 * Reactive labelled row holding a string array; __v_create wraps this same instance, so reactive
 * views share its fields.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CompareRow (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var values: UTSArray<String>
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
            return CompareRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
