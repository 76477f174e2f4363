/*
 * Holds seven fields of one scenario, six strings and a bullets array, all set by the only
 * constructor. It can hand out a reactive view whose reads and writes go to this instance.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE")
open class Scenario : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var art: String
    @JsonNotNull
    open lateinit var tab: String
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var body: String
    @JsonNotNull
    open lateinit var bullets: UTSArray<String>
    @JsonNotNull
    open lateinit var sample: String
    constructor(id: String, art: String, tab: String, title: String, body: String, bullets: UTSArray<String>, sample: String) {
        this.id = id
        this.art = art
        this.tab = tab
        this.title = title
        this.body = body
        this.bullets = bullets
        this.sample = sample
    }
    /**
     * The scenario itself is passed as the raw object, together with the three flags, so edits
     * through the view change this scenario.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ScenarioReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
