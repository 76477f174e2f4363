package uni.UNIA0CC9B1

// Reference to the local gen_goLogin_fn of the home landing setup.
internal object HomeGoLoginAction : Function0<Unit> {
    override fun invoke() {
        // Stateless, so a single shared object is used for every call.
        GenPagesLandingHome.`setup$lambda$28$gen_goLogin_fn`()
    }
}
