package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the loadLocalBase local function of the home tab setup.
internal class LoadLocalBaseRef(private val localBaseKey: String, private val acceptLocalBase: KFunction<String>): Function0<String> {
	/**
	 * localBaseKey is a plain String fixed at construction, unlike the Ref-held values elsewhere.
	 */
	override operator fun invoke(): String {
		return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_loadLocalBase_fn`(localBaseKey, acceptLocalBase)
	}
}
