/*
 * Forwards a color and dark flag, plus the captured topBg and dark refs and the syncPageBg
 * reference, to a shared helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ApplyTopThemeFn(private val topBg: Ref<String>, private val dark: Ref<Boolean>, private val syncPageBg: KFunction<Unit>):
    (String, Boolean) -> Unit {
    override fun invoke(color: String, isDark: Boolean) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyTopTheme_fn`(this.topBg, this.dark, this.syncPageBg, color, isDark)
    }
}
