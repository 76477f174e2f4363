package io.dcloud.uniapp

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray

/**
 * The driver's finger on things a text can't name: `press .CLASS[#N] [TEXT]` taps the Nth shown
 * element of that class (or, given TEXT, its descendant showing TEXT), e.g. `press .fab` or
 * `press .grid-month#2 16` for the 16th in the middle of the calendar's three months; `swipe
 * .CLASS DX [DY]` drags across it; `hold .CLASS DX DY` holds it half a second, then drags it.
 */
object Gestures {
    fun install(actions: MutableMap<String, (String) -> Unit>) {
        actions["press"] = { args -> press(args) }
        actions["swipe"] = { args -> drag(args, holdMs = 0) }
        actions["hold"] = { args -> drag(args, holdMs = 500) }
    }

    private fun shown(): List<UniElement> = (UniRuntime.currentPage?.elements ?: emptyList())
        .flatMap { listOf(it) + it.descendants() }
        .filter { el -> generateSequence(el) { it.parent }.none { it.isHidden } }

    private fun pick(selector: String): UniElement {
        val name = selector.removePrefix(".").substringBefore('#')
        val n = selector.substringAfter('#', "1").toInt()
        return shown().filter { it.hasClass(name) }.getOrNull(n - 1) ?: error("no ${n}th shown .$name")
    }

    private fun fire(el: UniElement, name: String, x: Number, y: Number, down: Boolean) {
        val at = UTSArray<UniTouch>().also { it.add(UniTouch(x, y)) }
        el.dispatch(name, UniTouchEvent(name, if (down) at else UTSArray(), at))
        Scheduler.flush()
    }

    private fun press(args: String) {
        val selector = args.trim().substringBefore(' ')
        val text = args.trim().substringAfter(' ', "")
        var el = pick(selector)
        if (text != "") el = el.descendants().firstOrNull { it.label?.trim() == text } ?: error("no \"$text\" in $selector")
        UniRuntime.currentPage?.let { UniRuntime.layout(it) }
        el.dispatch("click", UniPointerEvent("click", el.left + el.width / 2, el.top + el.height / 2))
        Scheduler.flush()
    }

    private fun drag(args: String, holdMs: Long) {
        val a = args.trim().split(Regex("\\s+"))
        val el = pick(a[0])
        val dx = a.getOrNull(1)?.toInt() ?: 0
        val dy = a.getOrNull(2)?.toInt() ?: 0
        UniRuntime.currentPage?.let { UniRuntime.layout(it) }
        val x = el.left + el.width / 2
        val y = el.top + el.height / 2
        fire(el, "touchstart", x, y, true)
        if (holdMs > 0) AppHost.idle(holdMs)
        fire(el, "touchmove", x + dx, y + dy, true)
        fire(el, "touchend", x + dx, y + dy, false)
    }
}
