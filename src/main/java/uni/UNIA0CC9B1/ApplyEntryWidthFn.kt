package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * entryPad and entryMax are fixed at construction; only windowWidth and statusBarHeight change per call.
 */
internal class ApplyEntryWidthFn(private val entryPad: Number, private val entryMax: Number, private val contentStyle: Ref<UTSJSONObject>):
    (Number, Number) -> Unit {
    override fun invoke(windowWidth: Number, statusBarHeight: Number) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyEntryWidth_fn`(this.entryPad, this.entryMax, this.contentStyle, windowWidth, statusBarHeight)
    }
}
