/*
 * Holds helpers shared by the widget UI: intents that open a day, either through the day-detail
 * activity or through a deep link, plus text truncation and to-do ordering, so that a row shown
 * for a day can be mapped back to its index in the full list.
 */
package com.example.calendarwidget

import android.content.Context
import android.content.Intent
import android.net.Uri

object WidgetUiCommon {
    val weekdayLabels = arrayOf("日", "一", "二", "三", "四", "五", "六")

    fun dayDetailIntent(context: Context, dayKey: String): Intent {
        return Intent().apply {
            setComponent(WidgetDayDetailActivity.componentName(context))
            putExtra("widget_day_key", dayKey)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    fun deepLinkIntent(context: Context, dayKey: String): Intent {
        return Intent(Intent.ACTION_VIEW, buildDeepLinkUri(dayKey)).apply {
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun buildDeepLinkUri(dayKey: String): Uri {
        return Uri.parse("swifttest://widget/widget-push?dayKey=$dayKey")
    }

    fun truncate(text: String, maxLen: Int): String {
        val t = text.trim()
        if (t.length <= maxLen) return t
        // The result length is maxLen including the ellipsis: truncate(" abcdef ", 4) trims to
        // "abcdef" and returns "abc…".
        return t.take(maxLen - 1) + "…"
    }

    fun sortTodosForDisplay(items: List<WidgetBridge.TodoItem>): List<WidgetBridge.TodoItem> {
        // Stable sort on completed: unfinished items come first, and each group keeps its original
        // order.
        return items.sortedWith(compareBy({ it.completed }))
    }

    fun todosForDay(todos: List<WidgetBridge.TodoItem>, dayKey: String): List<WidgetBridge.TodoItem> {
        return sortTodosForDisplay(todos.filter { it.dayKey == dayKey })
    }

    fun globalIndexForDayDisplayIndex(
        todos: List<WidgetBridge.TodoItem>,
        dayKey: String,
        indexInDay: Int,
    ): Int? {
        if (indexInDay < 0) return null
        return todos
            .mapIndexed { index, item -> index to item }
            .filter { (_, item) -> item.dayKey == dayKey }
            .sortedWith(compareBy({ it.second.completed }))
            .map { it.first }
            .getOrNull(indexInDay)
    }
}
