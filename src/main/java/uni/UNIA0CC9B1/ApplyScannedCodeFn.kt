/*
 * Accepts a code string and forwards it, with three captured refs and four function references, to
 * a shared helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ApplyScannedCodeFn(private val serverErr: Ref<String>, private val serverEditing: Ref<Boolean>, private val switchMode: KFunction<Unit>, private val commitServer: KFunction<Unit>, private val serverInput: Ref<String>, private val localCodeOf: KFunction<String>, private val enterApp: KFunction<Unit>):
    (String) -> Unit {
    /**
     * The refs are passed by identity, so any value the helper writes into them is seen by every
     * other holder.
     */
    override fun invoke(code: String) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyScannedCode_fn`(this.serverErr, this.serverEditing, this.switchMode, this.commitServer, this.serverInput, this.localCodeOf, this.enterApp, code)
    }
}
