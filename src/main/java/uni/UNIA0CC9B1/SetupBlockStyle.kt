/*
 * Captures props and a shiftTransition function reference, so that each call forwards a row number
 * to gen_blockStyle_fn and returns its string.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

class SetupBlockStyle (
    private val props: GenComponentsTabCalendarMonthGrid,
    private val shiftTransition: KFunction<String>
) : Function1<Number, String> {
    override fun invoke(row: Number): String {
        return GenComponentsTabCalendarMonthGrid.gen_blockStyle_fn(this.props, this.shiftTransition, row)
    }
}
