/*
 * Works as a no-argument function holding props and a shiftTransition reference, and returns the
 * string that gen_weeksStyle_fn builds from them.
 */
package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

class SetupWeeksStyle (
    private val props: GenComponentsTabCalendarMonthGrid,
    private val shiftTransition: KFunction<String>
) : Function0<String> {
    override fun invoke(): String {
        return GenComponentsTabCalendarMonthGrid.gen_weeksStyle_fn(this.props, this.shiftTransition)
    }
}
