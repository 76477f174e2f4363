/*
 * Holds six fields of one plan, five strings and a features array, all set by the only
 * constructor. It can produce a reactive view of itself that keeps this instance as its raw data.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class Plan : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var art: String
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var badge: String
    @JsonNotNull
    open lateinit var cta: String
    @JsonNotNull
    open lateinit var features: UTSArray<String>
    constructor(id: String, art: String, name: String, badge: String, cta: String, features: UTSArray<String>) {
        this.id = id
        this.art = art
        this.name = name
        this.badge = badge
        this.cta = cta
        this.features = features
    }
    /**
     * This plan becomes the wrapper's __v_raw, so writes made through the returned view land on
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlanReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
