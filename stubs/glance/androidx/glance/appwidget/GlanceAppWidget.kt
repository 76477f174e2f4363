// Stand-in for Jetpack Glance (androidx.glance.appwidget): update() runs the widget's content into a
// GlanceNode tree that GlanceHost keeps per app widget id; the receiver updates on the system's broadcasts.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceSession
import androidx.glance.appwidget.state.AppWidgetStates
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

data class AppWidgetId(val appWidgetId: Int) : GlanceId

abstract class GlanceAppWidget {
    open val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /**
     * Unlike Glance, which runs content in its own session, this stub composes inline in the
     * caller's coroutine.
     */
    suspend fun update(context: Context, id: GlanceId) {
        val appWidgetId = (id as AppWidgetId).appWidgetId
        val manager = AppWidgetManager.getInstance(context)
        val options = manager.getAppWidgetOptions(appWidgetId) ?: Bundle()
        // Glance's single size mode: the widget's minimum size, from the host's options or else the
        // provider's declared minimum.
        val density = context.resources.displayMetrics.density
        val info = manager.getAppWidgetInfo(appWidgetId)
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            .takeIf { it > 0 } ?: ((info?.minWidth ?: 0) / density).toInt()
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
            .takeIf { it > 0 } ?: ((info?.minHeight ?: 0) / density).toInt()
        val state = AppWidgetStates.read(stateDefinition, appWidgetId)
        withContext(GlanceSession(id, DpSize(width.dp, height.dp), options, state)) {
            provideGlance(context, id)
        }
    }
}

suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val session = coroutineContext[GlanceSession] ?: error("provideContent runs only inside update")
    GlanceHost.show((session.glanceId as AppWidgetId).appWidgetId, session.compose(content))
}

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Glance's receiver works through goAsync; this stub blocks the broadcast thread until
        // every update finishes.
        runBlocking { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        runBlocking { glanceAppWidget.update(context, AppWidgetId(appWidgetId)) }
    }
}

class GlanceAppWidgetManager(private val context: Context) {
    suspend fun getAppWidgetId(glanceId: GlanceId): Int = (glanceId as AppWidgetId).appWidgetId

    fun getGlanceIdBy(appWidgetId: Int): GlanceId = AppWidgetId(appWidgetId)
}

object LocalAppWidgetOptions {
    val current: Bundle get() = GlanceSession.current().options
}

class CornerRadiusModifier(val radius: Dp) : GlanceModifier.Element

fun GlanceModifier.cornerRadius(radius: Dp): GlanceModifier = then(CornerRadiusModifier(radius))
