/*
 * Keeps the widget's rest days as a set of day-key strings, stored as one JSON array under a
 * single key in the preferences file that WidgetSharedStore also uses; save writes the array and
 * load reads it back.
 */
package com.example.calendarwidget

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/** 小组件休息日：持久化已勾选的日历日。 */
object WidgetRestDayStore {

    /**
     * WidgetSharedStore uses the same file, so its keys must not clash with these.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("widget_shared_prefs", Context.MODE_PRIVATE)

    fun load(context: Context): Set<String> {
        // A missing value falls back to an empty array, so load returns an empty set.
        val raw = prefs(context).getString("widget_rest_days_json", "[]") ?: "[]"
        return parseDayKeys(raw)
    }

    fun save(context: Context, restDays: Set<String>) {
        prefs(context).edit().putString("widget_rest_days_json", dayKeysToJson(restDays)).commit()
    }

    private fun parseDayKeys(json: String): Set<String> {
        return try {
            val arr = JSONArray(json)
            buildSet {
                for (i in 0 until arr.length()) {
                    val key = arr.optString(i, "").trim()
                    if (key.isNotEmpty()) add(key)
                }
            }
        } catch (_: Exception) {
            // Malformed JSON yields an empty set rather than an error.
            emptySet()
        }
    }

    private fun dayKeysToJson(restDays: Set<String>): String {
        val arr = JSONArray()
        // Sorting makes the same set always serialise to the same string.
        for (key in restDays.sorted()) {
            arr.put(key)
        }
        return arr.toString()
    }
}
