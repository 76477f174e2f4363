/*
 * Glance click handler that moves the tapped widget's shown month forward by one through
 * WidgetMonthActions.shiftMonth.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class NextMonthActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        WidgetMonthActions.shiftMonth(context, glanceId, 1)
    }
}
