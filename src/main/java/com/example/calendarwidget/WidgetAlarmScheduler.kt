/*
 * Keeps a single one-shot alarm that broadcasts ACTION_MIDNIGHT_REFRESH to WidgetMidnightReceiver
 * at the next local midnight. scheduleNextMidnight first checks that at least one
 * CalendarWidgetReceiver widget exists; if none does, it cancels the alarm instead. Scheduling and
 * cancelling both build their PendingIntent through midnightPendingIntent, with the same request
 * code and action. Because of that, a new schedule replaces the earlier alarm, and a cancel
 * removes it.
 */
package com.example.calendarwidget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import java.time.LocalDate
import java.time.ZoneId

object WidgetAlarmScheduler {
    /**
     * AlarmManager matches alarms by this request code plus the intent, so cancel only reaches
     * alarms set with this same code.
     */
    private const val REQUEST_CODE_MIDNIGHT = 88001
    const val ACTION_MIDNIGHT_REFRESH = "com.example.calendarwidget.ACTION_MIDNIGHT_REFRESH"

    fun scheduleNextMidnight(context: Context) {
        val appContext = context.applicationContext
        if (!hasActiveWidgets(appContext)) {
            cancelMidnightAlarm(appContext)
            return
        }

        val triggerAtMillis = nextLocalMidnightMillis()
        val pendingIntent = midnightPendingIntent(appContext)
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Exact alarms can be refused from Android 12 on. The fallback uses an inexact alarm that
        // may fire some time after midnight.
        if (canUseExactAlarm(alarmManager)) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pendingIntent
            )
        } else {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pendingIntent
            )
        }
    }

    fun cancelMidnightAlarm(context: Context) {
        val appContext = context.applicationContext
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(midnightPendingIntent(appContext))
    }

    fun hasActiveWidgets(context: Context): Boolean {
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(context, CalendarWidgetReceiver::class.java)
        )
        return widgetIds.isNotEmpty()
    }

    /**
     * If the clock reads 23:10, this returns the epoch millis of 00:00 on the next date in the
     * zone. On a day where a clock shift skips midnight, atStartOfDay gives the earliest valid
     * time of that day instead.
     */
    internal fun nextLocalMidnightMillis(zone: ZoneId = ZoneId.systemDefault()): Long {
        return LocalDate.now(zone)
            .plusDays(1)
            .atStartOfDay(zone)
            .toInstant()
            .toEpochMilli()
    }

    private fun midnightPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, WidgetMidnightReceiver::class.java).apply {
            action = ACTION_MIDNIGHT_REFRESH
        }
        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent rather than creating a second one.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE_MIDNIGHT,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun canUseExactAlarm(alarmManager: AlarmManager): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            // Before Android 12 there is no runtime check for exact alarms, so they are always
            // used.
            true
        }
    }
}
