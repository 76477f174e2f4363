/*
 * Renders one event title as single-line text in the colour and size it is given, shortened by
 * WidgetUiCommon.truncate with a limit of 4. DayCellColumnContent chooses the colour from the
 * event's completed state.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

internal class DayCellEventTextContent(
    private val event: CalendarGridBuilder.DayEvent,
    private val eventTextColor: ColorProvider,
    private val eventFontSize: TextUnit,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = WidgetUiCommon.truncate(event.title, 4),
            style = TextStyle(
                color = eventTextColor,
                fontSize = eventFontSize,
            ),
            maxLines = 1,
        )
    }
}
