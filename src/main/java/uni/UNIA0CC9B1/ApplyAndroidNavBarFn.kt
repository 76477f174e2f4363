/*
 * Stateless singleton passing a color string and dark flag to a shared helper.
 */
package uni.UNIA0CC9B1

internal object ApplyAndroidNavBarFn: (String, Boolean) -> Unit {
    override fun invoke(color: String, dark: Boolean) {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_applyAndroidNavBar_fn`(color, dark)
    }
}
