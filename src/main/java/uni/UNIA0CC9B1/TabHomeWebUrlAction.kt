package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

// Reference to the local gen_webUrl_fn of the TabHome setup.
internal class TabHomeWebUrlAction(
    private val currentBase: KFunction<String>
) : Function0<String> {
    override fun invoke(): String {
        // The string comes straight back from the target; the base getter goes over uncalled.
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_webUrl_fn`(currentBase)
    }
}
