/*
 * No-argument callback that hands the two String refs and two function references captured at
 * construction to a shared helper when invoked.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class AfterLoginFn(private val accountInput: Ref<String>, private val loginErr: Ref<String>, private val pushCredentialToWeb: KFunction<Unit>, private val runSilentWidgetSync: KFunction<Unit>):
    () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_afterLogin_fn`(this.accountInput, this.loginErr, this.pushCredentialToWeb, this.runSilentWidgetSync)
    }
}
