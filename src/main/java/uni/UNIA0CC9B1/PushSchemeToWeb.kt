/*
 * Each invoke forwards the scheme ref and the webEval reference to GenComponentsTabHomeTabHome,
 * and the wrapper reads neither.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class PushSchemeToWeb(
    private val scheme: Ref<String>,
    private val webEval: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_pushSchemeToWeb_fn`(scheme, webEval)
    }
}
