/*
 * Stateless singleton forwarding a color string to a shared helper.
 */
package uni.UNIA0CC9B1

internal object ApplyPageBgFn: (String) -> Unit {
    override fun invoke(color: String) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyPageBg_fn`(color)
    }
}
