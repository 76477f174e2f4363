/*
 * A stateless singleton that passes a year straight to the calendar's IsLeap function.
 */
package uni.UNIA0CC9B1

internal object GenIsLeap : Function1<Number, Boolean> {
    override fun invoke(y: Number): Boolean {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenIsLeapFn(y)
    }
}
