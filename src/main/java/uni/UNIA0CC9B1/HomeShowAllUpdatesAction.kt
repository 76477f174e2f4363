package uni.UNIA0CC9B1

// Reference to the local gen_showAllUpdates_fn of the home landing setup.
internal class HomeShowAllUpdatesAction(
    private val shownUpdates: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<UpdateEntry>>,
    private val updates: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<UpdateEntry>>,
    private val hasMoreUpdates: io.dcloud.uniapp.vue.Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The two list refs have the same type, so the compiler will not flag a swapped order
        // here.
        GenPagesLandingHome.`setup$lambda$28$gen_showAllUpdates_fn`(shownUpdates, updates, hasMoreUpdates)
    }
}
