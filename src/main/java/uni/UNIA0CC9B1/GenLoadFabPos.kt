/*
 * Holds two key strings, the fabDx and fabDy refs, and a clamp function for each ref.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenLoadFabPos(private val fabKeyDx: String, private val fabKeyDy: String, private val fabDx: Ref<Number>, private val clampFabDx: KFunction<Number>, private val fabDy: Ref<Number>, private val clampFabDy: KFunction<Number>) : Function0<Unit> {
    /**
     * Each call forwards all six values, in constructor order, to the calendar's position loader
     * and returns nothing.
     */
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenLoadFabPosFn(
            fabKeyDx,
            fabKeyDy,
            fabDx,
            clampFabDx,
            fabDy,
            clampFabDy,
        )
    }
}
