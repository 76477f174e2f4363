/*
 * Reactive record with a name and a note; __v_create hands this same instance to an
 * AssuranceReactiveObject wrapper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull

open class Assurance (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var note: String
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
            return AssuranceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
