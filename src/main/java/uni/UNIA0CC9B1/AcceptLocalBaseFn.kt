/*
 * Exposes a String-to-String function that forwards its input and the two stored function
 * references to a shared helper.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class AcceptLocalBaseFn(private val normalizeBase: KFunction<String>, private val isCloudBase: KFunction<Boolean>):
    (String) -> String {
    override fun invoke(input: String): String {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_acceptLocalBase_fn`(this.normalizeBase, this.isCloudBase, input)
    }
}
