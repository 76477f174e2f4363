/*
 * No-argument callback passing the captured serverInput and serverErr refs to a shared helper each
 * time.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class ClearServerInputFn(private val serverInput: Ref<String>, private val serverErr: Ref<String>):
    () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_clearServerInput_fn`(this.serverInput, this.serverErr)
    }
}
