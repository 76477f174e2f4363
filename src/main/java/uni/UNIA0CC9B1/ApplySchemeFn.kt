/*
 * Takes a value and hands it, along with the scheme ref and two function references captured at
 * construction, to a shared helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ApplySchemeFn(private val scheme: Ref<String>, private val applyTopTheme: KFunction<Unit>, private val pushSchemeToWeb: KFunction<Unit>):
    (String) -> Unit {
    override fun invoke(value: String) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyScheme_fn`(this.scheme, this.applyTopTheme, this.pushSchemeToWeb, value)
    }
}
