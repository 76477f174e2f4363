package uni.UNIA0CC9B1

/**
 * Stateless singleton that passes a url String to the component helper.
 */
internal object OpenDoc: (String) -> Unit {
    override fun invoke(url: String) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_openDoc_fn`(url)
    }
}
