/*
 * Glance click handler that sends the tapped widget back to the current month through
 * WidgetMonthActions; context and glanceId pass through unchanged, and parameters go unused.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class ResetMonthActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        WidgetMonthActions.resetToTodayMonth(context, glanceId)
    }
}
