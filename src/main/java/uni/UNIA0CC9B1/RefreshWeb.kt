/*
 * Each invoke passes the webUrl reference and the src, loadedOnce and autoRetried refs unchanged
 * to GenComponentsTabHomeTabHome, and the class holds no other state.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RefreshWeb(
    private val webUrl: KFunction<String>,
    private val src: Ref<String>,
    private val loadedOnce: Ref<Boolean>,
    private val autoRetried: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_refreshWeb_fn`(webUrl, src, loadedOnce, autoRetried)
    }
}
