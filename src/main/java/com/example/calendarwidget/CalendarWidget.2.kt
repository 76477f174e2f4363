package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import java.time.LocalDate

/**
 * 日历小部件视图（Glance 版本）
 * 大尺寸：完整日历；其余尺寸：紧凑卡片
 */
@Composable
private fun CalendarWidgetContent(context: Context) {
    val prefs = currentState<Preferences>()
    val shared = WidgetSharedStore.load(context)
    val today = LocalDate.now()
    // The shown month comes from Glance state, so it can differ from today.
    val displayDate = WidgetDisplayState.readDisplayDate(prefs)
    val (widthDp, heightDp) = WidgetSizeHelper.widgetLayoutSizeDp()

    // Rest days and day labels are read only here, because the compact card never uses them.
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
        SmallWidgetContent(context, shared, today, heightDp)
    }
}
