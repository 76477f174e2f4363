// Stand-in for Jetpack Glance (androidx.glance.state): each placed widget's state starts empty and is
// kept in memory by androidx.glance.appwidget.state.
package androidx.glance.state

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

interface GlanceStateDefinition<T> {
    fun emptyState(): T
}

object PreferencesGlanceStateDefinition : GlanceStateDefinition<Preferences> {
    override fun emptyState(): Preferences = emptyPreferences()
}
