/*
 * Holds the refs and helpers for the page-show handler, including the account, password,
 * login-error and pushed-token refs, and forwards them on invoke to a static function on
 * GenComponentsTabHomeTabHome. Because the refs are shared, that function can update the creator's
 * state.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the handlePageShow local function of the home tab setup.
internal class HandlePageShowRef(private val syncPageBg: KFunction<Unit>, private val loggedIn: Ref<Boolean>, private val accountInput: Ref<String>, private val passwordInput: Ref<String>, private val loginErr: Ref<String>, private val pushedToken: Ref<String>, private val exitToEntry: KFunction<Unit>, private val maybeRecycleWeb: KFunction<Boolean>, private val reportWebBack: KFunction<Unit>): Function0<Unit> {
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_handlePageShow_fn`(syncPageBg, loggedIn, accountInput, passwordInput, loginErr, pushedToken, exitToEntry, maybeRecycleWeb, reportWebBack)
	}
}
