package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

/**
 * Callback with no arguments that hands the scanHint, scanLastAt and scanOpen refs to the
 * component helper as Ref objects, not as copies of their values.
 */
internal class OpenScan(private val scanHint: Ref<String>, private val scanLastAt: Ref<Number>, private val scanOpen: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_openScan_fn`(scanHint, scanLastAt, scanOpen)
    }
}
