/*
 * Changes the month a widget shows: each action saves a new year-month for that widget, then asks
 * WidgetGlanceRefresh for a debounced redraw, so quick repeated taps end in one refresh.
 */
package com.example.calendarwidget

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import java.time.LocalDate
import java.time.YearMonth

object WidgetMonthActions {

    private const val TAG = "WidgetMonthAction"

    suspend fun shiftMonth(context: Context, glanceId: GlanceId, deltaMonths: Int) {
        val baseYm = WidgetDisplayState.readYearMonth(context, glanceId)
        // plusMonths rolls over the year, so December plus 1 gives January of the next year; a
        // negative delta moves back.
        val target = baseYm.plusMonths(deltaMonths.toLong())
        Log.d(TAG, "shiftMonth $baseYm -> $target")
        WidgetDisplayState.saveYearMonth(context, glanceId, target)
        WidgetGlanceRefresh.scheduleAfterStateChange(context, glanceId)
    }

    suspend fun resetToTodayMonth(context: Context, glanceId: GlanceId) {
        // LocalDate.now() reads the device's default time zone.
        val today = YearMonth.from(LocalDate.now())
        Log.d(TAG, "resetToTodayMonth -> $today")
        WidgetDisplayState.saveYearMonth(context, glanceId, today)
        WidgetGlanceRefresh.scheduleAfterStateChange(context, glanceId)
    }
}
