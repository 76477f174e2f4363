/*
 * Binds props so that each call passes the forward flag to gen_shiftTransition_fn and returns its
 * string.
 */
package uni.UNIA0CC9B1

class SetupShiftTransition (
    private val props: GenComponentsTabCalendarMonthGrid
) : Function1<Boolean, String> {
    override fun invoke(forward: Boolean): String {
        return GenComponentsTabCalendarMonthGrid.gen_shiftTransition_fn(this.props, forward)
    }
}
