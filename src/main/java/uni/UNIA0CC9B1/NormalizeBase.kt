package uni.UNIA0CC9B1

/**
 * Stateless singleton that maps a base String to another String through the component helper.
 */
internal object NormalizeBase: (String) -> String {
    override fun invoke(base: String): String {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_normalizeBase_fn`(base)
    }
}
