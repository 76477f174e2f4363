/*
 * Runs the example page in a Robolectric activity and checks the page-container through the events
 * line the page writes. start launches the entry and, when given a query, relaunches the route
 * with it. The lookup helpers search the current page's elements and their descendants on each
 * call, so they see the latest render. Each event is dispatched and the scheduler flushed before
 * any assertion, and AppHost.idle advances time so transitions and their after-events can finish.
 */
package io.dcloud.uniapp.framework

import android.app.Activity
import io.dcloud.uniapp.AppHost
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The page-container through the README's example page (GenPagesExamplePageContainer). */
@RunWith(RobolectricTestRunner::class)
class UniPageContainerComponentTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun start(query: String = "") {
        UniRuntime.launch(activity, ExamplePageContainerEntry)
        // The first launch opens the route without a query, so a query needs a relaunch.
        if (query != "") UniRuntime.reLaunch("pages/example/page-container?$query")
        AppHost.idle()
    }

    /**
     * Lookups take the first match in this order and return null when nothing matches; popup is
     * null while the container is closed.
     */
    private fun all(): List<UniElement> = UniRuntime.currentPage!!.elements.flatMap { listOf(it) + it.descendants() }
    private fun text(t: String) = all().firstOrNull { it.text == t }
    private fun cls(c: String) = all().firstOrNull { it.hasClass(c) }
    private val popup get() = cls("uni-page-container-popup")
    private val events get() = cls("events")!!.text!!

    private fun fire(el: UniElement, name: String, e: UniEvent) {
        el.dispatch(name, e)
        // Flushing applies the handler's reactive changes, so the next lookup sees the new tree.
        Scheduler.flush()
    }

    private fun tap(t: String) = fire(text(t)!!, "click", UniPointerEvent("click"))

    /**
     * On touchend the first list is empty and only the second carries the point; on other touch
     * events both lists carry one touch at y.
     */
    private fun touch(name: String, y: Number) =
        fire(popup!!, name, UniTouchEvent(name, if (name == "touchend") UTSArray() else _uA(UniTouch(0, y)), _uA(UniTouch(0, y))))

    private fun openIt() {
        tap("打开")
        // 400 ms outlasts the default 300 ms duration, so all three enter events have arrived.
        AppHost.idle(400)
        assertEquals("beforeenter enter afterenter", events)
    }

    @Test
    fun showOpensWithOverlayAndSlotAndFalseCloses() {
        start()
        assertNull(popup)
        tap("打开")
        // Overlay and slot exist right after the tap, before any time passes.
        assertNotNull(cls("uni-page-container-overlay"))
        assertNotNull(text("容器内容"))
        AppHost.idle(400)
        assertEquals("beforeenter enter afterenter", events)
        assertEquals("1", cls("uni-page-container-overlay")!!.style["opacity"])
        tap("关闭")
        AppHost.idle(400)
        assertEquals("beforeenter enter afterenter beforeleave leave afterleave", events)
        assertNull(popup)
        assertNull(cls("uni-page-container-overlay"))
        assertNull(text("容器内容"))
    }

    @Test
    fun tapOnOverlayIsReportedAndCloses() {
        start()
        openIt()
        fire(cls("uni-page-container-overlay")!!, "click", UniPointerEvent("click"))
        AppHost.idle(400)
        // The overlay tap is reported before the leave events begin.
        assertTrue(events, events.endsWith("afterenter clickoverlay beforeleave leave afterleave"))
        assertNull(popup)
    }

    @Test
    fun dragDownPastThresholdClosesShortOneSpringsBack() {
        start()
        openIt()
        // A 40 px move follows the finger. Released slowly, it springs back with no leave events,
        // while a 150 px move released at once closes the container.
        touch("touchstart", 300)
        touch("touchmove", 340)
        assertEquals("translateY(40px)", popup!!.style["transform"])
        AppHost.idle(200) // slow: 40 px in 200 ms is under 0.3 px/ms
        touch("touchend", 340)
        AppHost.idle(400)
        assertEquals("translateY(0)", popup!!.style["transform"])
        assertEquals("beforeenter enter afterenter", events)
        touch("touchstart", 300)
        touch("touchmove", 450)
        touch("touchend", 450)
        AppHost.idle(400)
        assertEquals("beforeenter enter afterenter beforeleave leave afterleave", events)
        assertNull(popup)
    }

    @Test
    fun longDragWhileEnteringSnapsBack() {
        start()
        tap("打开")
        AppHost.idle(100)
        // 100 ms into a 300 ms enter, a 150 px drag does not close: the popup returns to place and
        // no leave event follows.
        touch("touchstart", 300)
        touch("touchmove", 450)
        touch("touchend", 450)
        AppHost.idle(400)
        assertEquals("translateY(0)", popup!!.style["transform"])
        assertEquals("beforeenter enter afterenter", events)
    }

    @Test
    fun backPressClosesContainerInsteadOfLeavingPage() {
        start()
        openIt()
        assertTrue(UniRuntime.pressBack())
        AppHost.idle(400)
        assertEquals("beforeenter enter afterenter beforeleave leave afterleave", events)
        assertFalse(UniRuntime.exited)
        assertEquals("pages/example/page-container", UniRuntime.currentPage!!.route)
        assertFalse(UniRuntime.pressBack()) // nothing open: the only page closes the app
        assertTrue(UniRuntime.exited)
    }

    @Test
    fun positionRoundAndDurationShapeTheTransition() {
        // Each position maps to the popup's transform at the start and at the end of the enter.
        val moves = mapOf(
            "bottom" to ("translateY(100%)" to "translateY(0)"),
            "top" to ("translateY(-100%)" to "translateY(0)"),
            "left" to ("translateX(-100%)" to "translateX(0)"),
            "right" to ("translateX(100%)" to "translateX(0)"),
            "center" to ("scale(0.98)" to "scale(1)"),
        )
        for ((position, move) in moves) {
            // With duration 500, at 300 ms the transform is already final but afterenter is not
            // yet reported; by 600 ms it is.
            start("position=$position&round=true&duration=500")
            tap("打开")
            assertTrue(popup!!.hasClass("uni-page-container-popup-$position"))
            assertEquals(position, move.first, popup!!.style["transform"])
            AppHost.idle(300)
            assertEquals(position, move.second, popup!!.style["transform"])
            assertEquals("500ms", popup!!.style["transitionDuration"])
            assertEquals("beforeenter enter", events)
            AppHost.idle(300)
            assertEquals("beforeenter enter afterenter", events)
        }
        start("position=bottom&round=true")
        tap("打开")
        // Round puts a 20 radius on the corners away from the screen edge the popup opens from;
        // without round no radius is set.
        assertEquals(20, popup!!.style["borderTopLeftRadius"])
        assertEquals(0, popup!!.style["borderBottomLeftRadius"])
        start("position=top&round=true")
        tap("打开")
        assertEquals(20, popup!!.style["borderBottomLeftRadius"])
        start("position=bottom")
        tap("打开")
        assertNull(popup!!.style["borderTopLeftRadius"])
    }
}
