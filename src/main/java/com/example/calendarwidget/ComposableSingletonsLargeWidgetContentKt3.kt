package com.example.calendarwidget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

/**
 * 周几表头行
 * 依次显示七个周几标签，最后一列传入 false
 */
object ComposableSingletonsLargeWidgetContentKt3 {
    /**
     * weekdayLabels must hold at least seven entries, since each index is read directly. Equal
     * default weights split the row into seven equal columns.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[0], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[1], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[2], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[3], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[4], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[5], GlanceModifier.defaultWeight(), true)
        WeekdayHeaderCell(WidgetUiCommon.weekdayLabels[6], GlanceModifier.defaultWeight(), false)
    }
}
