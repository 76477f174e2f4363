package com.example.calendarwidget

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

// ============================================================
// CalendarGridBuilder.kt - 42格日历数据构建
// ============================================================

/**
 * 日历格子构建工具
 * 根据参考日期构建 42 格（6行×7列）日历数据
 * 每格包含：日期、农历、标签、休息日、事件列表
 */
object CalendarGridBuilder {

    /** 日历格子数据 */
    data class CalendarCell(
        val date: LocalDate,
        val dayKey: String,
        val solarDay: Int,
        val isInDisplayedMonth: Boolean,
        val isToday: Boolean,
        val events: List<DayEvent>,
        val lunarLabel: String,
        val holidayStyle: LunarHolidayHelper.HolidayStyle,
        val isRestDay: Boolean,
        val userDayLabel: String?
    )

    /** 日历事件数据 */
    data class DayEvent(
        val title: String,
        val completed: Boolean
    )

    /**
     * 构建 42 格日历数据
     * 以 referenceDate 所在月份为基准，周日为首列
     */
    fun buildCells(
        referenceDate: LocalDate,
        todos: List<WidgetBridge.TodoItem>,
        restDays: Set<String> = emptySet(),
        dayLabels: Map<String, String> = emptyMap()
    ): List<CalendarCell> {
        val eventsByDay = todos.groupBy { it.dayKey }
            .mapValues { (_, list) ->
                WidgetUiCommon.sortTodosForDisplay(list).map {
                    DayEvent(title = it.title, completed = it.completed)
                }
            }
        /**
         * Moves back to the Sunday column, e.g. if the 1st is a Wednesday the grid starts three
         * days earlier and cells 0–2 belong to the previous month.
         */
        val firstSunday = referenceDate
            .withDayOfMonth(1)
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        /**
         * Read once so every cell compares against the same day; it uses the system default time
         * zone.
         */
        val today = LocalDate.now()
        /**
         * Forty-two cells always suffice: at most 6 leading days plus 31 month days is 37, and the
         * remainder spills into the next month.
         */
        return (0 until 42).map { idx ->
            val date = firstSunday.plusDays(idx.toLong())
            val key = WidgetBridge.dayKey(date)
            val lunar = LunarHolidayHelper.label(date)
            // The year is checked too because a grid can cross a year boundary, where a December
            // date must not count as being in January.
            CalendarCell(
                date = date,
                dayKey = key,
                solarDay = date.dayOfMonth,
                isInDisplayedMonth = date.month == referenceDate.month && date.year == referenceDate.year,
                isToday = date == today,
                events = eventsByDay[key] ?: emptyList(),
                lunarLabel = lunar.text,
                holidayStyle = lunar.style,
                isRestDay = key in restDays,
                userDayLabel = dayLabels[key]
            )
        }
    }
}
