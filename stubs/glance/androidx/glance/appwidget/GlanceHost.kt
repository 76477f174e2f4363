// Stand-in for the launcher's side of Jetpack Glance (androidx.glance.appwidget): what each placed widget
// shows, as the last tree its update built, printed for reading, and tapped by running the click action of
// the innermost clickable node around a chosen node. Real Glance hands RemoteViews to the launcher instead.
package androidx.glance.appwidget

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.glance.BackgroundModifier
import androidx.glance.GlanceNode
import androidx.glance.action.Action
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.action.RunCallbackAction
import androidx.glance.appwidget.action.StartActivityIntentAction
import androidx.glance.appwidget.state.AppWidgetStates
import androidx.glance.unit.ColorProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking

object GlanceHost {
    private val shown = ConcurrentHashMap<Int, GlanceNode>()
    private val drawn = ConcurrentHashMap<Int, Int>()

    internal fun show(appWidgetId: Int, root: GlanceNode) {
        shown[appWidgetId] = root
        drawn.merge(appWidgetId, 1, Int::plus)
    }

    /** How many times the widget has been drawn; a tap's redraw can be awaited by watching it. */
    fun draws(appWidgetId: Int): Int = drawn[appWidgetId] ?: 0

    /** The tree the widget's last update built, or null before its first update. */
    fun tree(appWidgetId: Int): GlanceNode? = shown[appWidgetId]

    /** Forgets every widget's tree and state (a fresh home screen). */
    fun reset() {
        shown.clear()
        drawn.clear()
        AppWidgetStates.states.clear()
    }

    /**
     * Taps the first node that [target] accepts: runs the action of the innermost clickable node
     * that holds it. Returns what was run, or null when nothing there is clickable.
     */
    fun tap(context: Context, appWidgetId: Int, target: (GlanceNode) -> Boolean): String? {
        val action = findAction(tree(appWidgetId) ?: return null, target, null) ?: return null
        val app = context.applicationContext
        when (action) {
            is RunCallbackAction -> runBlocking {
                action.callbackClass.getDeclaredConstructor().newInstance()
                    .onAction(app, AppWidgetId(appWidgetId), action.parameters)
            }
            is StartActivityIntentAction -> app.startActivity(action.intent)
        }
        return action.toString()
    }

    /**
     * Taps what shows [label]: first a text equal to it, else a drawable of that name, else a tap
     * target whose action has it as an extra's value ("2024-05-01" for that day), else in its words.
     */
    fun tap(context: Context, appWidgetId: Int, label: String): String? {
        val tries = listOf<(GlanceNode) -> Boolean>(
            { it.text == label },
            { it.imageRes != 0 && resName(context, it.imageRes) == label },
            { n -> n.action()?.toString()?.let { "=$label}" in it || "=$label," in it } == true },
            { n -> n.action()?.toString()?.contains(label) == true },
        )
        val root = tree(appWidgetId) ?: return null
        val target = tries.firstOrNull { t -> root.all().any(t) } ?: return null
        return tap(context, appWidgetId, target)
    }

    private fun findAction(node: GlanceNode, target: (GlanceNode) -> Boolean, outer: Action?): Action? {
        val action = node.action() ?: outer
        if (target(node)) return action
        for (child in node.children) {
            findAction(child, target, action)?.let { return it }
            if (child.all().any(target)) return null
        }
        return null
    }

    /**
     * The widget as text: one line per tap target with the texts and images inside it, one line per
     * row of plain texts.
     */
    fun dump(context: Context, appWidgetId: Int): String {
        val root = tree(appWidgetId) ?: return "(widget $appWidgetId not drawn yet)"
        val out = StringBuilder()
        dumpShort(context, root, 0, null, out)
        return out.toString().trimEnd()
    }

    private fun dumpShort(context: Context, node: GlanceNode, depth: Int, parent: GlanceNode?, out: StringBuilder) {
        val indent = "  ".repeat(depth)
        val action = node.action()
        val nestedTaps = node.all().drop(1).any { it.action() != null }
        when {
            action != null && !nestedTaps ->
                out.append(indent).append("[tap: $action] ${labels(context, node, parent)}".trimEnd()).append('\n')
            action != null -> {
                out.append(indent).append("[tap: $action]\n")
                node.children.forEach { dumpShort(context, it, depth + 1, node, out) }
            }
            node.kind == "Row" && !nestedTaps && labels(context, node, parent).isNotEmpty() ->
                out.append(indent).append(labels(context, node, parent)).append('\n')
            node.text != null || node.imageRes != 0 ->
                out.append(indent).append(label(context, node, parent)).append('\n')
            else -> node.children.forEach { dumpShort(context, it, depth, node, out) }
        }
    }

    private fun labels(context: Context, node: GlanceNode, parent: GlanceNode?): String {
        val parents = HashMap<GlanceNode, GlanceNode?>()
        fun walk(n: GlanceNode, p: GlanceNode?) {
            parents[n] = p
            n.children.forEach { walk(it, n) }
        }
        walk(node, parent)
        return node.all().filter { it.text != null || it.imageRes != 0 }
            .joinToString(" ") { label(context, it, parents[it]) }
    }

    /** A text or image; a text on a rounded, coloured chip (today, 休, a to-do bar) shows the chip's colour. */
    private fun label(context: Context, node: GlanceNode, parent: GlanceNode?): String {
        if (node.text == null) return "<${resName(context, node.imageRes)}>"
        val chip = listOfNotNull(node, parent).firstOrNull { n ->
            n.modifier.elements.any { it is CornerRadiusModifier } && n.modifier.elements.any { it is BackgroundModifier }
        }
        val bg = chip?.modifier?.elements?.filterIsInstance<BackgroundModifier>()?.last()
        return "\"${node.text}\"" + (bg?.let { "(" + hex(context, it.color) + ")" } ?: "")
    }

    private fun GlanceNode.action(): Action? =
        modifier.elements.filterIsInstance<ActionModifier>().lastOrNull()?.action

    private fun hex(context: Context, color: ColorProvider): String =
        "#%08X".format(color.getColor(context).toArgb())

    private fun resName(context: Context, resId: Int): String =
        runCatching { context.resources.getResourceEntryName(resId) }.getOrElse { "0x%08x".format(resId) }
}
