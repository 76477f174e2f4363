package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the injectShellState local function of the home tab setup.
internal class InjectShellStateRef(private val injectShellFlags: KFunction<Unit>, private val pushSchemeToWeb: KFunction<Unit>): Function0<Unit> {
	/**
	 * Combines two callbacks; the order they run in is decided by the shared function.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_injectShellState_fn`(injectShellFlags, pushSchemeToWeb)
	}
}
