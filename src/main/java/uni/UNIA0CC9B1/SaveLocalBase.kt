package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SaveLocalBase(
    private val acceptLocalBase: KFunction<String>,
    private val localBase: Ref<String>,
    private val LOCAL_BASE_KEY: String
) : Function1<String, Unit> {
    /**
     * input is forwarded unchanged with LOCAL_BASE_KEY and the localBase ref, and this wrapper does
     * no checking itself.
     */
    override fun invoke(input: String) {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_saveLocalBase_fn`(acceptLocalBase, localBase, LOCAL_BASE_KEY, input)
    }
}
