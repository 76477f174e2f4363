/*
 * Holds a title and a list of tag strings. When asked for its reactive wrapper, it hands itself
 * and the given flags to StackColReactiveObject.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class StackCol (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var tags: UTSArray<String>,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StackColReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
