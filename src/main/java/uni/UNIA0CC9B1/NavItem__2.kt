package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A header tab of the home and enterprise landing pages; the id is what goTab receives.
 */
open class NavItem__2 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var label: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NavItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
