/*
 * Captures the update refs and preview count once, so callers can run the preview step with no
 * arguments.
 */
package uni.UNIA0CC9B1

// Reference to the local gen_applyUpdatePreview_fn of the home landing setup.
internal class HomeApplyUpdatePreviewAction(
    private val shownUpdates: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<UpdateEntry>>,
    private val updates: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<UpdateEntry>>,
    private val UPDATES_PREVIEW: Number,
    private val hasMoreUpdates: io.dcloud.uniapp.vue.Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // shownUpdates and updates share one type, so swapping them would still compile.
        GenPagesLandingHome.`setup$lambda$28$gen_applyUpdatePreview_fn`(shownUpdates, updates, UPDATES_PREVIEW, hasMoreUpdates)
    }
}
