/*
 * Holds a title and a sub string, and through __v_create wraps itself in a StartTileReactiveObject
 * carrying the given readonly, shallow and skip flags.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StartTile (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var sub: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StartTileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
