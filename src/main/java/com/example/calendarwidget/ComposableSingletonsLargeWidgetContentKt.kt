package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.size

/**
 * The fixed composable content of LargeWidgetContent.kt: an empty slot, the refresh icon and the
 * weekday header row.
 */
object ComposableSingletonsLargeWidgetContentKt {
    /**
     * 空的可组合内容
     *
     * Empty content for slots that need a composable but show nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * 16dp 刷新图标
     *
     * Fixed at 16dp with Fit scaling, so the drawable keeps its aspect ratio inside that box.
     */
    internal val refreshIcon: @Composable () -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.refresh),
            contentDescription = null,
            modifier = GlanceModifier.size(16.dp),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * 周几表头行
     * 依次显示七个周几标签，最后一列传入 false
     *
     * weekdayLabels must hold at least seven entries, since each index is read directly. Equal
     * default weights split the row into seven equal columns.
     */
    internal val weekdayHeaderCells: @Composable RowScope.() -> Unit = {
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[0], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[1], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[2], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[3], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[4], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[5], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[6], GlanceModifier.defaultWeight(), false)
    }
}
