package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import androidx.compose.runtime.Composable
import androidx.glance.LocalSize
import androidx.glance.appwidget.LocalAppWidgetOptions
import kotlin.math.max

object WidgetSizeHelper {
    const val LARGE_MIN_WIDTH_DP = 140
    const val LARGE_MIN_HEIGHT_DP = 140

    @Composable
    fun widgetMinSizeDp(): Pair<Int, Int> {
        // The host may not have reported sizes yet, so both option values default to 0 and fall
        // through to the other sources.
        val options = LocalAppWidgetOptions.current
        val optionsW = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val optionsH = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        val sizeW = LocalSize.current.width.value.toInt()
        val sizeH = LocalSize.current.height.value.toInt()
        // Clamp to a practical minimum to avoid a tiny layout in small-widget composition.
        val width = maxOf(optionsW, sizeW, 110)
        // Example: options 0 and LocalSize 90 give 110.
        val height = maxOf(optionsH, sizeH, 110)
        return width to height
    }

    @Composable
    fun isLargeWidget(): Boolean {
        val (minW, minH) = widgetMinSizeDp()
        // Both axes must qualify. For example, 200 by 120 is not large.
        return minW >= LARGE_MIN_WIDTH_DP && minH >= LARGE_MIN_HEIGHT_DP
    }

    @Composable
    fun widgetLayoutSizeDp(): Pair<Int, Int> {
        val (minW, minH) = widgetMinSizeDp()
        val sizeW = LocalSize.current.width.value.toInt()
        val sizeH = LocalSize.current.height.value.toInt()
        // Use whichever is larger between the clamped min size
        // and the current size from the Glance framework.
        val w = max(minW, sizeW)
        val h = max(minH, sizeH)
        return w to h
    }
}
