/*
 * Holds one question and answer pair as open properties, so a reactive subclass can override them.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Faq(
    @JsonNotNull
    open var q: String,
    @JsonNotNull
    open var a: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this object as its raw target, so writes through it change this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FaqReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
