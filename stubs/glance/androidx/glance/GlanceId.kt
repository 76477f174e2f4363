// Stand-in for Jetpack Glance (androidx.glance.GlanceId): the handle of one placed widget.
package androidx.glance

interface GlanceId
