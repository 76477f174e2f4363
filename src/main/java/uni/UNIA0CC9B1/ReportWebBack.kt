/*
 * On each invoke, passes the entered ref, the webReady reference and the component instance
 * captured at construction to GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ReportWebBack(
    private val entered: Ref<Boolean>,
    private val webReady: KFunction<Boolean>,
    private val __ins: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_reportWebBack_fn`(entered, webReady, __ins)
    }
}
