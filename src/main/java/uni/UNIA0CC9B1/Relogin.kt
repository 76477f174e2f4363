package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class Relogin(
    private val loginBusy: Ref<Boolean>,
    private val loggedIn: Ref<Boolean>,
    private val loginErr: Ref<String>,
    private val afterLogin: KFunction<Unit>
) : Function1<() -> Unit, Unit> {
    /**
     * onSignedIn is forwarded as-is with the login refs, and this wrapper never invokes it itself.
     */
    override fun invoke(onSignedIn: () -> Unit) {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_relogin_fn`(loginBusy, loggedIn, loginErr, afterLogin, onSignedIn)
    }
}
