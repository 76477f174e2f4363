// Stand-in for Jetpack Glance's text (androidx.glance.text): a Text node keeps its string.
package androidx.glance.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.glance.GlanceSession
import androidx.glance.unit.ColorProvider

enum class FontWeight { Normal, Medium, Bold }

enum class TextAlign { End }

class TextStyle(
    val color: ColorProvider? = null,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
)

/**
 * Style and maxLines are ignored here, unlike Glance, which renders them.
 */
@Composable
fun Text(
    text: String,
    modifier: GlanceModifier = GlanceModifier,
    style: TextStyle? = null,
    maxLines: Int = Int.MAX_VALUE,
) = GlanceSession.emit(GlanceNode("Text", modifier, text = text))
