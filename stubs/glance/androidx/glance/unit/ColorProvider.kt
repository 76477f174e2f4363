// Stand-in for Jetpack Glance (androidx.glance.unit.ColorProvider): a fixed colour.
package androidx.glance.unit

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Supplies one fixed colour, ignoring context.
 */
interface ColorProvider {
    fun getColor(context: Context): Color
}

private class FixedColorProvider(val color: Color) : ColorProvider {
    override fun getColor(context: Context): Color = color
}

fun ColorProvider(color: Color): ColorProvider = FixedColorProvider(color)
