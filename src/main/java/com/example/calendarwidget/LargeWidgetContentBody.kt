/*
 * Draws the large widget body. An empty, full-size clickable Box starts an activity with the
 * deep-link intent for WidgetBridge's today key, and the month header bar follows it.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import java.time.LocalDate

/**
 * Large widget shell — month header and deep link into today's date.
 */
internal class LargeWidgetContentBody(
    private val context: Context,
    private val today: LocalDate,
    private val monthText: String,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier =
                GlanceModifier
                    .fillMaxSize()
                    .clickable(
                        actionStartActivity(
                            WidgetUiCommon.deepLinkIntent(context, WidgetBridge.todayDayKey()),
                        ),
                    ),
        ) {}

        // Emitted after the click Box in the same caller scope. The header gets the constructor's
        // today and monthText, not the key used for the link.
        CalendarHeaderBar(today = today, monthText = monthText)
    }
}
