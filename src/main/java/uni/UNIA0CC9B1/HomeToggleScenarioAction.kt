package uni.UNIA0CC9B1

// Reference to the local gen_toggleScenario_fn of the home landing setup.
internal class HomeToggleScenarioAction(
    private val openScenario: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The openScenario holder is fixed at construction; the scenario id is supplied on each call.
        GenPagesLandingHome.`setup$lambda$28$gen_toggleScenario_fn`(openScenario, id)
    }
}
