/*
 * Binds props so that each call turns a row number into the string from gen_rowStyle_fn.
 */
package uni.UNIA0CC9B1

class SetupRowStyle (
    private val props: GenComponentsTabCalendarMonthGrid
) : Function1<Number, String> {
    override fun invoke(row: Number): String {
        return GenComponentsTabCalendarMonthGrid.gen_rowStyle_fn(this.props, row)
    }
}
