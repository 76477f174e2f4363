package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the handleResize local function of the home tab setup.
internal class HandleResizeRef(private val applyEntryWidth: KFunction<Unit>, private val statusBarHeight: Ref<Number>): Function0<Unit> {
	/**
	 * statusBarHeight is passed as the Ref itself, not a snapshot of its number.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_handleResize_fn`(applyEntryWidth, statusBarHeight)
	}
}
