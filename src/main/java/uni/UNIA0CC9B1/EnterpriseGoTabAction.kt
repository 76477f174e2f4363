package uni.UNIA0CC9B1

// Reference to the local gen_goTab_fn of the enterprise landing setup.
internal class EnterpriseGoTabAction(
    private val current: io.dcloud.uniapp.vue.Ref<String>,
    private val anchor: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Both refs go over as live holders; only the tab id changes per call.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_goTab_fn`(current, anchor, id)
    }
}
