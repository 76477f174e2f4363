package uni.UNIA0CC9B1

// Reference to the local gen_scrollTo_fn of the enterprise landing setup.
internal class EnterpriseScrollToAction(
    private val anchor: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(p0: String) {
        // The anchor ref is fixed at construction; p0 is the only per-call input.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_scrollTo_fn`(anchor, p0)
    }
}
