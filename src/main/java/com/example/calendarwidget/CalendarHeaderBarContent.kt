/*
 * Lays out the month navigation bar in a Glance row: a previous-month arrow button, the month
 * text, then a next-month arrow button. Each button fires its own action callback when tapped, so
 * the displayed month changes only through those callbacks.
 */
package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class CalendarHeaderBarContent(
    private val monthText: String,
) {
    @Composable
    fun RowScope.Content() {
            // actionRunCallback with empty parameters runs PrevMonthActionCallback on tap; no
            // month value travels with the action.
            MonthNavButton(
                iconRes = R.drawable.arror_l,
                onClick = actionRunCallback<PrevMonthActionCallback>(actionParametersOf()),
            )
            // Equal 10 dp gaps on both sides keep the title evenly spaced between the two arrows.
            Spacer(GlanceModifier.width(10.dp))
            // maxLines = 1 keeps a long month string from wrapping under the arrows.
            Text(
                text = monthText,
                style = TextStyle(
                    color = CalendarStyle.white,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                ),
                maxLines = 1,
            )
            Spacer(GlanceModifier.width(10.dp))
            MonthNavButton(
                iconRes = R.drawable.arror_r,
                onClick = actionRunCallback<NextMonthActionCallback>(actionParametersOf()),
            )
    }
}
