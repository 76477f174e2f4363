// Stand-in for Jetpack Glance (androidx.glance.appwidget.action): the two actions the widget uses. Real
// Glance sends them through its own trampoline components; here GlanceHost runs them directly.
package androidx.glance.appwidget.action

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf

interface ActionCallback {
    suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters)
}

class RunCallbackAction(val callbackClass: Class<out ActionCallback>, val parameters: ActionParameters) : Action {
    override fun toString() = "run ${callbackClass.simpleName}"
}

class StartActivityIntentAction(val intent: Intent) : Action {
    override fun toString(): String {
        val extras = intent.extras?.let { e -> e.keySet().joinToString(",", " {", "}") { "$it=${e.get(it)}" } }
        return "open " + (intent.dataString ?: intent.component?.className?.substringAfterLast('.')) + (extras ?: "")
    }
}

inline fun <reified T : ActionCallback> actionRunCallback(parameters: ActionParameters = actionParametersOf()): Action =
    RunCallbackAction(T::class.java, parameters)

fun actionStartActivity(intent: Intent): Action = StartActivityIntentAction(intent)
