/*
 * Forwards a row count and a per-row measure callback to the calendar's measureRows helper, along
 * with a captured measure-request function.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_measureRows_fn helper.
internal class MeasureRowsFunction(private val requestMeasure: KFunction<Unit>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_measureRows_fn", "setup\$lambda\$63\$gen_measureRows_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/jvm/functions/Function2;)V", 0), (Number, (Number, Number) -> Unit) -> Any? {
    /**
     * The arity of 2 matches count and measure; the callback takes rowShift and rowPitch, and the
     * helper decides how often it is called.
     */
    override fun invoke(count: Number, measure: (rowShift: Number, rowPitch: Number) -> Unit) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_measureRows_fn`(requestMeasure, count, measure)
    }
}
