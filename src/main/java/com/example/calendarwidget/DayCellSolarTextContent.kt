/*
 * Renders the solar day number for today's badge as bold, white, single-line text at the given
 * size. DayCellRowContent places it inside the rounded background box, and the bold weight sets it
 * apart from the normal-weight numbers of other days.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class DayCellSolarTextContent(
    private val cell: CalendarGridBuilder.CalendarCell,
    private val solarFontSize: TextUnit,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "${cell.solarDay}",
            style = TextStyle(
                color = CalendarStyle.white,
                fontSize = solarFontSize,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
        )
    }
}
