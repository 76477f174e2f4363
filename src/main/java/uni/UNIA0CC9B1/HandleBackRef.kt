package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the handleBack local function of the home tab setup.
internal class HandleBackRef(private val entered: Ref<Boolean>, private val webReady: KFunction<Boolean>, private val webEval: KFunction<Unit>): Function0<Unit> {
	/**
	 * Takes no argument and returns Unit, so callers get no handled or not-handled result.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_handleBack_fn`(entered, webReady, webEval)
	}
}
