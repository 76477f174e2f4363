/*
 * Bundles the refs, helper functions and component instance for the exit-to-entry step into a
 * Function0. Its invoke forwards them in a fixed order to a static function on
 * GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the exitToEntry local function of the home tab setup.
internal class ExitToEntryRef(private val entered: Ref<Boolean>, private val reportWebBack: KFunction<Unit>, private val syncPageBg: KFunction<Unit>, private val serverBase: Ref<String>, private val localCodeOf: KFunction<String>, private val localBase: Ref<String>, private val instance: ComponentInternalInstance): Function0<Unit> {
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_exitToEntry_fn`(entered, reportWebBack, syncPageBg, serverBase, localCodeOf, localBase, instance)
	}
}
