/*
 * Callable that produces a String by passing the loginBusy and authMode refs to a
 * GenComponentsTabHomeTabHome helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class LoginBtnText(private val loginBusy: Ref<Boolean>, private val authMode: Ref<String>): () -> String {
    override fun invoke(): String {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_loginBtnText_fn`(loginBusy, authMode)
    }
}
