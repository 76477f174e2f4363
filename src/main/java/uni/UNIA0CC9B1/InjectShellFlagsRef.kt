package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the injectShellFlags local function of the home tab setup.
internal class InjectShellFlagsRef(private val webEval: KFunction<Unit>): Function0<Unit> {
	/**
	 * webEval is the only dependency; nothing else is captured.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_injectShellFlags_fn`(webEval)
	}
}
