package uni.UNIA0CC9B1

import android.app.Activity
import android.os.Looper
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The three pickers mounted on a host page as the calendar tab mounts them (kebab props, on… listeners). */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val events = ArrayList<String>()
    private var props = HashMap<String, Any?>()

    private fun record(name: String) = { a: Any?, b: Any?, c: Any?, d: Any? ->
        events.add(name + listOf(a, b, c, d).filterNotNull())
        Unit
    }

    private fun mount(tag: String, type: CreateVueComponent, vararg given: Pair<String, Any?>) {
        props = hashMapOf(*given, "onConfirm" to record("confirm"), "onCancel" to record("cancel"),
            "onClear" to record("clear"), "onChange" to record("change"))
        val host = CreateVueComponent(VueComponent::class.java, {
            VueComponentOptions(setup = { _ -> fun(): Any? = _cV(resolveEasyComponent(tag, type), HashMap(props) + ("key" to 2)) })
        }, { ins, _ -> VueComponent(ins) })
        val app = CreateVueComponent(VueComponent::class.java, { VueComponentOptions() }, { ins, _ -> VueComponent(ins) })
        UniRuntime.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), object : UniAppEntry() {
            override val app = app
            override val routes: UTSArray<PageRoute> = _uA(PageRoute("host", host))
            override fun createApp() = UniAppImpl()
        })
        idle(100)
    }

    private fun set(name: String, value: Any?) {
        props[name] = value
        Scheduler.flush()
        idle(100)
    }

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        UniRuntime.currentPage?.let { UniRuntime.layout(it) }
    }

    private fun all(root: UniElement? = null): List<UniElement> =
        root?.descendants()?.toList() ?: UniRuntime.currentPage!!.elements.flatMap { listOf(it) + it.descendants() }

    private fun cls(name: String, root: UniElement? = null) = all(root).filter { it.hasClass(name) }
    private fun text(t: String, root: UniElement? = null) = all(root).first { it.text == t }
    private fun has(t: String) = all().any { it.text == t }

    private fun fire(el: UniElement, name: String, event: UniEvent) {
        el.dispatch(name, event)
        Scheduler.flush()
        UniRuntime.layout(UniRuntime.currentPage!!)
    }

    private fun tap(el: UniElement, wait: Long = 400) {
        fire(el, "click", UniPointerEvent("click", el.left + el.width / 2, el.top + el.height / 2))
        idle(wait)
    }

    private fun touches(x: Double, y: Double) = UTSArray<UniTouch>().also { it.add(UniTouch(x, y)) }

    // ---- date picker: the month panel in the middle of the three is the one shown

    private fun shown(picker: Int = 0) = cls("dp-col")[3 * picker + 1]
    private fun cell(day: String, picker: Int = 0) = text(day, shown(picker)).parent!!.parent!!
    private fun title() = cls("dp-month").single().text

    private fun openDate(value: String) = mount("date-picker", GenComponentsDatePickerDatePickerClass,
        "show" to true, "value" to value, "show-clear" to true, "title" to "结束重复")

    @Test
    fun datePickerOpensOnItsValue() {
        openDate("2024-02-14")
        assertEquals("2024年2月", title())
        assertTrue(cell("14").children[0].hasClass("dp-num-sel"))
        assertEquals("结束重复", text("结束重复").text)
    }

    @Test
    fun datePickerMonthLengthsAndWeekdays() {
        for ((value, days, lead) in listOf(Triple("2024-02-01", 29, 4), Triple("2023-02-01", 28, 3),
                Triple("2000-02-01", 29, 2), Triple("2100-02-01", 28, 1), Triple("2024-04-01", 30, 1), Triple("2024-12-01", 31, 0))) {
            openDate(value)
            val cells = cls("dp-cell", shown())
            assertEquals(value, days, cells.count { it.children.isNotEmpty() })
            assertEquals(value, lead, cells.indexOfFirst { it.children.isNotEmpty() })
        }
        openDate("2026-02-29") // no such day: today is shown
        val now = java.time.LocalDate.now()
        assertEquals("${now.year}年${now.monthValue}月", title())
    }

    @Test
    fun datePickerTapSelectsDayAndBlankDoesNothing() {
        openDate("2024-02-14")
        tap(cls("dp-cell", shown())[0]) // Feb 2024 starts on Thursday: a blank cell
        assertEquals(listOf<String>(), events)
        tap(cell("20"))
        assertEquals(listOf("change[2024-02-20]"), events)
        assertTrue(cell("20").children[0].hasClass("dp-num-sel"))
        assertFalse(cell("14").children[0].hasClass("dp-num-sel"))
    }

    @Test
    fun datePickerSubLineShowsLunarDayOrFestival() {
        openDate("2024-02-01")
        assertEquals("春节", text("10", shown()).parent!!.children[1].text)
        assertTrue(text("10", shown()).parent!!.children[1].hasClass("dp-sub-fest"))
        assertEquals("初二", text("11", shown()).parent!!.children[1].text)
        assertTrue(text("11", shown()).parent!!.children[1].hasClass("dp-sub-gray"))
    }

    @Test
    fun datePickerArrowsChangeMonth() {
        openDate("2024-01-14")
        tap(text("‹"))
        assertEquals("2023年12月", title())
        tap(text("›"))
        tap(text("›"))
        assertEquals("2024年2月", title())
        assertEquals("29", cls("dp-num", shown()).last().text)
    }

    private fun swipe(dx: Double, moves: Boolean) {
        val vp = cls("dp-viewport").single()
        val x = vp.left + vp.width / 2
        val y = vp.top + 40
        fire(vp, "touchstart", UniTouchEvent("touchstart", touches(x, y), touches(x, y)))
        if (moves) for (i in 1..4) fire(vp, "touchmove", UniTouchEvent("touchmove", touches(x + dx * i / 4, y), touches(x + dx * i / 4, y)))
        fire(vp, "touchend", UniTouchEvent("touchend", UTSArray(), touches(x + dx, y)))
        idle(600)
    }

    @Test
    fun datePickerSwipeAndFlickChangeMonth() {
        openDate("2024-02-14")
        val w = cls("dp-viewport").single().width
        swipe(-w * 0.3, moves = true)
        assertEquals("2024年3月", title())
        swipe(w * 0.15, moves = true) // under the 22 % share: springs back
        assertEquals("2024年3月", title())
        swipe(60.0, moves = false) // a quick flick with no move events
        assertEquals("2024年2月", title())
    }

    @Test
    fun datePickerConfirmCancelClear() {
        openDate("2024-02-14")
        fire(text("✓").parent!!, "click", UniPointerEvent("click"))
        idle(100)
        assertEquals(listOf<String>(), events) // the sheet slides out first
        idle(200)
        assertEquals(listOf("confirm[2024-02-14]"), events)
        for ((el, want) in listOf({ text("✕").parent!! } to "cancel[]", { cls("dp-mask").single() } to "cancel[]", { text("清除").parent!! } to "clear[]")) {
            events.clear()
            set("show", false)
            set("show", true)
            tap(el())
            assertEquals(listOf(want), events)
        }
    }

    // ---- clock picker

    private fun openClock(value: String) {
        mount("clock-picker", GenComponentsClockPickerClockPickerClass, "show" to false, "value" to value)
        set("show", true)
    }

    /** Touches the dial at [deg] clockwise from 12 o'clock, [r] px from its centre. */
    private fun dial(deg: Double, r: Double, lift: Boolean = false) {
        val face = cls("ck-face").single()
        val a = Math.toRadians(deg)
        val t = touches(face.left + face.width / 2 + r * Math.sin(a), face.top + face.height / 2 - r * Math.cos(a))
        fire(face, "touchstart", UniTouchEvent("touchstart", t, t))
        if (lift) fire(face, "touchend", UniTouchEvent("touchend", UTSArray(), t))
    }

    private fun readout() = cls("ck-hm").joinToString(":") { it.text!! }

    @Test
    fun clockDialAngleToHour() {
        openClock("09:00")
        for ((deg, r, hour) in listOf(Triple(90.0, 60.0, "03"), Triple(90.0, 100.0, "15"), Triple(0.0, 60.0, "12"),
                Triple(0.0, 100.0, "00"), Triple(350.0, 100.0, "00"), Triple(200.0, 60.0, "07"), Triple(330.0, 100.0, "23"))) {
            dial(deg, r)
            assertEquals("$deg/$r", "$hour:00", readout())
        }
    }

    @Test
    fun clockDragSetsHourThenMinuteAndConfirms() {
        openClock("09:00")
        dial(90.0, 100.0, lift = true)
        assertTrue(cls("ck-hm")[1].hasClass("ck-hm-on")) // lifting moves on to minutes
        dial(180.0, 100.0)
        assertEquals("15:30", readout())
        tap(text("确定"))
        assertEquals(listOf("confirm[15:30]"), events)
    }

    @Test
    fun clockReadoutSwitchesModeAndCancels() {
        openClock("07:05")
        tap(cls("ck-hm")[1])
        assertTrue(has("55") && !has("13"))
        tap(cls("ck-hm")[0])
        assertTrue(has("13") && !has("55"))
        tap(text("取消"))
        assertEquals(listOf("cancel[]"), events)
        set("show", false)
        set("show", true)
        tap(cls("ck-mask").single())
        assertEquals(listOf("cancel[]", "cancel[]"), events)
    }

    // ---- schedule picker

    private fun openSchedule(day: String, time: String = "", repeat: String = "NONE", end: String = "") =
        mount("schedule-picker", GenComponentsSchedulePickerSchedulePickerClass,
            "show" to true, "day" to day, "time" to time, "repeat" to repeat, "repeat-end" to end)

    private fun row(label: String) = text(label).parent!!
    /** The repeat list's entries, read with no time passing. */
    private fun repeatLabels(): List<String> {
        fire(text("重复模式"), "click", UniPointerEvent("click"))
        return cls("sp-rp-text").map { it.text!! }.also { fire(text("取消"), "click", UniPointerEvent("click")) }
    }

    @Test
    fun scheduleRepeatLabelsFollowTheEmbeddedDay() {
        openSchedule("2024-03-01")
        assertEquals(listOf("无", "每天", "每周（周五）", "每月（1日）", "每年（3月1日）"), repeatLabels())
        fire(cell("20"), "click", UniPointerEvent("click")) // embedded: reported at once
        assertEquals(listOf("无", "每天", "每周（周三）", "每月（20日）", "每年（3月20日）"), repeatLabels())
    }

    @Test
    fun scheduleTimeOpensClockAndClears() {
        openSchedule("2024-03-01")
        assertEquals("全天", row("提醒时间").children[1].text)
        tap(row("提醒时间"))
        tap(text("确定"))
        assertEquals("09:00", row("提醒时间").children[1].text)
        tap(cls("sp-x-hit").single())
        assertEquals("全天", row("提醒时间").children[1].text)
    }

    @Test
    fun scheduleEndRowOnlyWithRepeatAndConfirm() {
        openSchedule("2024-03-01", time = "08:30")
        assertFalse(has("结束重复") || has("清除")) // the embedded date picker shows no 清除
        tap(text("重复模式"))
        tap(text("每周（周五）"))
        assertEquals("永不结束", row("结束重复").children[1].text)
        tap(row("结束重复"))
        assertTrue(has("清除"))
        tap(cell("28", picker = 1)) // the end picker opens on today's month (no end yet)
        tap(cls("dp-check").single().parent!!)
        val end = java.time.LocalDate.now().withDayOfMonth(28).toString()
        assertEquals(end, row("结束重复").children[1].text)
        tap(cls("sp-check").single().parent!!)
        assertEquals(listOf("confirm[2024-03-01, 08:30, WEEKLY, $end]"), events)
    }

    @Test
    fun scheduleNoRepeatSendsNoEnd() {
        openSchedule("2024-03-01", repeat = "DAILY", end = "2024-12-31")
        assertEquals("2024-12-31", row("结束重复").children[1].text)
        tap(text("重复模式"))
        tap(text("无"))
        assertFalse(has("结束重复"))
        tap(cls("sp-check").single().parent!!)
        assertEquals(listOf("confirm[2024-03-01, , NONE, ]"), events)
        events.clear()
        set("show", false)
        set("show", true)
        tap(cls("sp-mask").first())
        assertEquals(listOf("cancel[]"), events)
    }
}
