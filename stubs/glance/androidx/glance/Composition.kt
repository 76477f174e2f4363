// Stand-in for Jetpack Glance's composition (androidx.glance: LocalSize, currentState, GlanceTheme).
// Without the Compose compiler plugin composables are plain calls, so a session runs the content once
// and each layout call adds a GlanceNode under the node being built. The Compose runtime is never used.
package androidx.glance

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** One node of the widget's tree: a layout, a text or an image, with its modifier. */
class GlanceNode(
    val kind: String,
    val modifier: GlanceModifier,
    val text: String? = null,
    val imageRes: Int = 0,
) {
    val children = ArrayList<GlanceNode>()

    /** Every node of this subtree, this one first. */
    fun all(): Sequence<GlanceNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
}

/** The widget being drawn: what the content reads (size, options, state) and the tree it builds. */
class GlanceSession(
    val glanceId: GlanceId,
    val size: DpSize,
    val options: Bundle,
    val state: Any?,
) : AbstractCoroutineContextElement(GlanceSession) {
    companion object Key : CoroutineContext.Key<GlanceSession> {
        private val running = ThreadLocal<GlanceSession?>()

        fun current(): GlanceSession =
            running.get() ?: error("Glance content runs only inside provideContent")

        internal fun emit(node: GlanceNode, content: () -> Unit = {}) {
            val session = current()
            session.parent.children.add(node)
            val outer = session.parent
            session.parent = node
            try {
                content()
            } finally {
                session.parent = outer
            }
        }
    }

    val root = GlanceNode("Widget", GlanceModifier)
    private var parent = root

    fun compose(content: () -> Unit): GlanceNode {
        val outer = running.get()
        running.set(this)
        try {
            content()
        } finally {
            running.set(outer)
        }
        return root
    }
}

object LocalSize {
    val current: DpSize get() = GlanceSession.current().size
}

@Suppress("UNCHECKED_CAST")
fun <T> currentState(): T = GlanceSession.current().state as T

@Composable
fun GlanceTheme(content: @Composable () -> Unit) = content()
