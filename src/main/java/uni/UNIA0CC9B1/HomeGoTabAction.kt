package uni.UNIA0CC9B1

// Reference to the local gen_goTab_fn of the home landing setup.
internal class HomeGoTabAction(
    private val current: io.dcloud.uniapp.vue.Ref<String>,
    private val anchor: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Both refs are passed as holders, not their current values; the tab id varies per call.
        GenPagesLandingHome.`setup$lambda$28$gen_goTab_fn`(current, anchor, id)
    }
}
