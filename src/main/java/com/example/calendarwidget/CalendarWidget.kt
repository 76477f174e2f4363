package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import java.time.LocalDate

// ============================================================
// CalendarWidget.kt - 主入口 GlanceAppWidget
// ============================================================

/**
 * 自定义 GlanceAppWidget - 日历小组件
 * 继承 Jetpack Glance 的 GlanceAppWidget，提供自定义日历渲染
 */
class CalendarWidget : GlanceAppWidget() {
    /**
     * The content is wrapped in GlanceTheme so child views can read theme colours.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                CalendarWidgetContent(context)
            }
        }
    }
}

/**
 * 日历小部件视图（Glance 版本）
 * 大尺寸：完整日历；其余尺寸：紧凑卡片
 */
@Composable
private fun CalendarWidgetContent(context: Context) {
    // Per-instance Glance state, so each placed widget can show a different month.
    val prefs = currentState<Preferences>()
    val shared = WidgetSharedStore.load(context)
    // Kept apart from displayDate: the shown month can differ from the current day that gets
    // highlighted.
    val today = LocalDate.now()
    val displayDate = WidgetDisplayState.readDisplayDate(prefs)
    val (widthDp, heightDp) = WidgetSizeHelper.widgetLayoutSizeDp()

    // Only the large layout loads rest days and labels and builds the 42-cell grid; the small path
    // skips that work.
    if (WidgetSizeHelper.isLargeWidget()) {
        val restDays = WidgetRestDayStore.load(context)
        val dayLabels = WidgetDayLabelStore.load(context)
        val cells = CalendarGridBuilder.buildCells(
            displayDate,
            shared.todos,
            restDays,
            dayLabels,
        )
        LargeWidgetContent(context, shared, today, displayDate, cells, widthDp, heightDp)
    } else {
        // The compact card gets only the height, not the width.
        SmallWidgetContent(context, shared, today, heightDp)
    }
}
