// Stand-in for Jetpack Glance's actions (androidx.glance.action): a clickable modifier keeps its action,
// which GlanceHost runs when a node is tapped.
package androidx.glance.action

import androidx.glance.GlanceModifier

interface Action

class ActionParameters internal constructor()

fun actionParametersOf(): ActionParameters = ActionParameters()

class ActionModifier(val action: Action) : GlanceModifier.Element

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ActionModifier(onClick))
