package uni.UNIA0CC9B1

// Reference to the local gen_scrollTo_fn of the home landing setup.
internal class HomeScrollToAction(
    private val anchor: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only the target id changes between calls; the anchor holder stays the one given at construction.
        GenPagesLandingHome.`setup$lambda$28$gen_scrollTo_fn`(anchor, id)
    }
}
