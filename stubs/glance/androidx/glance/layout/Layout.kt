// Stand-in for Jetpack Glance's layouts (androidx.glance.layout): Row, Column, Box and Spacer add nodes
// to the widget's tree; alignments and content scale are accepted and not drawn.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.glance.GlanceSession

class Alignment(val horizontal: Horizontal, val vertical: Vertical) {
    class Horizontal internal constructor(val name: String)
    class Vertical internal constructor(val name: String)

    /**
     * Only these alignments exist here; Glance's Alignment defines more, such as TopStart and
     * BottomEnd.
     */
    companion object {
        val Start = Horizontal("Start")
        val CenterHorizontally = Horizontal("CenterHorizontally")
        val Top = Vertical("Top")
        val CenterVertically = Vertical("CenterVertically")
        val Center = Alignment(CenterHorizontally, CenterVertically)
        val CenterStart = Alignment(Start, CenterVertically)
    }
}

/**
 * Only Fit exists here; Glance also offers Crop and FillBounds.
 */
class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
    }
}

interface RowScope {
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(WeightModifier)
}

interface ColumnScope {
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(WeightModifier)
}

private object RowScopeImpl : RowScope
private object ColumnScopeImpl : ColumnScope

@Composable
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = GlanceSession.emit(GlanceNode("Row", modifier)) { RowScopeImpl.content() }

@Composable
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable ColumnScope.() -> Unit,
) = GlanceSession.emit(GlanceNode("Column", modifier)) { ColumnScopeImpl.content() }

@Composable
fun Box(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: Alignment = Alignment(Alignment.Start, Alignment.Top),
    content: @Composable () -> Unit,
) = GlanceSession.emit(GlanceNode("Box", modifier), content)

@Composable
fun Spacer(modifier: GlanceModifier = GlanceModifier) = GlanceSession.emit(GlanceNode("Spacer", modifier))

/** A width or height: a fixed size in dp, or null for "fill the parent". */
class WidthModifier(val width: Dp?) : GlanceModifier.Element
class HeightModifier(val height: Dp?) : GlanceModifier.Element
object WeightModifier : GlanceModifier.Element
class PaddingModifier(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : GlanceModifier.Element

fun GlanceModifier.width(width: Dp): GlanceModifier = then(WidthModifier(width))
fun GlanceModifier.height(height: Dp): GlanceModifier = then(HeightModifier(height))
fun GlanceModifier.size(size: Dp): GlanceModifier = width(size).height(size)
fun GlanceModifier.fillMaxWidth(): GlanceModifier = then(WidthModifier(null))
fun GlanceModifier.fillMaxSize(): GlanceModifier = then(WidthModifier(null)).then(HeightModifier(null))

fun GlanceModifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): GlanceModifier =
    then(PaddingModifier(start, top, end, bottom))

fun GlanceModifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): GlanceModifier =
    padding(start = horizontal, top = vertical, end = horizontal, bottom = vertical)

fun GlanceModifier.padding(all: Dp): GlanceModifier = padding(all, all, all, all)
