/*
 * Holds a component's shared static setup and a style table that maps class names to style
 * properties, plus a transition entry that animates transform.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

// Shared static state of the component (inheritance flag, inject, emits, props, cast keys
// and components) together with its style table.
open class GenComponentsTabCalendarTabCalendar : VueComponent {

    companion object {
        var inheritAttrs = false
        /**
         * These lateinit fields must be assigned before they are first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var inject: Map<String, Map<String, Any>>
        lateinit var emits: Map<String, Any>
        lateinit var props: Map<String, Map<String, Any>>
        lateinit var propsNeedCastKeys: UTSArray<String>
        lateinit var components: Map<String, CreateVueComponent>

        /**
         * The getter builds a new map on every access instead of caching one.
         */
        val styles1: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "@TRANSITION" entry gives "track-anim" a 240ms ease-out transition on
                // transform.
                return _uM("tag-rest-on" to _pS(_uM("backgroundColor" to "rgba(47,102,230,0.12)")), "tag-text-rest" to _pS(_uM("color" to "#2F66E6")), "tag-danger" to _pS(_uM("backgroundColor" to "rgba(212,91,91,0.1)")), "tag-text-danger" to _pS(_uM("color" to "#D45B5B")), "note" to _pS(_uM("marginTop" to 12, "fontSize" to 11, "lineHeight" to "17px", "color" to "#9A9AA5")), "@TRANSITION" to _uM("track-anim" to _uM("property" to "transform", "duration" to "240ms", "timingFunction" to "ease-out")))
            }
    }
}
