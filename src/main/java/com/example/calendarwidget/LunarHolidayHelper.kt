package com.example.calendarwidget

import com.nlf.calendar.Solar
import java.time.LocalDate
import java.time.MonthDay

/**
 * 农历与节日文字
 * 节日名优先，其次农历月首显示月名（正月、闰二月…），其余显示农历日（初一…三十）。
 */
object LunarHolidayHelper {

    enum class HolidayStyle { MAJOR, FESTIVAL, NONE }

    data class Label(val text: String, val style: HolidayStyle)

    private val monthNames = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val dayNames = arrayOf("初", "十", "廿", "三")
    private val digits = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** Lunar festivals by (month, day), months counted from 1. */
    private val lunarFestivals = mapOf(
        (1 to 1) to Label("春节", HolidayStyle.MAJOR),
        (1 to 15) to Label("元宵", HolidayStyle.FESTIVAL),
        (5 to 5) to Label("端午", HolidayStyle.MAJOR),
        (7 to 7) to Label("七夕", HolidayStyle.FESTIVAL),
        (8 to 15) to Label("中秋", HolidayStyle.MAJOR),
        (9 to 9) to Label("重阳", HolidayStyle.FESTIVAL),
        (12 to 8) to Label("腊八", HolidayStyle.FESTIVAL),
    )

    private val solarFestivals = mapOf(
        MonthDay.of(1, 1) to Label("元旦", HolidayStyle.MAJOR),
        MonthDay.of(2, 14) to Label("情人节", HolidayStyle.FESTIVAL),
        MonthDay.of(3, 8) to Label("妇女节", HolidayStyle.FESTIVAL),
        MonthDay.of(5, 1) to Label("劳动节", HolidayStyle.MAJOR),
        MonthDay.of(6, 1) to Label("儿童节", HolidayStyle.FESTIVAL),
        MonthDay.of(9, 10) to Label("教师节", HolidayStyle.FESTIVAL),
        MonthDay.of(10, 1) to Label("国庆节", HolidayStyle.MAJOR),
        MonthDay.of(12, 25) to Label("圣诞节", HolidayStyle.FESTIVAL),
    )

    fun label(date: LocalDate): Label {
        val (month, day, leap) = lunar(date)
        if (!leap) lunarFestivals[month to day]?.let { return it }
        // 除夕 is the last day of the twelfth month, whether it has 29 or 30 days.
        if (month == 12 && !leap && lunar(date.plusDays(1)).first == 1) return Label("除夕", HolidayStyle.MAJOR)
        solarFestivals[MonthDay.from(date)]?.let { return it }
        if (date.monthValue == 4 && date.dayOfMonth == qingmingDay(date.year)) return Label("清明", HolidayStyle.MAJOR)
        if (day == 1) return Label((if (leap) "闰" else "") + monthNames[month - 1] + "月", HolidayStyle.NONE)
        return Label(dayName(day), HolidayStyle.NONE)
    }

    /** (lunar month from 1, lunar day, leap month) of the date, as the Chinese calendar reckons it in Beijing time. */
    internal fun lunar(date: LocalDate): Triple<Int, Int, Boolean> {
        val lunarDate = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
        // The library gives a leap month as a negative month.
        return Triple(
            Math.abs(lunarDate.month),
            lunarDate.day,
            lunarDate.month < 0,
        )
    }

    private fun dayName(day: Int): String = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> dayNames[day / 10] + digits[day % 10 - 1]
    }

    /** 清明 in April for 2001–2099: the solar-term day by the usual century formula. */
    internal fun qingmingDay(year: Int): Int {
        val y = year % 100
        return (y * 0.2422 + 4.81).toInt() - y / 4
    }
}
