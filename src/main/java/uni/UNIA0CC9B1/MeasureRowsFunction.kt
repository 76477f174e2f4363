package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_measureRows_fn helper.
internal class MeasureRowsFunction(private val requestMeasure: KFunction<Unit>): (Number, (Number, Number) -> Unit) -> Unit {
    /**
     * Arity 2 covers count and the measure callback, and only requestMeasure is captured. The
     * helper returns nothing, so any result reaches the caller only through measure.
     */
    override fun invoke(count: Number, measure: (col1Top: Number, dayLabel: Number) -> Unit) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_measureRows_fn`(requestMeasure, count, measure)
    }
}
