/*
 * No-argument callback forwarding its single captured scanOpen ref to a shared helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class CloseScanFn(private val scanOpen: Ref<Boolean>):
    () -> Unit {
    override fun invoke() {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_closeScan_fn`(this.scanOpen)
    }
}
