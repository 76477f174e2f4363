package com.example.calendarwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

// ============================================================
// CalendarWidget.kt - 主入口 GlanceAppWidget
// ============================================================

/**
 * 自定义 GlanceAppWidget - 日历小组件
 * 继承 Jetpack Glance 的 GlanceAppWidget，提供自定义日历渲染
 */
class CalendarWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent suspends for the life of the session, so nothing placed after it here
        // would run.
        provideContent {
            // Gives the content access to GlanceTheme values.
            GlanceTheme {
                CalendarWidgetContent(context)
            }
        }
    }
}
