/*
 * Draws the top row of a day cell, with the solar day number on the left. To its right, pushed by
 * weight, goes a rest-day badge, else a non-blank user label, else the lunar label, in that order
 * of priority. Today's date inside the displayed month is shown inside a rounded square whose side
 * equals the row height. Days outside the displayed month are dimmed in every branch.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class DayCellRowContent(
    private val cell: CalendarGridBuilder.CalendarCell,
    private val solarLunarHeight: Dp,
    private val todaySolarCornerRadius: Dp,
    private val solarFontSize: TextUnit,
    private val cellWidthDp: Int,
    private val lunarFontSize: TextUnit,
) {
    @Composable
    operator fun RowScope.invoke() {
            // Both flags are needed, so when today's cell lies outside the displayed month it gets
            // plain dimmed text instead of the badge.
            if (cell.isToday && cell.isInDisplayedMonth) {
                Box(
                    modifier = GlanceModifier
                        .width(solarLunarHeight)
                        .height(solarLunarHeight)
                        .background(CalendarStyle.todaySolarCircleBg)
                        .cornerRadius(todaySolarCornerRadius),
                    contentAlignment = Alignment.Center,
                ) {
                    // DayCellSolarTextContent draws the number inside the badge in bold white.
                    DayCellSolarTextContent(cell = cell, solarFontSize = solarFontSize)()
                }
            } else {
                // Plain days use normal weight, coloured white inside the displayed month and
                // dimSolar outside it.
                Text(
                    text = "${cell.solarDay}",
                    modifier = GlanceModifier.padding(start = 3.dp),
                    style = TextStyle(
                        color = if (cell.isInDisplayedMonth) CalendarStyle.white else CalendarStyle.dimSolar,
                        fontSize = solarFontSize,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
            if (cell.isRestDay) {
                // The weighted spacer takes up the leftover width, so the badge sits at the end of
                // the row.
                Spacer(modifier = GlanceModifier.defaultWeight())
                // Narrow cells get a smaller badge text
                RestDayBadge(
                    solarLunarHeight = solarLunarHeight,
                    xiuCornerRadius = todaySolarCornerRadius,
                    solarFontSize = if (cellWidthDp >= 36) 10 else 9,
                )
            } else if (!cell.userDayLabel.isNullOrBlank()) {
                // The isNullOrBlank check above rules out null, so the !! cannot throw. The label
                // is truncated with limit 4, right-aligned in the remaining width, and red only
                // inside the displayed month.
                Text(
                    text = WidgetUiCommon.truncate(cell.userDayLabel!!, 4),
                    modifier = GlanceModifier.defaultWeight().padding(end = 1.dp),
                    style = TextStyle(
                        color = if (cell.isInDisplayedMonth) CalendarStyle.festivalRed else CalendarStyle.dimSolar,
                        fontSize = lunarFontSize,
                        textAlign = TextAlign.End,
                    ),
                    maxLines = 1,
                )
            } else {
                // In the fallback, the lunar label is coloured by lunarColor for the cell's
                // holidayStyle when the cell is in the displayed month, and dimmed otherwise.
                Text(
                    text = cell.lunarLabel,
                    modifier = GlanceModifier.defaultWeight().padding(end = 1.dp),
                    style = TextStyle(
                        color = if (cell.isInDisplayedMonth) lunarColor(cell.holidayStyle) else CalendarStyle.dimSolar,
                        fontSize = lunarFontSize,
                        textAlign = TextAlign.End,
                    ),
                    maxLines = 1,
                )
            }
    }
}
