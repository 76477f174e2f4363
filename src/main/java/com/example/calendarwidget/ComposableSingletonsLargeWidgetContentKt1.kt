package com.example.calendarwidget

import androidx.compose.runtime.Composable

/**
 * 空的可组合内容
 */
object ComposableSingletonsLargeWidgetContentKt1 {
    /**
     * Empty content for slots that need a composable but show nothing.
     */
    internal val lambda1: @Composable () -> Unit = {}
}
