/*
 * Holds the no, title and sub strings, and creates its reactive wrapper by passing itself as the
 * raw object to StepReactiveObject along with the given flags.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Step (
    @JsonNotNull
    open var no: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var sub: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StepReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
