package com.example.calendarwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/** Action callback that requests a reload of the widget from the store. */
class RefreshWidgetActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Reloads using the application context and this widget's GlanceId; action parameters are
        // not read.
        WidgetGlanceRefresh.requestReloadFromStore(context.applicationContext, glanceId)
    }
}
