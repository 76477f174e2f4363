// Stand-in for Jetpack Glance (androidx.glance.appwidget.state): each widget's state, kept in memory per
// app widget id for the life of the process.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.state.GlanceStateDefinition
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object AppWidgetStates {
    /**
     * Kept in memory only, unlike Glance, which persists widget state in DataStore files.
     */
    val states = ConcurrentHashMap<Int, Any>()
    val lock = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun <T> read(definition: GlanceStateDefinition<T>, appWidgetId: Int): T =
        states[appWidgetId] as T? ?: definition.emptyState()
}

suspend fun <T> getAppWidgetState(context: Context, definition: GlanceStateDefinition<T>, glanceId: GlanceId): T =
    AppWidgetStates.read(definition, (glanceId as AppWidgetId).appWidgetId)

suspend fun <T> updateAppWidgetState(
    context: Context,
    definition: GlanceStateDefinition<T>,
    glanceId: GlanceId,
    updateState: suspend (T) -> T,
): T = AppWidgetStates.lock.withLock {
    val id = (glanceId as AppWidgetId).appWidgetId
    updateState(AppWidgetStates.read(definition, id)).also { AppWidgetStates.states[id] = it as Any }
}
