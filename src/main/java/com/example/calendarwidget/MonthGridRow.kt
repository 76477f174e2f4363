/*
 * Renders one calendar week as DayCell composables that share the row width equally through
 * defaultWeight, each fixed at rowHeightDp, with grid-line framing chosen by position.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.height

internal class MonthGridRow(
    private val week: List<CalendarGridBuilder.CalendarCell>,
    private val rowIndex: Int,
    private val context: Context,
    private val rowHeightDp: Int,
    private val cellWidthDp: Int,
    private val showEvents: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Both frame flags are true below column 6 and row 5. A true row flag trims
        // contentFillHeight by gridLineWidth: with rowHeightDp 48, row 2 gets 48dp minus
        // gridLineWidth and row 5 keeps 48dp.
        week.forEachIndexed { colIndex, cell ->
            DayCell(
                context = context,
                cell = cell,
                modifier =
                    GlanceModifier.defaultWeight().height(rowHeightDp.dp).gridCellFrame(
                        colIndex < 6,
                        rowIndex < 5,
                    ),
                contentFillHeight = rowHeightDp.dp - if (rowIndex < 5) gridLineWidth else 0.dp,
                cellWidthDp = cellWidthDp,
                rowHeightDp = rowHeightDp,
                showEvents = showEvents,
            )
        }
    }
}
