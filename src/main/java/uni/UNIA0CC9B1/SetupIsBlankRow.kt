/*
 * Binds props so that each call passes a row number to gen_isBlankRow_fn and returns its Boolean
 * result.
 */
package uni.UNIA0CC9B1

class SetupIsBlankRow (
    private val props: GenComponentsTabCalendarMonthGrid
) : Function1<Number, Boolean> {
    override fun invoke(row: Number): Boolean {
        return GenComponentsTabCalendarMonthGrid.gen_isBlankRow_fn(this.props, row)
    }
}
