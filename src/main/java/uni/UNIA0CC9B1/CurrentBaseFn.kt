/*
 * No-argument String supplier that passes the captured cloudBase, mode and localBase refs to a
 * shared helper on every call.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class CurrentBaseFn(private val cloudBase: Ref<String>, private val mode: Ref<String>, private val localBase: Ref<String>):
    () -> String {
    override fun invoke(): String {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_currentBase_fn`(this.cloudBase, this.mode, this.localBase)
    }
}
