/*
 * Wraps the refs and helper function references that the enter-app step uses into a no-argument
 * callable, so it can be stored or passed wherever a Function0 is expected. Calling it forwards
 * each captured value to a static function on GenComponentsTabHomeTabHome, which works on the same
 * Ref objects the creator holds.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the doEnterApp local function of the home tab setup.
internal class DoEnterAppRef(private val mode: Ref<String>, private val cloudBase: Ref<String>, private val serverBase: Ref<String>, private val localCodeOf: KFunction<String>, private val localBase: Ref<String>, private val src: Ref<String>, private val refreshWeb: KFunction<Unit>, private val entered: Ref<Boolean>, private val reportWebBack: KFunction<Unit>, private val syncPageBg: KFunction<Unit>, private val maybeRecycleWeb: KFunction<Boolean>, private val pushShellStateRepeatedly: KFunction<Unit>, private val pushCredentialToWeb: KFunction<Unit>, private val requestCredential: KFunction<Unit>, private val instance: ComponentInternalInstance): Function0<Unit> {
	override operator fun invoke() {
		// Arguments are positional and must match the target's parameter order; many of them share
		// a type, such as Ref<String> or KFunction<Unit>, so a swap would still compile.
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_doEnterApp_fn`(mode, cloudBase, serverBase, localCodeOf, localBase, src, refreshWeb, entered, reportWebBack, syncPageBg, maybeRecycleWeb, pushShellStateRepeatedly, pushCredentialToWeb, requestCredential, instance)
	}
}
