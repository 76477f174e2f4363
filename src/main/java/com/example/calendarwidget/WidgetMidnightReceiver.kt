/*
 * Keeps widgets current across day changes: the custom midnight action reloads widgets and arms
 * the next midnight alarm, while clock, time-zone and boot broadcasts arm the alarm first and then
 * reload.
 */
package com.example.calendarwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WidgetMidnightReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val appContext = context.applicationContext

        // A null intent or any other action matches no branch and does nothing.
        when (intent?.action) {
            "com.example.calendarwidget.ACTION_MIDNIGHT_REFRESH" -> {
                WidgetBridge.reloadWidgets(appContext)
                WidgetAlarmScheduler.scheduleNextMidnight(appContext)
            }

            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_BOOT_COMPLETED -> {
                WidgetAlarmScheduler.scheduleNextMidnight(appContext)
                WidgetBridge.reloadWidgets(appContext)
            }
        }
    }
}
