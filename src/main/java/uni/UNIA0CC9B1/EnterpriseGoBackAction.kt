package uni.UNIA0CC9B1

// Reference to the local gen_goBack_fn of the enterprise landing setup.
internal object EnterpriseGoBackAction : Function0<Unit> {
    override fun invoke() {
        // Nothing is captured, so this single object can serve every caller.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_goBack_fn`()
    }
}
