package uni.UNIA0CC9B1

internal class ProbeHealth(
    private val PROBE_MS: Number
) : Function2<String, Function1<Boolean, Unit>, Unit> {
    /**
     * base and onResult pass through unchanged, and PROBE_MS is fixed at construction.
     */
    override fun invoke(base: String, onResult: Function1<Boolean, Unit>) {
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_probeHealth_fn`(PROBE_MS, base, onResult)
    }
}
