/*
 * Wraps props as a no-argument function whose every call returns the string from gen_cardStyle_fn.
 */
package uni.UNIA0CC9B1

class SetupCardStyle (
    private val props: GenComponentsTabCalendarMonthGrid
) : Function0<String> {
    override fun invoke(): String {
        return GenComponentsTabCalendarMonthGrid.gen_cardStyle_fn(this.props)
    }
}
