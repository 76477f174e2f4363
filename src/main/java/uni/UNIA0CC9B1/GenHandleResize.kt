/*
 * Captures the trackW and trackX refs and three functions that return Unit, syncFabBottom,
 * measureGridAvail and reclampFab.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenHandleResize(private val trackW: Ref<Number>, private val trackX: Ref<Number>, private val syncFabBottom: KFunction<Unit>, private val measureGridAvail: KFunction<Unit>, private val reclampFab: KFunction<Unit>) : Function0<Unit> {
    /**
     * Each call passes all five values to the calendar's resize handler in the order the
     * constructor takes them.
     */
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenHandleResizeFn(
            trackW,
            trackX,
            syncFabBottom,
            measureGridAvail,
            reclampFab,
        )
    }
}
