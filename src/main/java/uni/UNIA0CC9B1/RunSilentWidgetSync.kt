/*
 * On every invoke, passes the fixed WIDGET_SYNC_ENABLED value and the shared widgetSyncStarted
 * BooleanRef box to GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.Ref

internal class RunSilentWidgetSync(
    private val WIDGET_SYNC_ENABLED: Boolean,
    private val widgetSyncStarted: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_runSilentWidgetSync_fn`(WIDGET_SYNC_ENABLED, widgetSyncStarted)
    }
}
