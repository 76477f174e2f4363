package uni.UNIA0CC9B1

// Reference to the local gen_goBack_fn of the home landing setup.
internal object HomeGoBackAction : Function0<Unit> {
    override fun invoke() {
        // The object captures nothing, so one instance serves all callers.
        GenPagesLandingHome.`setup$lambda$28$gen_goBack_fn`()
    }
}
