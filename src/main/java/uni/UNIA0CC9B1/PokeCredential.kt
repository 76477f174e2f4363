/*
 * On each invoke, hands the captured webEval reference, uncalled, to GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class PokeCredential(
    private val webEval: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_pokeCredential_fn`(webEval)
    }
}
