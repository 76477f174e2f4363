// Part of the stand-in for the framework runtime: the host activity. It loads the entry class the
// manifest names (meta-data io.dcloud.uniapp.entry), launches the app, passes back presses and
// visibility changes on, and offers what a person (or a test) does on the screen: read the page,
// tap by text, type, press back, answer modals.
package io.dcloud.uniapp

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray

open class UniAppActivity : Activity() {
    private var stopped = false
    /** The focused field, as its position among the page's inputs and textareas. */
    private var focused: Int? = null
    private var focusedOn: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        val name = info.metaData?.getString("io.dcloud.uniapp.entry")
            ?: throw IllegalStateException("meta-data io.dcloud.uniapp.entry is missing")
        val entry = Class.forName(name).getField("INSTANCE").get(null) as UniAppEntry
        UniRuntime.launch(this, entry)
    }

    override fun onStop() {
        super.onStop()
        if (!isFinishing && UniRuntime.activity === this) {
            stopped = true
            UniRuntime.appVisibility(hidden = true)
        }
    }

    override fun onStart() {
        super.onStart()
        if (stopped && UniRuntime.activity === this) {
            stopped = false
            UniRuntime.appVisibility(hidden = false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        UniRuntime.windowResized()
    }

    @Deprecated("The system back button")
    override fun onBackPressed() {
        pressBack()
    }

    /** The system back button; false when it closed the app. */
    fun pressBack(): Boolean = UniRuntime.pressBack()

    /** The current page's route, e.g. "pages/privacy/index". */
    val route: String? get() = UniRuntime.currentPage?.route

    /** The current page's element tree. */
    val elements: List<UniElement> get() = UniRuntime.currentPage?.elements ?: emptyList()

    /** The current page's element tree as indented text (tag.classes attrs "text" @events). */
    fun tree(): String = StringBuilder().also { sb -> elements.forEach { it.print(sb, 0) } }.toString()

    /** What the screen shows: route and page depth, the element tree, the toast and open modals. */
    fun screen(): String {
        val sb = StringBuilder()
        sb.append("== ").append(route ?: "(no page)").append(" [").append(UniRuntime.pages.size).append(" page(s)]\n")
        sb.append(tree())
        UniRuntime.toast?.let { sb.append("[toast] ").append(it.title).append(" (").append(it.icon).append(")\n") }
        for (m in UniRuntime.modals) {
            sb.append("[modal] ").append(m.title).append(": ").append(m.content)
            m.buttons.forEach { sb.append(" [").append(it).append(']') }
            sb.append('\n')
        }
        return sb.toString()
    }

    /** The visible element whose text (or input value/placeholder) is [text], else the first that contains it. */
    fun find(text: String): UniElement? {
        val all = elements.flatMap { listOf(it) + it.descendants() }.filter { el -> generateSequence(el) { it.parent }.none { it.isHidden } }
        val t = text.trim()
        return all.firstOrNull { it.label?.trim() == t } ?: all.firstOrNull { it.label?.contains(t) == true }
    }

    /**
     * Taps the element showing [text]: touchstart, touchend, then click and tap, each bubbling from
     * the element to its ancestors, with a re-render after each. An input or textarea gets the focus.
     * False when no such element is shown.
     */
    fun tap(text: String): Boolean {
        val el = find(text) ?: return false
        UniRuntime.currentPage?.let { UniRuntime.layout(it) }
        val x = el.left + el.width / 2
        val y = el.top + el.height / 2
        if (isField(el)) {
            focused = fields().indexOfFirst { it === el }
            focusedOn = UniRuntime.currentPage
        }
        val touch = UTSArray<UniTouch>().also { it.add(UniTouch(x, y)) }
        fire(el, "touchstart", UniTouchEvent("touchstart", touch, touch))
        fire(el, "touchend", UniTouchEvent("touchend", UTSArray(), touch))
        val click = UniPointerEvent("click", x, y)
        fire(el, "click", click)
        if (!click.stopped) fire(el, "tap", UniPointerEvent("tap", x, y))
        return true
    }

    /** Types [text] as the whole new value of the focused input (or the page's first input). False when there is none. */
    fun type(text: String): Boolean {
        val el = input() ?: return false
        el.attrs["value"] = text
        fire(el, "input", UniInputEvent("input", UniInputEventDetail(text)))
        return true
    }

    /** Presses the keyboard's confirm key in the focused input (or the page's first input). */
    fun confirm(): Boolean {
        val el = input() ?: return false
        fire(el, "confirm", UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(el.attrs["value"] as? String ?: "")))
        return true
    }

    private fun isField(el: UniElement) = el.tag == "input" || el.tag == "textarea"

    private fun fields() = elements.flatMap { listOf(it) + it.descendants() }.filter { isField(it) && !it.isHidden }

    private fun input(): UniElement? = fields().let { f -> focused?.takeIf { focusedOn === UniRuntime.currentPage }?.let { f.getOrNull(it) } ?: f.firstOrNull() }

    private fun fire(el: UniElement, name: String, event: UniEvent) {
        el.dispatch(name, event)
        Scheduler.flush()
    }

    /** Open modals, newest last. */
    val modals: List<UniRuntime.Modal> get() = UniRuntime.modals

    /** Presses the modal button labelled [text]; false when no open modal has it. */
    fun pressModal(text: String): Boolean = UniRuntime.pressModal(text)
}
