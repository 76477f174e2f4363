package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

/**
 * Callback with no arguments that hands its webReload function reference to the component helper.
 */
internal class OnDidTerminate(private val webReload: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onDidTerminate_fn`(webReload)
    }
}
