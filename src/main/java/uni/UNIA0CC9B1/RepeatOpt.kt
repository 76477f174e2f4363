package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One entry of the schedule picker's repeat list: the repeat code and the text shown for it.
 */
open class RepeatOpt(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RepeatOptReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
