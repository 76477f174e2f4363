/*
 * Forwards an input string, five captured refs and three function references to a shared helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class CommitServerFn(private val saveLocalBase: KFunction<Unit>, private val serverBase: Ref<String>, private val localCodeOf: KFunction<String>, private val localBase: Ref<String>, private val serverInput: Ref<String>, private val serverEditing: Ref<Boolean>, private val serverErr: Ref<String>, private val refreshWeb: KFunction<Unit>):
    (String) -> Unit {
    /**
     * Several arguments share the type Ref<String>, so a swapped order would still compile; keep
     * this order matching the helper's parameters.
     */
    override fun invoke(input: String) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_commitServer_fn`(this.saveLocalBase, this.serverBase, this.localCodeOf, this.localBase, this.serverInput, this.serverEditing, this.serverErr, this.refreshWeb, input)
    }
}
