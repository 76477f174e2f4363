package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray

/**
 * As an object it captures nothing, so one shared instance serves every caller.
 */
internal object GenFindRow : Function2<UTSArray<UTSArray<DayCell>>, String, Number> {
    override fun invoke(_grid: UTSArray<UTSArray<DayCell>>, _key: String): Number {
        return GenComponentsTabCalendarTabCalendar.setupLambda63GenFindRowFn(_grid, _key)
    }
}
