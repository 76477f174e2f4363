/*
 * Fills one day cell as a Glance column. A fixed-height top row, drawn by DayCellRowContent, shows
 * the solar day and its side text. When events are enabled and the cell has any, up to two
 * coloured event bars follow, with titles drawn by DayCellEventTextContent, and then a "+N" count
 * for the rest. The caller passes hasEvent separately from cell.events, and bars appear only when
 * both showEvents and hasEvent are true.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.background

internal class DayCellColumnContent(
    private val solarLunarHeight: Dp,
    private val showEvents: Boolean,
    private val hasEvent: Boolean,
    private val cell: CalendarGridBuilder.CalendarCell,
    private val todaySolarCornerRadius: Dp,
    private val solarFontSize: TextUnit,
    private val cellWidthDp: Int,
    private val lunarFontSize: TextUnit,
    private val eventLineHeight: Dp,
    private val eventFontSize: TextUnit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
            // The row height equals solarLunarHeight, which DayCellRowContent also uses as the
            // side of the today badge, so the badge fills the row height exactly.
            Row(
                modifier = GlanceModifier.fillMaxWidth().height(solarLunarHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // with() makes DayCellRowContent the dispatch receiver while the Row lambda
                // supplies RowScope, so its RowScope.invoke can use defaultWeight.
                with(DayCellRowContent(
                    cell = cell,
                    solarLunarHeight = solarLunarHeight,
                    todaySolarCornerRadius = todaySolarCornerRadius,
                    solarFontSize = solarFontSize,
                    cellWidthDp = cellWidthDp,
                    lunarFontSize = lunarFontSize,
                )) { invoke() }
            }
            if (showEvents && hasEvent) {
                // Only the first two events get bars, and a 1 dp spacer precedes each one.
                cell.events.take(2).forEach { event ->
                    Spacer(GlanceModifier.height(1.dp))
                    // Completed events get their own background and text colour pair, so they look
                    // different from incomplete ones.
                    val bg = if (event.completed) {
                        CalendarStyle.eventBarCompleted
                    } else {
                        CalendarStyle.eventBarIncomplete
                    }
                    val fg = if (event.completed) {
                        CalendarStyle.eventBarTextCompleted
                    } else {
                        CalendarStyle.eventBarTextIncomplete
                    }
                    // The horizontal 2 dp padding applied after background and cornerRadius insets
                    // the title inside the coloured bar.
                    Box(
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .height(eventLineHeight)
                            .padding(top = 0.dp)
                            .background(bg)
                            .cornerRadius(2.dp)
                            .padding(horizontal = 2.dp, vertical = 0.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        DayCellEventTextContent(event = event, eventTextColor = fg, eventFontSize = eventFontSize)()
                    }
                }
                // Count of events not shown in the cell
                if (cell.events.size > 2) {
                    // For example, five events show two bars and the text "+3".
                    Text(
                        text = "+${cell.events.size - 2}",
                        modifier = GlanceModifier.padding(top = 1.dp),
                        style = TextStyle(
                            color = CalendarStyle.textSecondary,
                            fontSize = 8.sp,
                        ),
                        maxLines = 1,
                    )
                }
            }
    }
}
