package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the isCloudBase local function of the home tab setup.
internal class IsCloudBaseRef(private val normalizeBase: KFunction<String>): Function1<String, Boolean> {
	/**
	 * The raw base string is passed on; normalizeBase is handed over, not applied here.
	 */
	override operator fun invoke(base: String): Boolean {
		return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_isCloudBase_fn`(normalizeBase, base)
	}
}
