package uni.UNIA0CC9B1

// Reference to the local gen_contactAdvisor_fn of the home landing setup.
internal class HomeContactAdvisorAction(
    private val ADVISOR_PHONE: String
) : Function0<Unit> {
    override fun invoke() {
        // ADVISOR_PHONE is captured once and passed unchanged on every call.
        GenPagesLandingHome.`setup$lambda$28$gen_contactAdvisor_fn`(ADVISOR_PHONE)
    }
}
