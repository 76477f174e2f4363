package com.example.calendarwidget

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounced Glance widget refresh, followed by an update sent through [WidgetAppWidgetNotifier].
 */
object WidgetGlanceRefresh {

    private const val TAG = "WidgetGlanceRefresh"
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope and every other widget's
     * pending refresh.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pendingJobs = ConcurrentHashMap<Int, Job>()
    private const val DEBOUNCE_MS = 120L

    suspend fun requestReloadFromStore(context: Context, glanceId: GlanceId) {
        WidgetDisplayState.bumpRefreshStamp(context, glanceId)
        scheduleAfterStateChange(context, glanceId)
    }

    fun scheduleAfterStateChange(context: Context, glanceId: GlanceId) {
        // Only the application context is kept by the launched coroutines.
        val app = context.applicationContext
        scope.launch {
            val wid = resolveAppWidgetId(app, glanceId) ?: return@launch
            // Debounce per widget id: a new request cancels the still-waiting one, so a burst
            // within 120 ms ends in a single refresh. The swap is one atomic put, and a job
            // removes only its own entry, so concurrent requests leave no job uncancelled.
            pendingJobs.put(wid, scope.launch {
                delay(DEBOUNCE_MS)
                refreshNow(app, glanceId, wid)
                pendingJobs.remove(wid, coroutineContext[Job])
            })?.cancel()
        }
    }

    suspend fun refreshNow(context: Context, glanceId: GlanceId, appWidgetId: Int? = null) {
        val app = context.applicationContext
        // A given id skips the lookup. If the id can't be resolved, nothing is updated or sent.
        val wid = appWidgetId ?: resolveAppWidgetId(app, glanceId) ?: return
        try {
            CalendarWidgetReceiver.GLANCE_WIDGET.update(app, glanceId)
        } catch (e: Exception) {
            Log.w(TAG, "Glance update failed for widgetId=$wid", e)
        }
        WidgetAppWidgetNotifier.sendUpdate(app, intArrayOf(wid))
    }

    private suspend fun resolveAppWidgetId(context: Context, glanceId: GlanceId): Int? =
        try {
            GlanceAppWidgetManager(context.applicationContext).getAppWidgetId(glanceId)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to resolve appWidgetId", e)
            null
        }
}
