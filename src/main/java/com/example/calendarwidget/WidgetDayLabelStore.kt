/*
 * Persists a map from day key to label in shared preferences as a JSON array of objects with
 * dayKey and label fields. Reading falls back to a legacy key when the current one is absent or
 * blank. Saving writes the current key and deletes the legacy one, so a single save completes the
 * migration.
 */
package com.example.calendarwidget

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

object WidgetDayLabelStore {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("widget_shared_prefs", Context.MODE_PRIVATE)

    fun load(context: Context): Map<String, String> {
        val raw = prefs(context).getString("widget_day_labels_json", null)
        if (!raw.isNullOrBlank()) {
            return parseLabels(raw)
        }
        val legacy = prefs(context).getString("widget_holiday_days_json", "[]") ?: "[]"
        return parseLabels(legacy)
    }

    /**
     * commit writes synchronously, so the new data has been stored by the time save returns.
     */
    fun save(context: Context, labels: Map<String, String>) {
        prefs(context).edit()
            .putString("widget_day_labels_json", labelsToJson(labels))
            .remove("widget_holiday_days_json")
            .commit()
    }

    /**
     * Malformed JSON yields an empty map. Entries that are plain strings, are not objects, or have
     * a blank dayKey or label are skipped, and a repeated dayKey keeps its last label.
     */
    private fun parseLabels(raw: String): Map<String, String> {
        return try {
            val array = JSONArray(raw)
            val map = LinkedHashMap<String, String>()
            for (i in 0 until array.length()) {
                when (array.opt(i)) {
                    is String -> {
                        // legacy day-key-only entries carry no label and are skipped
                    }
                    else -> {
                        val obj = array.optJSONObject(i) ?: continue
                        val dayKey = obj.optString("dayKey", "").trim()
                        val label = obj.optString("label", "").trim()
                        if (dayKey.isEmpty() || label.isEmpty()) continue
                        map[dayKey] = label
                    }
                }
            }
            map
        } catch (_: Exception) {
            emptyMap()
        }
    }

    private fun labelsToJson(labels: Map<String, String>): String {
        return JSONArray().apply {
            // Entries are sorted by key string; for zero-padded yyyy-MM-dd keys, that order
            // matches date order.
            for ((dayKey, label) in labels.toSortedMap()) {
                put(JSONObject().apply {
                    put("dayKey", dayKey)
                    put("label", label)
                })
            }
        }.toString()
    }
}
