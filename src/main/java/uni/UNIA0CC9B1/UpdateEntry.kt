package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One line of the home landing page's update log: when, and what changed.
 */
open class UpdateEntry (
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var text: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UpdateEntryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
