/*
 * Renders one weekday label as single-line, 11sp, medium-weight text in CalendarStyle.weekdayText
 * colour.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class WeekdayHeaderText(private val label: String) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = label,
            style =
                TextStyle(
                    color = CalendarStyle.weekdayText,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                ),
            maxLines = 1,
        )
    }
}
