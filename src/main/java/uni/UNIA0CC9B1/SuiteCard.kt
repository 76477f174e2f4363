/*
 * Holds four strings, id, art, name and note. On __v_create it wraps itself as the raw object of a
 * new SuiteCardReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SuiteCard (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var art: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var note: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SuiteCardReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
