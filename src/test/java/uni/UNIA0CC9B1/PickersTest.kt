/*
 * Exercises the date, clock and schedule pickers of the calendar tab by dispatching click and
 * touch events straight to elements and reading the resulting classes and texts. openTodo stores
 * one to-do for today through WidgetBridge and its reminder time, repeat and repeat end under the
 * cal_todo_meta storage key, then taps today's cell and the to-do to open its detail sheet; the
 * pickers open from that sheet's rows or from the add sheet's chip. After each dispatched event,
 * fire flushes the Vue scheduler and lays the page out again, so the positions used for the next
 * tap are current, and idle advances time so animations settle. Lookups skip anything with a
 * hidden ancestor, so a closed picker drops out of the lists.
 */
package uni.UNIA0CC9B1

import com.example.calendarwidget.WidgetBridge
import io.dcloud.uniapp.AppHost
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The three pickers as the calendar tab opens them: the date picker from a to-do's 结束重复 row, the
 * clock picker from its 提醒时间 row, the schedule picker from its date or from the add sheet's chip.
 */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /**
     * The day the to-do is stored on and the day the expected repeat labels are built from.
     */
    private val today = LocalDate.now()

    /** Opens the calendar tab on today's to-do 周报, stored with this time, repeat and end, and opens its detail sheet. */
    private fun openTodo(time: String = "", repeat: String = "WEEKLY", end: String = "") {
        val app = RuntimeEnvironment.getApplication()
        // The to-do is added only when none exists, so the repeated openDate calls within one test
        // don't add duplicates.
        if (WidgetBridge.allTodos(app).isEmpty()) WidgetBridge.addTodo(app, today.toString(), "周报")
        // The entry is keyed by day and title joined with |; t, r and e hold the reminder time,
        // repeat mode and repeat end.
        setStorageSync("cal_todo_meta", """[{"k":"$today|周报","t":"$time","r":"$repeat","e":"$end"}]""")
        openCalendar()
        // In the second grid-month panel, the cell must lack cell-other, which rules out a
        // neighbouring month's day showing the same number.
        val todayCell = cls("grid-month")[1].descendants().first { c ->
            c.hasClass("grid-cell") && !c.hasClass("cell-other") && c.descendants().any { it.hasClass("cell-date") && it.text == "${today.dayOfMonth}" }
        }
        // Waits 800 ms after choosing the day so its to-do list is shown before the title is
        // tapped.
        tap(todayCell, 800)
        tap(cls("todo-title").first())
    }

    /** Starts the app as a person does and opens the 日历 tab (consenting on a first launch). */
    private fun openCalendar() {
        AppHost.launch()
        // The consent page is shown only on a first launch, so it is checked by route.
        if (AppHost.activity.route == "pages/privacy/index") AppHost.act("tap 同意并继续")
        AppHost.act("tap 日历")
        idle(300)
    }

    /** Taps what shows [label] (a row of the detail sheet, an entry of its repeat list) and lets what it opens come up. */
    private fun open(label: String) {
        AppHost.act("tap $label")
        idle(400)
    }

    /**
     * Without a root the search starts at the first element classed page that contains a
     * grid-viewport, so other tabs are ignored; with a root only its descendants count. Either way
     * an element is dropped if it or any ancestor is hidden.
     */
    private fun all(root: UniElement? = null): List<UniElement> = (root?.descendants()?.toList() ?: AppHost.activity.elements
        .flatMap { listOf(it) + it.descendants() }
        .first { it.hasClass("page") && it.descendants().any { d -> d.hasClass("grid-viewport") } }
        .let { listOf(it) + it.descendants() })
        .filter { el -> generateSequence(el) { it.parent }.none { it.isHidden } }

    private fun cls(name: String, root: UniElement? = null) = all(root).filter { it.hasClass(name) }
    /**
     * Throws when no visible element shows the text.
     */
    private fun text(t: String, root: UniElement? = null) = all(root).first { it.text == t }
    private fun has(t: String, root: UniElement? = null) = all(root).any { it.text == t }
    /** The values of the to-do's detail rows (提醒时间, 重复模式, 结束重复). */
    private fun rows() = cls("dt-row-value").map { it.text ?: "" }

    private fun idle(ms: Long) {
        AppHost.idle(ms)
        // Lays out the current page again after time passes, so sizes and positions match what was
        // rendered.
        UniRuntime.currentPage?.let { UniRuntime.layout(it) }
    }

    /**
     * Dispatch, then flush so reactive updates render, then lay out so boxes are current for the
     * next event.
     */
    private fun fire(el: UniElement, name: String, event: UniEvent) {
        el.dispatch(name, event)
        Scheduler.flush()
        UniRuntime.layout(UniRuntime.currentPage!!)
    }

    private fun tap(el: UniElement, wait: Long = 400) {
        // The click lands on the centre of the element's laid-out box.
        fire(el, "click", UniPointerEvent("click", el.left + el.width / 2, el.top + el.height / 2))
        idle(wait)
    }

    /**
     * A touch list holding a single point.
     */
    private fun touches(x: Double, y: Double) = UTSArray<UniTouch>().also { it.add(UniTouch(x, y)) }

    // ---- date picker: the month panel in the middle of the three is the one shown

    private fun shown() = cls("dp-col")[1]
    /**
     * Climbs two levels from the day's number text to its dp-cell.
     */
    private fun cell(day: String) = text(day, shown()).parent!!.parent!!
    /**
     * single throws unless exactly one month title is visible.
     */
    private fun title() = cls("dp-month").single().text
    private fun datePicker() = cls("dp-wrap").single()

    /** The to-do's repeat-end picker, on a to-do whose repeat ends on [value]. */
    private fun openDate(value: String) {
        openTodo(end = value)
        open("结束重复")
    }

    @Test
    fun datePickerOpensOnItsValue() {
        // Opens on the stored end date's month with that day selected, under the tab 结束重复.
        openDate("2024-02-14")
        assertEquals("2024年2月", title())
        assertTrue(cell("14").children[0].hasClass("dp-num-sel"))
        assertEquals("结束重复", cls("dp-tab").single().text)
    }

    @Test
    fun datePickerMonthLengthsAndWeekdays() {
        // Each triple is a date, its month's length and the number of blank cells before day 1,
        // counting from Sunday: February 2024 starts on a Thursday, giving 4; 2000 is a leap year
        // and 2100 is not, so 29 and 28 days.
        for ((value, days, lead) in listOf(Triple("2024-02-01", 29, 4), Triple("2023-02-01", 28, 3),
                Triple("2000-02-01", 29, 2), Triple("2100-02-01", 28, 1), Triple("2024-04-01", 30, 1), Triple("2024-12-01", 31, 0))) {
            openDate(value)
            val cells = cls("dp-cell", shown())
            // Blank cells have no children, so counting cells with children counts the days.
            assertEquals(value, days, cells.count { it.children.isNotEmpty() })
            assertEquals(value, lead, cells.indexOfFirst { it.children.isNotEmpty() })
        }
        openDate("2026-02-29") // no such day: today is shown
        val now = java.time.LocalDate.now()
        // The title shows today's year and month.
        assertEquals("${now.year}年${now.monthValue}月", title())
    }

    @Test
    fun datePickerTapSelectsDayAndBlankDoesNothing() {
        openDate("2024-02-14")
        tap(cls("dp-cell", shown())[0]) // Feb 2024 starts on Thursday: a blank cell
        // The blank tap leaves the 14th selected.
        assertTrue(cell("14").children[0].hasClass("dp-num-sel"))
        tap(cell("20"))
        assertTrue(cell("20").children[0].hasClass("dp-num-sel"))
        assertFalse(cell("14").children[0].hasClass("dp-num-sel"))
    }

    @Test
    fun datePickerSubLineShowsLunarDayOrFestival() {
        openDate("2024-02-01")
        // 10 February 2024 shows the festival 春节 in the festival style; the 11th shows the lunar
        // day 初二 in gray.
        assertEquals("春节", text("10", shown()).parent!!.children[1].text)
        assertTrue(text("10", shown()).parent!!.children[1].hasClass("dp-sub-fest"))
        assertEquals("初二", text("11", shown()).parent!!.children[1].text)
        assertTrue(text("11", shown()).parent!!.children[1].hasClass("dp-sub-gray"))
    }

    @Test
    fun datePickerArrowsChangeMonth() {
        openDate("2024-01-14")
        // ‹ from January gives December of the year before; two › then reach February 2024, whose
        // last day number is 29.
        tap(text("‹", datePicker()))
        assertEquals("2023年12月", title())
        tap(text("›", datePicker()))
        tap(text("›", datePicker()))
        assertEquals("2024年2月", title())
        assertEquals("29", cls("dp-num", shown()).last().text)
    }

    /**
     * Starts at the viewport's horizontal centre, 40 px below its top, sends four evenly spaced
     * moves reaching dx when moves is true, ends at x + dx with no touches left, then waits 600 ms
     * for the slide to settle.
     */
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
        // A leftward drag of 30 % of the width goes to the next month.
        swipe(-w * 0.3, moves = true)
        assertEquals("2024年3月", title())
        swipe(w * 0.15, moves = true) // under the 22 % share: springs back
        assertEquals("2024年3月", title())
        swipe(60.0, moves = false) // a quick flick with no move events
        // A rightward flick of 60 px goes back to February.
        assertEquals("2024年2月", title())
    }

    @Test
    fun datePickerDragCancelledByTheSystemLeavesLaterSwipesWorking() {
        openDate("2024-02-14")
        val vp = cls("dp-viewport").single()
        val x = vp.left + vp.width / 2
        val y = vp.top + 40
        fire(vp, "touchstart", UniTouchEvent("touchstart", touches(x, y), touches(x, y)))
        fire(vp, "touchmove", UniTouchEvent("touchmove", touches(x - 40, y), touches(x - 40, y)))
        fire(vp, "touchcancel", UniTouchEvent("touchcancel", UTSArray(), touches(x - 40, y)))
        idle(600)
        // A drag cancelled by the system springs back to the same month.
        assertEquals("2024年2月", title())
        swipe(-vp.width * 0.3, moves = true)
        // A full swipe after the cancel still changes month, so the cancel left no drag state
        // behind.
        assertEquals("2024年3月", title())
    }

    @Test
    fun datePickerConfirmCancelClear() {
        openDate("2024-02-14")
        tap(cell("20"))
        // The ✓ click goes to its parent as an event with no coordinates.
        fire(text("✓", datePicker()).parent!!, "click", UniPointerEvent("click"))
        idle(100)
        assertEquals("2024-02-14", rows()[2]) // the sheet slides out first
        idle(200)
        assertEquals("2024-02-20", rows()[2])
        // The elements are looked up through lambdas only after the picker is reopened; ✕ and the
        // mask close without applying anything, so the confirmed 2024-02-20 stays, and 清除 sets
        // 永不结束.
        for ((el, want) in listOf({ text("✕", datePicker()).parent!! } to "2024-02-20", { cls("dp-mask").single() } to "2024-02-20", { text("清除", datePicker()).parent!! } to "永不结束")) {
            open("结束重复")
            tap(el())
            assertEquals(want, rows()[2])
            // Each way of closing removes the picker.
            assertTrue(cls("dp-wrap").isEmpty())
        }
    }

    // ---- clock picker

    private fun clockPicker() = cls("ck-wrap").single()

    /** The to-do's reminder picker, on a to-do reminding at [value]. */
    private fun openClock(value: String) {
        openTodo(time = value)
        open("提醒时间")
    }

    /** Touches the dial at [deg] clockwise from 12 o'clock, [r] px from its centre. */
    private fun dial(deg: Double, r: Double, lift: Boolean = false) {
        val face = cls("ck-face").single()
        val a = Math.toRadians(deg)
        // Sine moves right and cosine moves up because screen y grows downward, so 0° points at 12
        // o'clock and 90° at 3 o'clock.
        val t = touches(face.left + face.width / 2 + r * Math.sin(a), face.top + face.height / 2 - r * Math.cos(a))
        fire(face, "touchstart", UniTouchEvent("touchstart", t, t))
        // Without lift the finger stays down, so later touches keep working on the same mode.
        if (lift) fire(face, "touchend", UniTouchEvent("touchend", UTSArray(), t))
    }

    /**
     * Joins the hour and minute parts with a colon, for example 15:30.
     */
    private fun readout() = cls("ck-hm").joinToString(":") { it.text!! }

    @Test
    fun clockDialAngleToHour() {
        openClock("09:00")
        // r = 60 falls on the inner ring (1 to 12) and r = 100 on the outer ring (13 to 23 and
        // 00); hours are 30° apart, so 200° is nearest 7 and 350° is nearest the 12 position,
        // which reads 00 on the outer ring.
        for ((deg, r, hour) in listOf(Triple(90.0, 60.0, "03"), Triple(90.0, 100.0, "15"), Triple(0.0, 60.0, "12"),
                Triple(0.0, 100.0, "00"), Triple(350.0, 100.0, "00"), Triple(200.0, 60.0, "07"), Triple(330.0, 100.0, "23"))) {
            dial(deg, r)
            // The message names the angle and radius of any failing pair.
            assertEquals("$deg/$r", "$hour:00", readout())
        }
    }

    @Test
    fun clockDragSetsHourThenMinuteAndConfirms() {
        openClock("09:00")
        dial(90.0, 100.0, lift = true)
        assertTrue(cls("ck-hm")[1].hasClass("ck-hm-on")) // lifting moves on to minutes
        dial(180.0, 100.0)
        // Minutes are 6° apart, so 180° gives 30.
        assertEquals("15:30", readout())
        tap(text("确定", clockPicker()))
        // The reminder row is the first of the detail rows.
        assertEquals("15:30", rows()[0])
    }

    @Test
    fun clockReadoutSwitchesModeAndCancels() {
        openClock("07:05")
        tap(cls("ck-hm")[1])
        // The minute face lists 55 but not 13, and the hour face the other way round.
        assertTrue(has("55", clockPicker()) && !has("13", clockPicker()))
        tap(cls("ck-hm")[0])
        assertTrue(has("13", clockPicker()) && !has("55", clockPicker()))
        tap(text("取消", clockPicker()))
        assertTrue(cls("ck-wrap").isEmpty())
        open("提醒时间")
        tap(cls("ck-mask").single())
        assertTrue(cls("ck-wrap").isEmpty())
        // Neither 取消 nor the mask changed the stored 07:05.
        assertEquals("07:05", rows()[0])
    }

    // ---- schedule picker

    private fun schedulePicker() = cls("sp-wrap").single()
    private fun repeatList() = cls("sp-rp").single() // beside the sheet

    /** The add sheet's schedule picker: on today, all day, no repeat. */
    private fun openAddSchedule() {
        openCalendar()
        tap(cls("fab").first())
        tap(cls("add-chip").first())
    }

    /**
     * The label's parent row; its second child holds the row's value.
     */
    private fun row(label: String) = text(label, schedulePicker()).parent!!
    /** The repeat list's entries, read with no time passing. */
    private fun repeatLabels(): List<String> {
        // Reads the labels, then closes the list with 取消, so each call leaves the picker as it
        // found it.
        fire(text("重复模式", schedulePicker()), "click", UniPointerEvent("click"))
        return cls("sp-rp-text").map { it.text!! }.also { fire(text("取消", repeatList()), "click", UniPointerEvent("click")) }
    }
    /**
     * dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7 puts Sunday at index 0 of
     * 日一二三四五六; a Wednesday (3) gives 每周（周三）.
     */
    private fun labelsFor(d: LocalDate) = listOf("无", "每天", "每周（周${"日一二三四五六"[d.dayOfWeek.value % 7]}）",
        "每月（${d.dayOfMonth}日）", "每年（${d.monthValue}月${d.dayOfMonth}日）")

    @Test
    fun scheduleRepeatLabelsFollowTheEmbeddedDay() {
        openAddSchedule()
        assertFalse(has("清除", schedulePicker())) // the embedded date picker shows no 清除
        assertEquals(labelsFor(today), repeatLabels())
        // Takes the 20th, or the 10th when today is the 20th, so the chosen day always differs
        // from today in the same month.
        val other = today.withDayOfMonth(if (today.dayOfMonth == 20) 10 else 20)
        fire(cell("${other.dayOfMonth}"), "click", UniPointerEvent("click")) // embedded: reported at once
        assertEquals(labelsFor(other), repeatLabels())
    }

    @Test
    fun scheduleTimeOpensClockAndClears() {
        openAddSchedule()
        // With no time chosen the row shows 全天; 确定 takes the clock's preset 09:00, and sp-x-hit
        // clears it back to 全天.
        assertEquals("全天", row("提醒时间").children[1].text)
        tap(row("提醒时间"))
        tap(text("确定", clockPicker()))
        assertEquals("09:00", row("提醒时间").children[1].text)
        tap(cls("sp-x-hit").single())
        assertEquals("全天", row("提醒时间").children[1].text)
    }

    @Test
    fun scheduleNoRepeatSendsNoEnd() {
        openTodo(repeat = "DAILY", end = "2024-12-31")
        // The status line opens the schedule picker, loaded with the to-do's stored end.
        tap(cls("dt-status-main").single())
        assertEquals("2024-12-31", row("结束重复").children[1].text)
        tap(text("重复模式", schedulePicker()))
        tap(text("无", repeatList()))
        // Choosing 无 hides the end row.
        assertFalse(has("结束重复", schedulePicker()))
        // Confirms through the parent of the sp-check mark, which closes the picker.
        tap(cls("sp-check").single().parent!!)
        assertTrue(cls("sp-wrap").isEmpty())
        // Without a repeat only two detail rows remain.
        assertEquals(listOf("全天", "不重复"), rows())
        // No end came back: a repeat chosen again never ends.
        open("重复模式")
        open("每天")
        // The repeat is set to daily again, and its end reads 永不结束.
        assertEquals(listOf("全天", "每天", "永不结束"), rows())
        tap(cls("dt-status-main").single())
        // The mask closes the reopened picker.
        tap(cls("sp-mask").first())
        assertTrue(cls("sp-wrap").isEmpty())
    }
}
