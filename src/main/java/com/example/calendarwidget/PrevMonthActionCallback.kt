package com.example.calendarwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/** Action callback that shifts the widget back by one month. */
class PrevMonthActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Same shiftMonth call as the next-month callback, with only the sign of the offset
        // changed.
        WidgetMonthActions.shiftMonth(context, glanceId, -1)
    }
}
