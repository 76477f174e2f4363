/*
 * Captures an isBlankRow function reference and props, and passes both with a row number to
 * gen_rowClass_fn, returning its string.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

class SetupRowClass (
    private val isBlankRow: KFunction<Boolean>,
    private val props: GenComponentsTabCalendarMonthGrid
) : Function1<Number, String> {
    override fun invoke(row: Number): String {
        return GenComponentsTabCalendarMonthGrid.gen_rowClass_fn(this.isBlankRow, this.props, row)
    }
}
