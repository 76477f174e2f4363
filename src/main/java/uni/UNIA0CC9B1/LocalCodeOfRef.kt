package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the localCodeOf local function of the home tab setup.
internal class LocalCodeOfRef(private val isCloudBase: KFunction<Boolean>): Function1<String, String> {
	/**
	 * The cloud check is delegated through isCloudBase; base is forwarded unchanged.
	 */
	override operator fun invoke(base: String): String {
		return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_localCodeOf_fn`(isCloudBase, base)
	}
}
