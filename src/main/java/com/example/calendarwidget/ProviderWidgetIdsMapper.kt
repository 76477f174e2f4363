/*
 * Maps widget provider info to a lazy sequence of the widget ids that the given manager reports
 * for that provider component.
 */
package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo

private class ProviderWidgetIdsMapper(private val manager: AppWidgetManager) : (AppWidgetProviderInfo) -> Sequence<Int> {
    override fun invoke(info: AppWidgetProviderInfo): Sequence<Int> {
        return manager.getAppWidgetIds(info.provider).asSequence()
    }
}
