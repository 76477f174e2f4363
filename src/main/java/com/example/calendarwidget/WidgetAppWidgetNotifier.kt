/*
 * Asks CalendarWidgetReceiver to redraw the given widget ids. It does this by sending the standard
 * APPWIDGET_UPDATE broadcast, addressed explicitly to that receiver.
 */
package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

object WidgetAppWidgetNotifier {
    fun sendUpdate(context: Context, appWidgetIds: IntArray) {
        // An empty id array sends nothing.
        if (appWidgetIds.isEmpty()) return
        // The explicit component limits delivery to this package's widget receiver.
        val component = ComponentName(context.packageName, CalendarWidgetReceiver::class.java.name)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
            this.component = component
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        context.sendBroadcast(intent)
    }
}
