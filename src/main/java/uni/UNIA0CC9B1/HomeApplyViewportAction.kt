package uni.UNIA0CC9B1

// Reference to the local gen_applyViewport_fn of the home landing setup.
internal class HomeApplyViewportAction(
    private val WIDE_MIN: Number,
    private val wide: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val bodyStyle: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSJSONObject>,
    private val CONTENT_MAX: Number
) : (Number) -> Unit {
    override fun invoke(windowWidth: Number) {
        // The two Number limits could be swapped without a compile error; keep WIDE_MIN first.
        GenPagesLandingHome.`setup$lambda$28$gen_applyViewport_fn`(WIDE_MIN, wide, bodyStyle, CONTENT_MAX, windowWidth)
    }
}
