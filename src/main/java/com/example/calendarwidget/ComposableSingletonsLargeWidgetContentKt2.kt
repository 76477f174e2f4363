package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.size

/**
 * 16dp 刷新图标
 */
object ComposableSingletonsLargeWidgetContentKt2 {
    /**
     * Fixed at 16dp with Fit scaling, so the drawable keeps its aspect ratio inside that box.
     */
    internal val lambda2: @Composable () -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.refresh),
            contentDescription = null,
            modifier = GlanceModifier.size(16.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
