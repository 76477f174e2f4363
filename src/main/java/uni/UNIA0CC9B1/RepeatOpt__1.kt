package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One entry of the detail sheet's repeat list: the repeat code and its text.
 */
open class RepeatOpt__1(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RepeatOpt__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
