package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray

/**
 * A built month with the today key and selection it was built for.
 */
open class MonthCacheEntry(
    var tk: String,
    var sel: String,
    var rows: UTSArray<UTSArray<DayCell>>
)
