/*
 * Keeps each Glance widget's displayed month and a refresh timestamp in its preferences-backed
 * state. The month is stored as "yyyy-MM" text. Reads parse it back and fall back to the current
 * month when the key is absent, blank or unparseable, so callers always get a YearMonth. Each
 * write copies the existing preferences and changes one key, so other keys are kept.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object WidgetDisplayState {

    val DISPLAY_MONTH_KEY = stringPreferencesKey("display_month_yyyy_mm")
    /**
     * Stores epoch milliseconds as decimal text.
     */
    val LAST_REFRESH_AT_KEY = stringPreferencesKey("last_refresh_at")
    private val MONTH_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM")

    fun readYearMonth(prefs: Preferences): YearMonth {
        return parseYearMonth(prefs[DISPLAY_MONTH_KEY])
    }

    suspend fun readYearMonth(context: Context, glanceId: GlanceId): YearMonth {
        val prefs = getAppWidgetState(
            context = context,
            definition = PreferencesGlanceStateDefinition,
            glanceId = glanceId,
        )
        return readYearMonth(prefs)
    }

    /**
     * Gives the first day of the stored month, e.g. "2024-03" becomes 2024-03-01.
     */
    fun readDisplayDate(prefs: Preferences): LocalDate = readYearMonth(prefs).atDay(1)

    suspend fun saveYearMonth(context: Context, glanceId: GlanceId, yearMonth: YearMonth) {
        updateAppWidgetState(
            context = context,
            definition = PreferencesGlanceStateDefinition,
            glanceId = glanceId,
        ) { preferences ->
            preferences.toMutablePreferences().apply {
                // Uses the same pattern that parsing uses, so a saved month reads back unchanged.
                this[DISPLAY_MONTH_KEY] = formatYearMonth(yearMonth)
            }
        }
    }

    suspend fun bumpRefreshStamp(context: Context, glanceId: GlanceId) {
        updateAppWidgetState(
            context = context,
            definition = PreferencesGlanceStateDefinition,
            glanceId = glanceId,
        ) { preferences ->
            preferences.toMutablePreferences().apply {
                this[LAST_REFRESH_AT_KEY] = System.currentTimeMillis().toString()
            }
        }
    }

    fun formatYearMonth(yearMonth: YearMonth): String = yearMonth.format(MONTH_FORMATTER)

    private fun parseYearMonth(raw: String?): YearMonth {
        // Null and whitespace-only values both become empty, while " 2024-03 " trims to "2024-03".
        val normalized = raw?.trim().orEmpty()
        if (normalized.isEmpty()) {
            return YearMonth.from(LocalDate.now())
        }

        // A malformed value such as "2024-13" throws DateTimeParseException and resolves to the
        // current month in the system default time zone.
        return try {
            YearMonth.parse(normalized, MONTH_FORMATTER)
        } catch (_: DateTimeParseException) {
            YearMonth.from(LocalDate.now())
        }
    }
}
