/*
 * Reactive record of four strings: id, art, name and note.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull

open class ArtCard (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var art: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var note: String
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    /**
     * Hands this same instance to the wrapper rather than a copy, so a reactive view reads and
     * writes these very fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
            return ArtCardReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
