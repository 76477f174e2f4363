/*
 * Binds seven captured values into a no-argument callable whose invoke passes them, in constructor
 * order, to GenComponentsTabHomeTabHome without calling any of the function references itself.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class PushCredentialToWeb(
    private val pushedToken: Ref<String>,
    private val webReady: KFunction<Boolean>,
    private val webReloads: Ref<Number>,
    private val MAX_WEB_RELOADS: Number,
    private val webCredentialRecord: KFunction<String>,
    private val webEval: KFunction<Unit>,
    private val webReload: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // webReloads goes as the same Ref object, so any count stored in it lasts between invokes.
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_pushCredentialToWeb_fn`(pushedToken, webReady, webReloads, MAX_WEB_RELOADS, webCredentialRecord, webEval, webReload)
    }
}
