/*
 * Persists the widget's header title, last-update time and to-do list in the shared preferences
 * file, with the to-dos encoded as a JSON array of objects. save writes all three values in one
 * edit committed synchronously, and load reads them back, using parseTodos to rebuild the list.
 */
package com.example.calendarwidget

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object WidgetSharedStore {

    data class WidgetData(
        val headerTitle: String,
        val lastUpdate: Long,
        val todos: List<WidgetBridge.TodoItem>,
    )

    fun load(context: Context): WidgetData {
        val prefs = context.getSharedPreferences("widget_shared_prefs", Context.MODE_PRIVATE)
        val header = prefs.getString("widget_header_title", "") ?: ""
        val lastUpdate = prefs.getLong("widget_last_update", 0L)
        /**
         * Absent values read as an empty title, 0 and an empty list.
         */
        val rawTodos = prefs.getString("widget_todos_json", "[]") ?: "[]"
        val todos = parseTodos(rawTodos)
        return WidgetData(
            headerTitle = header,
            lastUpdate = lastUpdate,
            todos = todos,
        )
    }

    fun save(
        context: Context,
        headerTitle: String,
        lastUpdate: Long,
        todos: List<WidgetBridge.TodoItem>,
    ) {
        val prefs = context.getSharedPreferences("widget_shared_prefs", Context.MODE_PRIVATE)
        prefs
            .edit()
            .putString("widget_header_title", headerTitle)
            .putLong("widget_last_update", lastUpdate)
            .putString("widget_todos_json", todosToJson(todos))
            .commit()
    }

    fun parseTodos(json: String): List<WidgetBridge.TodoItem> {
        return try {
            val arr = JSONArray(json)
            buildList {
                for (i in 0 until arr.length()) {
                    // Entries that are not objects, or whose trimmed dayKey or title is empty, are
                    // skipped, so {"dayKey":" ","title":"x"} is dropped; a missing completed flag
                    // reads as false.
                    val obj: JSONObject = arr.optJSONObject(i) ?: continue
                    val dayKey = obj.optString("dayKey", "").trim()
                    val title = obj.optString("title", "").trim()
                    if (dayKey.isEmpty() || title.isEmpty()) continue
                    val completed = obj.optBoolean("completed", false)
                    add(WidgetBridge.TodoItem(dayKey = dayKey, title = title, completed = completed))
                }
            }
        } catch (_: Exception) {
            // Any parse failure discards the whole list, not just the bad entry.
            emptyList()
        }
    }

    /**
     * Writes every item in list order, using the same field names that parseTodos reads.
     */
    private fun todosToJson(todos: List<WidgetBridge.TodoItem>): String {
        val arr = JSONArray()
        for (todo in todos) {
            val obj = JSONObject()
                .put("dayKey", todo.dayKey)
                .put("title", todo.title)
                .put("completed", todo.completed)
            arr.put(obj)
        }
        return arr.toString()
    }
}
