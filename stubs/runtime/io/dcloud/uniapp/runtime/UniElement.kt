// Part of the stand-in for the framework runtime (io.dcloud.uniapp.runtime): the headless element
// tree a page renders to, with class/inline styles, a simple box model for selector queries, event
// dispatch with bubbling, and a readable text form.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.toString_number_nullable

class UniElement(val tag: String) {
    var text: String? = null
    val attrs = LinkedHashMap<String, Any?>()
    /** Event name (lower case, without "on") → handler. */
    val handlers = LinkedHashMap<String, Any>()
    val children = ArrayList<UniElement>()
    var parent: UniElement? = null
        private set
    /** The component that rendered this element. */
    var component: ComponentInternalInstance? = null

    private val classRefs = ArrayList<Pair<String, ComponentInternalInstance?>>()
    private val inlineStyle = LinkedHashMap<String, Any?>()

    var left = 0.0
    var top = 0.0
    var width = 0.0
    var height = 0.0

    val classes: List<String> get() = classRefs.map { it.first }

    fun appendChild(child: UniElement) {
        child.parent = this
        children.add(child)
    }

    private var cachedStyle: Map<String, Any?>? = null

    internal fun addClasses(names: String, owner: ComponentInternalInstance?) {
        names.split(' ').filter { it.isNotBlank() }.forEach { classRefs.add(it to owner) }
        cachedStyle = null
    }

    internal fun addStyle(style: Any?) {
        (style as? Map<*, *>)?.forEach { (k, v) -> inlineStyle[camel(k.toString())] = v }
        cachedStyle = null
    }

    /** The element's style: class rules of the component that wrote each class, then inline style. */
    val style: Map<String, Any?>
        get() = cachedStyle ?: computeStyle().also { cachedStyle = it }

    private fun computeStyle(): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        val have = classes.toSet()
        for ((cls, owner) in classRefs) {
            val sheet = owner?.options?.styles?.get(cls) ?: globalStyles[cls] ?: continue
            for ((sel, decls) in sheet) {
                val extra = sel.split('.').filter { it.isNotEmpty() }
                if (extra.all { it in have }) decls.forEach { (k, v) -> out[camel(k)] = v }
            }
        }
        out.putAll(inlineStyle)
        return out
    }

    val isHidden: Boolean get() = style["display"] == "none"

    /** Text shown to a person: the text, else an input's value (its v-model value too) or placeholder. */
    val label: String?
        get() = text ?: ((attrs["value"] ?: attrs["modelValue"]) as? String)?.takeIf { it.isNotEmpty() } ?: attrs["placeholder"] as? String

    fun descendants(): Sequence<UniElement> = sequence {
        for (c in children) {
            yield(c)
            yieldAll(c.descendants())
        }
    }

    fun hasClass(name: String) = name in classes

    /** Dispatches [event] to this element and then its ancestors until one stops propagation. */
    fun dispatch(name: String, event: UniEvent): Boolean {
        var handled = false
        var el: UniElement? = this
        while (el != null && !event.stopped) {
            val h = el.handlers[name]
            if (h != null) {
                invokeHandler(h, event)
                handled = true
            }
            el = el.parent
        }
        return handled
    }

    /** The element and its children as indented lines: tag.classes attrs "text" @events. */
    fun print(sb: StringBuilder, indent: Int) {
        if (isHidden) return
        if (tag == "#text") {
            sb.append("  ".repeat(indent)).append('"').append(text?.trim()).append("\"\n")
            return
        }
        sb.append("  ".repeat(indent)).append(tag)
        classes.forEach { sb.append('.').append(it) }
        for ((k, v) in attrs) {
            if (v == null || v is Function<*>) continue
            sb.append(' ').append(k).append('=').append(show(v))
        }
        text?.let { sb.append(" \"").append(it.trim()).append('"') }
        if (tag == "image" && !hasAsset(attrs["src"] as? String)) sb.append(" (missing)")
        handlers.keys.forEach { sb.append(" @").append(it) }
        sb.append('\n')
        children.forEach { it.print(sb, indent + 1) }
    }

    override fun toString(): String = StringBuilder().also { print(it, 0) }.toString().trimEnd()

    /** Whether an image's "/static/…" address is in the app's assets, as the framework loads it from there. */
    private fun hasAsset(src: String?): Boolean {
        if (src == null || !src.startsWith("/")) return true
        return try {
            UniRuntime.context!!.assets.open(src.removePrefix("/")).close()
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    private fun show(v: Any?): String = when (v) {
        is String -> "\"" + v + "\""
        is Number -> toString_number_nullable(v, 10)
        else -> v.toString()
    }

    companion object {
        /** App-wide class rules (the app component's styles). */
        var globalStyles: Map<String, Map<String, Map<String, Any?>>> = emptyMap()

        internal fun camel(s: String): String {
            if (!s.contains('-')) return s
            val parts = s.split('-').filter { it.isNotEmpty() }
            return parts.first() + parts.drop(1).joinToString("") { p -> p.replaceFirstChar { it.uppercaseChar() } }
        }
    }
}

/**
 * A simple box model: flex column by default (row with flexDirection: row), explicit sizes in px,
 * % or rpx, padding, margin and border widths, flex-grow sharing of free space, text wrapped at a
 * width per character, absolute and fixed boxes placed by their offsets.
 */
object BoxModel {
    fun layout(roots: List<UniElement>, windowWidth: Double, windowHeight: Double) {
        var y = 0.0
        val growing = roots.filter { grow(it) > 0 }
        for (el in roots) {
            if (isOutOfFlow(el)) continue
            measure(el, 0.0, y, windowWidth, if (grow(el) > 0) windowHeight / growing.size else null, windowWidth, windowHeight)
            y += el.height
        }
        for (el in roots) if (isOutOfFlow(el)) placeOutOfFlow(el, 0.0, 0.0, windowWidth, windowHeight, windowWidth, windowHeight)
    }

    private fun isOutOfFlow(el: UniElement) = el.style["position"].let { it == "absolute" || it == "fixed" }

    private fun grow(el: UniElement): Double {
        val s = el.style
        num(s["flexGrow"])?.let { return it }
        val flex = s["flex"]
        if (flex is Number) return flex.toDouble()
        if (flex is String) return flex.trim().split(' ').first().toDoubleOrNull() ?: 0.0
        return 0.0
    }

    private fun num(v: Any?): Double? = when (v) {
        is Number -> v.toDouble()
        is String -> v.trim().removeSuffix("px").toDoubleOrNull()
        else -> null
    }

    private var winW = 375.0

    private fun len(v: Any?, ref: Double?): Double? = when (v) {
        is Number -> v.toDouble()
        is String -> {
            val t = v.trim()
            when {
                t.endsWith("%") -> ref?.let { r -> t.removeSuffix("%").toDoubleOrNull()?.let { it * r / 100 } }
                t.endsWith("rpx") -> t.removeSuffix("rpx").toDoubleOrNull()?.let { it * winW / 750 }
                t.endsWith("px") -> t.removeSuffix("px").toDoubleOrNull()
                else -> t.toDoubleOrNull()
            }
        }
        else -> null
    }

    private class Edges(val top: Double, val right: Double, val bottom: Double, val left: Double)

    private fun edges(s: Map<String, Any?>, name: String, ref: Double): Edges {
        val all = len(s[name], ref) ?: 0.0
        return Edges(
            len(s[name + "Top"], ref) ?: all, len(s[name + "Right"], ref) ?: all,
            len(s[name + "Bottom"], ref) ?: all, len(s[name + "Left"], ref) ?: all,
        )
    }

    private fun borders(s: Map<String, Any?>): Edges {
        val all = num(s["borderWidth"]) ?: 0.0
        return Edges(num(s["borderTopWidth"]) ?: all, num(s["borderRightWidth"]) ?: all, num(s["borderBottomWidth"]) ?: all, num(s["borderLeftWidth"]) ?: all)
    }

    private fun fontSize(el: UniElement): Double = num(el.style["fontSize"]) ?: 16.0

    /**
     * Text width is only estimated from the character count, with no real font metrics. Each
     * character below U+2E80 counts as 0.55 × font size and every other character as a full font
     * size, so "abc" at 16 px gives 26.4 px. The platform's text layout measures the actual glyphs
     * instead.
     */
    private fun textWidth(el: UniElement): Double {
        val t = el.text ?: (el.attrs["value"] as? String) ?: (el.attrs["placeholder"] as? String) ?: return 0.0
        val fs = fontSize(el)
        return t.trim().sumOf { c -> if (c.code < 0x2E80) fs * 0.55 else fs }
    }

    private fun lineHeight(el: UniElement): Double {
        val fs = fontSize(el)
        val lh = el.style["lineHeight"]
        val n = num(lh)
        return when {
            n == null -> fs * 1.2
            lh is Number && n < 4 -> n * fs
            else -> n
        }
    }

    /** Width the element would take when not stretched. */
    private fun intrinsicWidth(el: UniElement, ref: Double): Double {
        val s = el.style
        len(s["width"], ref)?.let { return it }
        val p = edges(s, "padding", ref)
        val b = borders(s)
        val inner = if (el.children.isEmpty()) textWidth(el)
        else if (s["flexDirection"] == "row") el.children.filter { !isOutOfFlow(it) }.sumOf { intrinsicWidth(it, ref) + edges(it.style, "margin", ref).let { m -> m.left + m.right } }
        else el.children.filter { !isOutOfFlow(it) }.maxOfOrNull { intrinsicWidth(it, ref) + edges(it.style, "margin", ref).let { m -> m.left + m.right } } ?: 0.0
        return inner + p.left + p.right + b.left + b.right
    }

    private fun measure(el: UniElement, x: Double, y: Double, availW: Double, forcedH: Double?, winW: Double, winH: Double) {
        this.winW = winW
        el.left = x
        el.top = y
        if (el.isHidden) { el.width = 0.0; el.height = 0.0; return }
        val s = el.style
        val p = edges(s, "padding", availW)
        val b = borders(s)
        val w = len(s["width"], availW) ?: availW
        el.width = w
        val cw = (w - p.left - p.right - b.left - b.right).coerceAtLeast(0.0)
        val explicitH = forcedH ?: len(s["height"], null)
        val cx = x + p.left + b.left
        val cy = y + p.top + b.top
        val flow = el.children.filter { !isOutOfFlow(it) }
        var contentH: Double
        if (s["flexDirection"] == "row" || s["flexDirection"] == "row-reverse") {
            val fixed = flow.filter { grow(it) <= 0 }.sumOf { intrinsicWidth(it, cw) + edges(it.style, "margin", cw).let { m -> m.left + m.right } }
            val totalGrow = flow.sumOf { grow(it) }
            val free = (cw - fixed).coerceAtLeast(0.0)
            var cx2 = cx
            contentH = 0.0
            for (c in flow) {
                val m = edges(c.style, "margin", cw)
                val cwid = if (grow(c) > 0) free * grow(c) / totalGrow - m.left - m.right else intrinsicWidth(c, cw)
                measure(c, cx2 + m.left, cy + m.top, cwid, null, winW, winH)
                cx2 += c.width + m.left + m.right
                contentH = maxOf(contentH, c.height + m.top + m.bottom)
            }
        } else {
            contentH = column(flow, cx, cy, cw, null, winW, winH)
            if (explicitH != null) {
                val avail = explicitH - p.top - p.bottom - b.top - b.bottom
                if (flow.any { grow(it) > 0 } && avail > contentH) column(flow, cx, cy, cw, avail, winW, winH)
            }
        }
        if (flow.isEmpty()) {
            val tw = textWidth(el)
            contentH = when {
                // The line count is the estimated text width divided by the content width, rounded
                // up, with no word breaking. For example, 100 px of text in a 40 px box gives 3
                // lines. On Android, text layout wraps at word boundaries, so the line count can
                // differ there.
                el.text != null -> lineHeight(el) * maxOf(1.0, kotlin.math.ceil(tw / maxOf(cw, 1.0)))
                el.tag == "input" -> maxOf(lineHeight(el), 24.0)
                else -> 0.0
            }
        }
        el.height = explicitH ?: (contentH + p.top + p.bottom + b.top + b.bottom)
        for (c in el.children) if (isOutOfFlow(c)) placeOutOfFlow(c, x, y, el.width, el.height, winW, winH)
    }

    /** Lays out a column; with [avail] the free space is shared among growing children. Returns the content height. */
    private fun column(flow: List<UniElement>, cx: Double, cy: Double, cw: Double, avail: Double?, winW: Double, winH: Double): Double {
        var used = 0.0
        if (avail != null) {
            for (c in flow) if (grow(c) <= 0) used += c.height + edges(c.style, "margin", cw).let { it.top + it.bottom }
        }
        val free = if (avail != null) (avail - used).coerceAtLeast(0.0) else 0.0
        val totalGrow = flow.sumOf { grow(it) }
        var y = cy
        for (c in flow) {
            val m = edges(c.style, "margin", cw)
            val forced = if (avail != null && grow(c) > 0) free * grow(c) / totalGrow - m.top - m.bottom else null
            val stretch = c.style["width"] == null && c.style["alignSelf"] == null
            measure(c, cx + m.left, y + m.top, if (stretch) cw - m.left - m.right else cw, forced, winW, winH)
            y += c.height + m.top + m.bottom
        }
        return y - cy
    }

    private fun placeOutOfFlow(el: UniElement, px: Double, py: Double, pw: Double, ph: Double, winW: Double, winH: Double) {
        val s = el.style
        val fixed = s["position"] == "fixed"
        val bx = if (fixed) 0.0 else px
        val by = if (fixed) 0.0 else py
        val bw = if (fixed) winW else pw
        val bh = if (fixed) winH else ph
        val l = len(s["left"], bw)
        val r = len(s["right"], bw)
        val t = len(s["top"], bh)
        val btm = len(s["bottom"], bh)
        val w = len(s["width"], bw) ?: if (l != null && r != null) bw - l - r else intrinsicWidth(el, bw)
        val hGiven = len(s["height"], bh) ?: if (t != null && btm != null) bh - t - btm else null
        measure(el, 0.0, 0.0, w, hGiven, winW, winH)
        val x = when {
            l != null -> bx + l
            r != null -> bx + bw - r - el.width
            else -> bx
        }
        val y = when {
            t != null -> by + t
            btm != null -> by + bh - btm - el.height
            else -> by
        }
        shift(el, x, y)
    }

    private fun shift(el: UniElement, dx: Double, dy: Double) {
        el.left += dx
        el.top += dy
        el.children.forEach { shift(it, dx, dy) }
    }
}
