package uni.UNIA0CC9B1

// Reference to the local gen_applyViewport_fn of the enterprise landing setup.
internal class EnterpriseApplyViewportAction(
    private val WIDE_MIN: Number,
    private val wide: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val bodyStyle: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSJSONObject>,
    private val CONTENT_MAX: Number
) : (Number) -> Unit {
    override fun invoke(windowWidth: Number) {
        // WIDE_MIN and CONTENT_MAX are both Number, so a swap still compiles; keep this exact
        // order before windowWidth.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_applyViewport_fn`(WIDE_MIN, wide, bodyStyle, CONTENT_MAX, windowWidth)
    }
}
