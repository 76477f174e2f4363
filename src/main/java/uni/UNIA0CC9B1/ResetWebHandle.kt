/*
 * Forwards the nullable shellWebEl box to GenComponentsTabHomeTabHome, so any element stored into
 * it is seen by every holder.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

internal class ResetWebHandle(
    private val shellWebEl: Ref.ObjectRef<UniWebViewElement?>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_resetWebHandle_fn`(shellWebEl)
    }
}
