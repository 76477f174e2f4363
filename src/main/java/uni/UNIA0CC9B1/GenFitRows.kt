/*
 * Binds blankCell so that each grid and count passed in goes to the calendar's row-fitting
 * function, whose array is returned as is.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenFitRows(private val blankCell: KFunction<DayCell>) : Function2<UTSArray<UTSArray<DayCell>>, Number, UTSArray<UTSArray<DayCell>>> {
    override fun invoke(grid: UTSArray<UTSArray<DayCell>>, n: Number): UTSArray<UTSArray<DayCell>> {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenFitRowsFn(blankCell, grid, n)
    }
}
