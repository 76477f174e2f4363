/*
 * Zero-argument function object that runs the calendar's measureGridAvail helper with a
 * grid-bottom measuring function and three numeric Vue Refs captured at construction.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_measureGridAvail_fn helper.
internal class MeasureGridAvailFunction(private val measureGridBottom: KFunction<Unit>, private val pageW: Ref<Number>, private val pageBottomY: Ref<Number>, private val fabBottom: Ref<Number>): () -> Unit {
    override fun invoke() {
        // pageW, pageBottomY and fabBottom go over as Ref holders, so the helper sees their values
        // at call time.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_measureGridAvail_fn`(measureGridBottom, pageW, pageBottomY, fabBottom)
    }
}
