package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The two plain Number values are fixed at construction, while each Ref lets the helper read the
 * current state whenever the returned Boolean is computed.
 */
internal class MaybeRecycleWeb(private val entered: Ref<Boolean>, private val webReady: KFunction<Boolean>, private val hiddenAt: Ref<Number>, private val staleHiddenMs: Number, private val webLoadedAt: Ref<Number>, private val maxPageAgeMs: Number, private val autoRetried: Ref<Boolean>, private val webReload: KFunction<Unit>): () -> Boolean {
    override fun invoke(): Boolean {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_maybeRecycleWeb_fn`(entered, webReady, hiddenAt, staleHiddenMs, webLoadedAt, maxPageAgeMs, autoRetried, webReload)
    }
}
