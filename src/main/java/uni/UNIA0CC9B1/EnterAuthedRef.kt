package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the enterAuthed local function of the home tab setup.
internal class EnterAuthedRef(private val relogin: KFunction<Unit>, private val doEnterApp: KFunction<Unit>): Function0<Unit> {
	/**
	 * Only two callbacks are captured; no reactive state is held here.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_enterAuthed_fn`(relogin, doEnterApp)
	}
}
