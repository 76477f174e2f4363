/*
 * Draws a month calendar inside a Glance column, with the weekday header row first and then the
 * day grid built from the given cells, row height, cell width and event flag.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope

internal class CalendarGridWithBordersContent(
    private val context: Context,
    private val cells: List<CalendarGridBuilder.CalendarCell>,
    private val rowHeightDp: Int,
    private val cellWidthDp: Int,
    private val showEvents: Boolean,
) {
    @Composable
    fun ColumnScope.Content() {
        WeekdayHeaderRow()
        MonthGridView(context, cells, rowHeightDp, cellWidthDp, showEvents)
    }
}
