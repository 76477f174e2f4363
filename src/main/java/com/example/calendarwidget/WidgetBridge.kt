package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object WidgetBridge {
    const val PREFS_NAME = "widget_shared_prefs"
    const val KEY_LAST_UPDATE = "widget_last_update"
    const val KEY_HEADER_TITLE = "widget_header_title"
    const val KEY_TODOS = "widget_todos_json"
    const val KEY_DAY_LABELS = "widget_day_labels_json"
    const val KEY_REST_DAYS = "widget_rest_days_json"
    const val KEY_HOLIDAY_DAYS = "widget_holiday_days_json"

    /**
     * The strict resolver rejects impossible dates, so "2024-02-29" parses and "2023-02-29" fails;
     * the two-letter fields demand zero-padded months and days, so "2024-5-1" fails too.
     */
    private val dayKeyFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("uuuu-MM-dd", Locale.US).withResolverStyle(ResolverStyle.STRICT)

    /** 当天 yyyy-MM-dd（本地时区），格式与 [TodoItem.dayKey] 一致。 */
    internal fun todayDayKey(): String = dayKey(LocalDate.now())

    /** 新增一条日程。`title` 为空白时返回失败。 */
    fun addTodo(context: Context, dateString: String, title: String): String {
        // Whitespace-only titles count as empty, and stored titles are trimmed, which lets
        // removeTodo and setTodoCompleted match against trimmed input.
        val t = title.trim()
        if (t.isEmpty()) return "日程名称不能为空"
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        // Appended at the end of the list with no duplicate check, so the same day and title can
        // appear twice; title lookups then hit the first one.
        val current = allTodos(context).toMutableList()
        current.add(TodoItem(day, t))
        // persist runs before reloadWidgets so that the header sync inside the reload reads the
        // list that has just been saved.
        persist(context, current)
        reloadWidgets(context)
        return "添加成功"
    }

    /** 添加到当天。 */
    fun addTodoForToday(context: Context, title: String): String =
        addTodo(context, todayDayKey(), title)

    /** 返回全部日程。 */
    fun allTodos(context: Context): List<TodoItem> {
        return WidgetSharedStore.load(context).todos
    }

    /** 日程项。 */
    data class TodoItem(
        val dayKey: String,
        val title: String,
        val completed: Boolean = false
    )

    /** 以 Map 形式返回全部日程。 */
    fun getAllTodos(context: Context): List<Map<String, String>> {
        /**
         * Every value is a string, so the completion flag becomes "true" or "false".
         */
        return allTodos(context).map { item ->
            mapOf("dayKey" to item.dayKey, "title" to item.title, "completed" to item.completed.toString())
        }
    }

    /** 清空全部日程；返回 "已清除 N 条日程" 或 "暂无日程"。 */
    fun clearAllTodos(context: Context): String {
        val count = allTodos(context).size
        // Saves and reloads even when the list is already empty; the count only chooses the
        // message.
        persist(context, emptyList())
        reloadWidgets(context)
        return if (count > 0) "已清除 $count 条日程" else "暂无日程"
    }

    /** 清除指定日期当日全部日程。 */
    fun clearTodosForDate(context: Context, dateString: String): String {
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = allTodos(context)
        val next = current.filter { it.dayKey != day }
        val removed = current.size - next.size
        if (removed == 0) return "该日期暂无日程"
        persist(context, next)
        reloadWidgets(context)
        return "已删除 $removed 条日程"
    }

    /** 删除指定日期下标题完全匹配的第一条日程。 */
    fun removeTodo(context: Context, dateString: String, title: String): String {
        val t = title.trim()
        if (t.isEmpty()) return "日程名称不能为空"
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = allTodos(context).toMutableList()
        // Exact, case-sensitive title match against the trimmed input; only the first of any
        // duplicates is removed.
        val idx = current.indexOfFirst { it.dayKey == day && it.title == t }
        if (idx < 0) return "未找到该日程"
        current.removeAt(idx)
        persist(context, current)
        reloadWidgets(context)
        return "删除成功"
    }

    /** 按该日期下的显示序号删除日程。 */
    fun removeTodoAt(context: Context, dateString: String, indexInDay: Int): String {
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = allTodos(context).toMutableList()
        // Turns the position within the day into an index into the whole list; a null result is
        // reported as not found.
        val g = globalIndexForDayItem(current, day, indexInDay) ?: return "未找到该日程"
        current.removeAt(g)
        persist(context, current)
        reloadWidgets(context)
        return "删除成功"
    }

    /**
     * 按日期+标题匹配同一标题的第一条日程，设置其完成/未完成状态。
     * 返回中文提示文本。
     */
    fun setTodoCompleted(
        context: Context,
        dateString: String,
        title: String,
        completed: Boolean
    ): String {
        val t = title.trim()
        if (t.isEmpty()) return "日程名称不能为空"
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = allTodos(context).toMutableList()
        // Same lookup as removeTodo, so with duplicate titles only the first entry's flag changes.
        val idx = current.indexOfFirst { it.dayKey == day && it.title == t }
        if (idx < 0) return "未找到该日程"
        val old = current[idx]
        // copy keeps the day and title and replaces only the completion flag.
        current[idx] = old.copy(completed = completed)
        persist(context, current)
        reloadWidgets(context)
        return if (completed) "已标记完成" else "已标记未完成"
    }

    /** 按该日期下的显示序号切换日程的完成状态。 */
    fun toggleTodoCompletedAt(context: Context, dateString: String, indexInDay: Int): String {
        val day = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = allTodos(context).toMutableList()
        val g = globalIndexForDayItem(current, day, indexInDay) ?: return "未找到该日程"
        val old = current[g]
        // Flips the current flag, and the message reads the new value back, so two calls in a row
        // restore the original state.
        current[g] = old.copy(completed = !old.completed)
        persist(context, current)
        reloadWidgets(context)
        return if (current[g].completed) "已标记完成" else "已标记未完成"
    }

    /** 设置或取消某天为休息日。 */
    fun setRestDay(context: Context, dateString: String, restDay: Boolean): String {
        val dayKey = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val current = WidgetRestDayStore.load(context).toMutableSet()
        // Set add and remove return whether the set changed, so calling twice with true yields
        // "该日期已是休息日" the second time and skips the write.
        val changed = if (restDay) current.add(dayKey) else current.remove(dayKey)
        if (!changed) return if (restDay) "该日期已是休息日" else "该日期不是休息日"
        WidgetRestDayStore.save(context, current)
        reloadWidgets(context)
        return if (restDay) "已设为休息日" else "已取消休息日"
    }

    /**
     * 批量设置或取消多个日期的休息日，只持久化和刷新一次。
     */
    fun setRestDays(context: Context, dateStrings: List<String>, restDay: Boolean): String {
        if (dateStrings.isEmpty()) return "日期列表不能为空"
        val current = WidgetRestDayStore.load(context).toMutableSet()
        var changedCount = 0
        var invalidCount = 0
        var unchangedCount = 0
        // An invalid entry is only counted; it does not stop the batch. Example: ["2024-05-01",
        // "2024-05-01", "bad"] with true on an unmarked day gives "已设为休息日 1 天，1 天无变化，1 天日期无效",
        // because the repeated date counts as unchanged.
        dateStrings.forEach { raw ->
            val dayKey = parseDayKey(raw)
            if (dayKey == null) {
                invalidCount++
                return@forEach
            }
            val changed = if (restDay) current.add(dayKey) else current.remove(dayKey)
            if (changed) changedCount++ else unchangedCount++
        }
        // Saves once and redraws once for the whole batch, and only if at least one date changed.
        if (changedCount > 0) {
            WidgetRestDayStore.save(context, current)
            reloadWidgets(context)
        }
        val action = if (restDay) "设为休息日" else "取消休息日"
        val builder = StringBuilder()
        builder.append("已$action $changedCount 天")
        if (unchangedCount > 0) builder.append("，$unchangedCount 天无变化")
        if (invalidCount > 0) builder.append("，$invalidCount 天日期无效")
        return builder.toString()
    }

    /** 查询指定日期是否为休息日。 */
    fun isRestDay(context: Context, dateString: String): Boolean {
        // An invalid date answers false rather than a message, so it looks the same as a day that
        // is not marked.
        val dayKey = parseDayKey(dateString) ?: return false
        return WidgetRestDayStore.load(context).contains(dayKey)
    }

    /** 返回全部休息日 dayKey。 */
    fun allRestDays(context: Context): Set<String> {
        return WidgetRestDayStore.load(context)
    }

    /** 清空全部休息日标记。 */
    fun clearAllRestDays(context: Context): String {
        val count = WidgetRestDayStore.load(context).size
        // Returns early without saving when nothing is marked, unlike clearAllTodos.
        if (count == 0) return "暂无休息日"
        WidgetRestDayStore.save(context, emptySet())
        reloadWidgets(context)
        return "已清除 $count 个休息日"
    }

    /** 设置某天日期标注，例如“只休上午”；空字符串等同清除。 */
    fun setDayLabel(context: Context, dateString: String, label: String): String {
        val dayKey = parseDayKey(dateString) ?: return "日期格式无效，请使用 yyyy-MM-dd"
        val text = label.trim()
        val current = WidgetDayLabelStore.load(context).toMutableMap()
        // A label that is empty after trimming takes the clear path, so a whitespace-only label
        // removes the entry.
        if (text.isEmpty()) {
            val removed = current.remove(dayKey)
            if (removed == null) return "该日期未设置标注文字"
            WidgetDayLabelStore.save(context, current)
            reloadWidgets(context)
            return "已清除日期标注"
        }
        // An identical label skips the save and the redraw.
        if (current[dayKey] == text) return "标注文字未变化"
        current[dayKey] = text
        WidgetDayLabelStore.save(context, current)
        reloadWidgets(context)
        return "已设置标注：$text"
    }

    /** 清除某天日期标注。 */
    fun clearDayLabel(context: Context, dateString: String): String {
        return setDayLabel(context, dateString, "")
    }

    /**
     * 批量设置或清除多个日期的日期标注。
     * label 为空字符串时清除。
     */
    fun setDayLabels(context: Context, dateStrings: List<String>, label: String): String {
        if (dateStrings.isEmpty()) return "日期列表不能为空"
        val text = label.trim()
        val current = WidgetDayLabelStore.load(context).toMutableMap()
        var changedCount = 0
        var invalidCount = 0
        var unchangedCount = 0
        dateStrings.forEach { raw ->
            val dayKey = parseDayKey(raw)
            if (dayKey == null) {
                invalidCount++
                return@forEach
            }
            // In the set branch the value is always written, but the entry counts as changed only
            // if the old text differed or was absent.
            val changed = if (text.isEmpty()) {
                current.remove(dayKey) != null
            } else {
                val old = current[dayKey]
                current[dayKey] = text
                old != text
            }
            if (changed) changedCount++ else unchangedCount++
        }
        if (changedCount > 0) {
            WidgetDayLabelStore.save(context, current)
            reloadWidgets(context)
        }
        // The label text is placed into the message, for example "已设置标注「只休上午」 2 天".
        val action = if (text.isEmpty()) "清除标注" else "设置标注「$text」"
        val builder = StringBuilder()
        builder.append("已$action $changedCount 天")
        if (unchangedCount > 0) builder.append("，$unchangedCount 天无变化")
        if (invalidCount > 0) builder.append("，$invalidCount 天日期无效")
        return builder.toString()
    }

    /**
     * 按日期到文本的映射批量设置标注；空字符串会清除对应日期标注。
     */
    fun setDayLabelsByDate(context: Context, labelsByDate: Map<String, String>): String {
        if (labelsByDate.isEmpty()) return "日期标注列表不能为空"
        val current = WidgetDayLabelStore.load(context).toMutableMap()
        var changedCount = 0
        var unchangedCount = 0
        var invalidCount = 0
        // Keys are trimmed by parseDayKey, so "2024-05-01" and " 2024-05-01 " reach the same day;
        // whichever the map yields later overwrites the earlier one.
        labelsByDate.forEach { (raw, rawLabel) ->
            val dayKey = parseDayKey(raw)
            if (dayKey == null) {
                invalidCount++
                return@forEach
            }
            // Each entry is trimmed on its own, so in one call some days can be set while others
            // are cleared.
            val text = rawLabel.trim()
            val changed = if (text.isEmpty()) {
                current.remove(dayKey) != null
            } else {
                val old = current[dayKey]
                current[dayKey] = text
                old != text
            }
            if (changed) changedCount++ else unchangedCount++
        }
        if (changedCount > 0) {
            WidgetDayLabelStore.save(context, current)
            reloadWidgets(context)
        }
        val builder = StringBuilder()
        builder.append("已更新标注 $changedCount 天")
        if (unchangedCount > 0) builder.append("，$unchangedCount 天无变化")
        if (invalidCount > 0) builder.append("，$invalidCount 天日期无效")
        return builder.toString()
    }

    /** 批量清除多个日期的日期标注。 */
    fun clearDayLabels(context: Context, dateStrings: List<String>): String {
        if (dateStrings.isEmpty()) return "日期列表不能为空"
        val current = WidgetDayLabelStore.load(context).toMutableMap()
        var clearedCount = 0
        var missingCount = 0
        var invalidCount = 0
        dateStrings.forEach { raw ->
            val dayKey = parseDayKey(raw)
            if (dayKey == null) {
                invalidCount++
                return@forEach
            }
            // Dates that had no label count as missing rather than failing the call.
            if (current.remove(dayKey) != null) clearedCount++ else missingCount++
        }
        if (clearedCount > 0) {
            WidgetDayLabelStore.save(context, current)
            reloadWidgets(context)
        }
        val builder = StringBuilder()
        builder.append("已清除标注 $clearedCount 天")
        if (missingCount > 0) builder.append("，$missingCount 天无标注")
        if (invalidCount > 0) builder.append("，$invalidCount 天日期无效")
        return builder.toString()
    }

    /** 清空所有日期标注。 */
    fun clearAllDayLabels(context: Context): String {
        val count = WidgetDayLabelStore.load(context).size
        // No write or redraw when there are no labels.
        if (count == 0) return "暂无日期标注"
        WidgetDayLabelStore.save(context, emptyMap())
        reloadWidgets(context)
        return "已清除 $count 个日期标注"
    }

    /** 查询某天日期标注；无标注返回 null。 */
    fun getDayLabel(context: Context, dateString: String): String? {
        // An invalid date also returns null, so callers cannot tell it apart from a day with no
        // label.
        val dayKey = parseDayKey(dateString) ?: return null
        return WidgetDayLabelStore.load(context).get(dayKey)
    }

    /** 返回全部日期标注的副本。 */
    fun allDayLabels(context: Context): Map<String, String> {
        return WidgetDayLabelStore.load(context).toMap()
    }

    fun reloadWidgets(context: Context) {
        // 刷新前先按当天日期同步头部标题。
        syncHeaderForToday(context)
        // The application context is used from here on, so the rendering and the updates do not
        // hold the caller's context.
        val appContext = context.applicationContext
        val widgetIds = resolveAppWidgetIds(appContext)
        // With no widgets placed, the header sync above has still run, but nothing is drawn.
        if (widgetIds.isEmpty()) return

        // runBlocking blocks the calling thread until every widget has been rendered and updated;
        // the widgets are handled one after another.
        runBlocking(Dispatchers.Default) {
            widgetIds.asSequence().forEach { widgetId ->
                val appWidgetManager = AppWidgetManager.getInstance(appContext)
                val options = appWidgetManager.getAppWidgetOptions(widgetId)
                // The first and second values of the pair are multiplied by 64 pixels each, so a
                // pair of (4, 3) gives a 256×192 bitmap.
                val pair = calendarCellCountsFromAppWidgetOptions(options)
                val paintW = pair.first * 64
                val paintH = pair.second * 64
                val bitmap = withContext(Dispatchers.Default) {
                    CalendarWidgetRenderer.render(appContext, widgetId, paintW, paintH)
                }
                // These RemoteViews hold only the rendered image, and updateAppWidget replaces the
                // widget's whole content with them.
                val views = RemoteViews(appContext.packageName, R.layout.calendar_widget)
                views.setImageViewBitmap(R.id.widget_calendar_image, bitmap)
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
        // The bitmap replaces the Glance UI and its taps, so Glance draws the widgets again after it.
        WidgetAppWidgetNotifier.sendUpdate(appContext, widgetIds)
    }

    /**
     * Only widgets bound to CalendarWidgetReceiver are collected.
     */
    private fun resolveAppWidgetIds(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, CalendarWidgetReceiver::class.java)
        )
    }

    /**
     * 根据日程列表和参考日期计算 header 标题。
     * referenceDate 默认当天。
     * 标题中的待办数量只统计参考日期当天的日程。
     */
    fun headerTitleFor(todos: List<TodoItem>, referenceDate: LocalDate = LocalDate.now()): String {
        val todayKey = dayKey(referenceDate)
        val todayCount = todos.count { it.dayKey == todayKey }
        return if (todayCount > 0) "今日待办 $todayCount 项" else "日历小组件"
    }

    /**
     * 若存储中的 headerTitle 与按当天计算的标题不同，则更新标题和更新时间。
     */
    internal fun syncHeaderForToday(context: Context) {
        val store = WidgetSharedStore.load(context)
        val newTitle = headerTitleFor(store.todos)
        if (newTitle != store.headerTitle) {
            WidgetSharedStore.save(context, newTitle, System.currentTimeMillis() / 1000, store.todos)
        }
    }

    /**
     * 按参考日期计算 yyyy-MM-dd dayKey。
     */
    internal fun dayKey(date: LocalDate, zone: ZoneId = ZoneId.systemDefault()): String =
        date.format(dayKeyFormatter)

    /** 严格按 yyyy-MM-dd 解析日期；无效返回 null。 */
    private fun parseDayKey(dateString: String): String? {
        return try {
            // This call rejects a wrong format or an impossible date (strict resolver). The parsed date is thrown away.
            LocalDate.parse(dateString.trim(), dayKeyFormatter)
            // Returns the trimmed input rather than a reformatted date, so the key is exactly the
            // text that passed the strict pattern. For example, " 2024-05-01 " gives "2024-05-01".
            dateString.trim()
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * The header is recomputed from the new list against today's date, and the update time is
     * stored in epoch seconds.
     */
    private fun persist(context: Context, todos: List<TodoItem>) {
        val headerTitle = headerTitleFor(todos)
        WidgetSharedStore.save(context, headerTitle, System.currentTimeMillis() / 1000, todos)
    }

    private fun globalIndexForDayItem(
        todos: List<TodoItem>,
        dayKey: String,
        indexInDay: Int
    ): Int? {
        return WidgetUiCommon.globalIndexForDayDisplayIndex(todos, dayKey, indexInDay)
    }
}
