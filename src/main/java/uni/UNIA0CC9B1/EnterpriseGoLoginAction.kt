package uni.UNIA0CC9B1

// Reference to the local gen_goLogin_fn of the enterprise landing setup.
internal object EnterpriseGoLoginAction : Function0<Unit> {
    override fun invoke() {
        // With no captured state, one shared instance is enough for all callers.
        GenPagesLandingEnterprise.`setup$lambda$20$gen_goLogin_fn`()
    }
}
