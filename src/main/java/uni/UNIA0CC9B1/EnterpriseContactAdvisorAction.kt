package uni.UNIA0CC9B1

// Reference to the local gen_contactAdvisor_fn of the enterprise landing setup.
internal class EnterpriseContactAdvisorAction(
    private val ADVISOR_PHONE: String
) : Function0<Unit> {
    override fun invoke() {
        // The phone string is fixed when the action is built and forwarded unchanged.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_contactAdvisor_fn`(ADVISOR_PHONE)
    }
}
