/*
 * Whenever invoked, forwards the hiddenAt ref and the webReload reference to
 * GenComponentsTabHomeTabHome and adds no logic of its own.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ReloadPage(
    private val hiddenAt: Ref<Number>,
    private val webReload: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_reloadPage_fn`(hiddenAt, webReload)
    }
}
