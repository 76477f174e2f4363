package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

// Reference to the handlePageHide local function of the home tab setup.
internal class HandlePageHideRef(private val hiddenAt: Ref<Number>): Function0<Unit> {
	/**
	 * Only hiddenAt is passed, so this call can change nothing else.
	 */
	override operator fun invoke() {
		GenComponentsTabHomeTabHome.`setup$lambda$28$gen_handlePageHide_fn`(hiddenAt)
	}
}
