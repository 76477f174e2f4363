package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.UniCameraScanCodeEvent

/**
 * Camera scan-code handler that forwards each event with the scanLastAt and scanOpen refs and the
 * applyScannedCode function; OpenScan takes the same two refs among its constructor arguments.
 */
internal class OnScanCode(private val scanLastAt: Ref<Number>, private val scanOpen: Ref<Boolean>, private val applyScannedCode: KFunction<Unit>): (UniCameraScanCodeEvent) -> Unit {
    override fun invoke(event: UniCameraScanCodeEvent) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_onScanCode_fn`(scanLastAt, scanOpen, applyScannedCode, event)
    }
}
