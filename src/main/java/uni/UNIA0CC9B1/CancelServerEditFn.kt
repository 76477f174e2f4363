/*
 * No-argument callback handing its captured serverEditing and serverErr refs to a shared helper on
 * each call.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class CancelServerEditFn(private val serverEditing: Ref<Boolean>, private val serverErr: Ref<String>):
    () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_cancelServerEdit_fn`(this.serverEditing, this.serverErr)
    }
}
