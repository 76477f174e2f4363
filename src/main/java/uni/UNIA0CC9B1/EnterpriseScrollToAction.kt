package uni.UNIA0CC9B1

// Reference to the local gen_scrollTo_fn of the enterprise landing setup.
internal class EnterpriseScrollToAction(
    private val anchor: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The anchor ref is fixed at construction; the target id is the only per-call input.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_scrollTo_fn`(anchor, id)
    }
}
