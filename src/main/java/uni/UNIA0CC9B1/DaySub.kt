package uni.UNIA0CC9B1

import com.example.calendarwidget.LunarHolidayHelper
import java.time.LocalDate

// The line under a day number in the date picker and the calendar tab, for a "YYYY-MM-DD" key:
// the widget's lunar label (lunar day, lunar month on its first day, or a festival's name).
fun getDaySub(key: String): String {
    return LunarHolidayHelper.label(LocalDate.parse(key)).text
}

// True when that label is a festival (statutory or other), which the pickers colour.
fun isFestivalDay(key: String): Boolean {
    return LunarHolidayHelper.label(LocalDate.parse(key)).style != LunarHolidayHelper.HolidayStyle.NONE
}
