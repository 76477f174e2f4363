package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniCamera.UniCameraErrorEvent

/**
 * Camera error handler that hands the scanHint String ref and each error event to the component
 * helper.
 */
internal class OnScanError(private val scanHint: Ref<String>): (UniCameraErrorEvent) -> Unit {
    override fun invoke(event: UniCameraErrorEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onScanError_fn`(scanHint, event)
    }
}
