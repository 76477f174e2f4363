// Stand-in for Jetpack Glance (androidx.glance.GlanceModifier), which is not served on Maven Central.
// A modifier is a plain list of elements that the stand-in's tree keeps and prints.
package androidx.glance

import androidx.glance.unit.ColorProvider

interface GlanceModifier {
    val elements: List<Element>

    fun then(other: GlanceModifier): GlanceModifier =
        if (other.elements.isEmpty()) this else ModifierChain(elements + other.elements)

    interface Element : GlanceModifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : GlanceModifier {
        override val elements: List<Element> get() = emptyList()
    }
}

private class ModifierChain(override val elements: List<GlanceModifier.Element>) : GlanceModifier

class BackgroundModifier(val color: ColorProvider) : GlanceModifier.Element

fun GlanceModifier.background(color: ColorProvider): GlanceModifier = then(BackgroundModifier(color))
