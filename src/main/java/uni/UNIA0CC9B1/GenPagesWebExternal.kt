/*
 * This is a page that shows one web-view whose src comes from the url load option. Setup creates a
 * reactive url string and registers an onLoad handler that fills it. It then returns a render
 * function that binds that ref to the web-view, so the view renders again once onLoad sets the
 * value.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.decodeURIComponent

open class GenPagesWebExternal(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER")
        var setup: (GenPagesWebExternal) -> Any? = { __props ->
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesWebExternal
            val _cache = __instance.renderCache
            val url = ref("")
            onLoad(fun(`$original`: OnLoadOptions){
                // If the url option is missing, the web-view src is set to an empty string instead
                // of the handler failing.
                val rawUrl = `$original`.get("url") as String?
                if (rawUrl == null) {
                    url.value = ""
                    return
                }
                // The raw value is percent-decoded, so a%20b becomes "a b". A null decode result
                // falls back to an empty string.
                val decodedUrl = decodeURIComponent("" + rawUrl as String?)
                url.value = decodedUrl ?: ""
            }
            )
            fun(): Any? {
                // Patch flag 8 together with the dynamic-prop list containing only src marks src
                // as the one prop that can change between renders.
                return _cV(resolveComponent("web-view"), _uM("src" to unref(url)), null, 8, _uA("src"))
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style list is empty, so the page registers no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(
                UTSArray()
            )
        }
    }
}
