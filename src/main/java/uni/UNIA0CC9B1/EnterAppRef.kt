/*
 * Captures the login, mode, server-input and probing refs plus helper functions, and on invoke
 * passes them unchanged to a static function on GenComponentsTabHomeTabHome. Any change made there
 * lands in the refs shared with whoever built this instance.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the enterApp local function of the home tab setup.
internal class EnterAppRef(private val loggedIn: Ref<Boolean>, private val mode: Ref<String>, private val localBase: Ref<String>, private val openServerEdit: KFunction<Unit>, private val enterAuthed: KFunction<Unit>, private val probing: Ref<Boolean>, private val probeHealth: KFunction<Unit>, private val serverInput: Ref<String>, private val localCodeOf: KFunction<String>, private val serverErr: Ref<String>, private val serverEditing: Ref<Boolean>): Function0<Unit> {
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_enterApp_fn`(loggedIn, mode, localBase, openServerEdit, enterAuthed, probing, probeHealth, serverInput, localCodeOf, serverErr, serverEditing)
	}
}
