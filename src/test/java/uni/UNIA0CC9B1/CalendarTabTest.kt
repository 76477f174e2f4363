/*
 * Drives the calendar tab through AppHost acts and dispatched events, and checks the screen
 * together with the stores behind it: the widget's store read through WidgetBridge, storage, and a
 * test server for the signed-in case. all scopes every lookup to the visible page holding the grid
 * viewport and runs again on each call. Each interaction is followed by a flush and an idle or a
 * pause, so updates have landed before an assertion. The last group mounts the tab with its
 * local-only setup.
 */
package uni.UNIA0CC9B1

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.glance.appwidget.GlanceHost
import com.example.calendarwidget.CalendarWidgetReceiver
import com.example.calendarwidget.R
import com.example.calendarwidget.WidgetBridge
import io.dcloud.uniapp.AppHost
import io.dcloud.uniapp.UniAppActivity
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.time.LocalDate
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.AppServer

/** The calendar tab's jobs as a person does them, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {
    private val today = LocalDate.now()
    /**
     * Only the server tests start one; stopServer runs after every test and does nothing when it
     * is null.
     */
    private var server: AppServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    // ---- acting on the tab ----

    /** Starts the app as a person does and opens the 日历 tab (consenting on a first launch). */
    private fun openCalendar() {
        AppHost.launch()
        // The consent page shows only on a first launch, so later launches skip the tap.
        if (AppHost.activity.route == "pages/privacy/index") AppHost.act("tap 同意并继续")
        AppHost.act("tap 日历")
        AppHost.idle(300)
    }

    /**
     * The hidden-parent check applies only to choosing the page; once it is chosen, all its
     * descendants are returned, hidden or not. first throws when no visible page holds the grid
     * viewport.
     */
    private fun all(): List<UniElement> = AppHost.activity.elements.flatMap { listOf(it) + it.descendants() }
        .filter { el -> generateSequence(el) { it.parent }.none { it.isHidden } }
        .first { it.hasClass("page") && it.descendants().any { d -> d.hasClass("grid-viewport") } }
        .let { listOf(it) + it.descendants() }
    private fun cls(c: String) = all().filter { it.hasClass(c) }
    private fun texts(c: String) = cls(c).map { it.text ?: "" }
    private fun fire(el: UniElement, name: String, ev: UniEvent) {
        el.dispatch(name, ev)
        Scheduler.flush()
        AppHost.idle()
    }
    private fun click(c: String) = fire(cls(c).first(), "click", UniPointerEvent("click"))
    private fun tap(text: String) = AppHost.act("tap $text")
    private fun pause(ms: Long) = AppHost.idle(ms)
    private fun typeInto(placeholder: String, text: String) {
        tap(placeholder)
        AppHost.act("type $text")
    }
    private fun toast() = UniRuntime.toast?.title ?: ""

    /** The month on screen is the middle one of the strip of three. */
    private fun shownMonth() = cls("grid-month")[1]
    /**
     * Cells marked cell-other belong to a neighbouring month, so they are skipped and a day number
     * matches only in the shown month.
     */
    private fun cellOf(day: Int) = shownMonth().descendants().first { c ->
        c.hasClass("grid-cell") && !c.hasClass("cell-other") && c.descendants().any { it.hasClass("cell-date") && it.text == "$day" }
    }
    private fun selectDay(day: Int) {
        fire(cellOf(day), "click", UniPointerEvent("click"))
        pause(800)
    }
    /** Taps a day of this month in the date picker on show. */
    private fun pickDay(day: LocalDate) {
        // Looks only in column 1, so the day must belong to the month that column shows.
        val cell = cls("dp-col")[1].descendants().first { c -> c.hasClass("dp-cell") && c.descendants().any { it.text == "${day.dayOfMonth}" } }
        fire(cell, "click", UniPointerEvent("click"))
    }
    /**
     * Counts the cells of the month's own days that have a date number; the checks below expect
     * this to equal the month's length.
     */
    private fun inMonthDays(month: UniElement) = month.descendants().count { c ->
        c.hasClass("grid-cell") && !c.hasClass("cell-other") && c.descendants().any { it.hasClass("cell-date") && it.text != "" }
    }
    private fun swipe(dx: Int) {
        // A positive dx goes back a month and a negative one goes forward, as
        // browseMonthsByArrowSwipeAndToday shows.
        AppHost.act("swipe .grid-viewport $dx")
        pause(500)
    }
    private fun addTodo(text: String) {
        click("fab")
        typeInto("准备做什么？换行可写描述", text)
        click("add-send")
        pause(300)
    }
    private fun title() = texts("head-month").first() + " " + texts("head-year").first()
    /**
     * Months 1 to 10 take one character of the numeral string; 11 and 12 are 十 followed by the
     * character at index 0 or 1, so December takes index 1. The result reads month, a space, the
     * year and 年.
     */
    private fun monthTitle(ym: YearMonth) = "一二三四五六七八九十".let { n ->
        (if (ym.monthValue <= 10) n[ym.monthValue - 1].toString() else "十" + n[ym.monthValue - 11]) + "月 " + ym.year + " 年"
    }
    private val app get() = RuntimeEnvironment.getApplication()

    // ---- the rules ----

    @Test
    fun theGridStartsOnTheWeekdayOfTheFirstAndHoldsThreeMonths() {
        openCalendar()
        val months = cls("grid-month")
        assertEquals(3, months.size)
        val ym = YearMonth.now()
        // The three months in the strip are last, this and next month, each holding exactly its
        // own days.
        assertEquals(listOf(ym.minusMonths(1), ym, ym.plusMonths(1)).map { it.lengthOfMonth() }, months.map { inMonthDays(it) })
        // The first week opens with as many of the previous month's days as the weekday of the 1st.
        val firstWeek = shownMonth().descendants().first { it.hasClass("grid-row") }.children
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7 puts Sunday at 0: a 1st
        // on a Wednesday needs 3 leading cells, one on a Sunday needs none.
        val lead = ym.atDay(1).dayOfWeek.value % 7
        assertEquals(lead, firstWeek.count { it.hasClass("cell-other") })
        assertEquals("1", firstWeek[lead].descendants().first { it.hasClass("cell-date") }.text)
    }

    // ---- the jobs ----

    @Test
    fun browseMonthsByArrowSwipeAndToday() {
        openCalendar()
        val ym = YearMonth.now()
        assertEquals(monthTitle(ym), title())
        tap("›")
        pause(500)
        assertEquals(monthTitle(ym.plusMonths(1)), title())
        // The strip was rebuilt around the new month.
        assertEquals(ym.plusMonths(2).lengthOfMonth(), inMonthDays(cls("grid-month")[2]))
        // Swiping back from next month lands on this month; two forward swipes then reach two
        // months ahead.
        swipe(150)
        assertEquals(monthTitle(ym), title())
        swipe(-150)
        swipe(-150)
        assertEquals(monthTitle(ym.plusMonths(2)), title())
        click("head-today")
        assertEquals(monthTitle(ym), title())
        assertEquals("${today.dayOfMonth}", texts("head-today-day").first())
        // Each day shows its lunar or festival line.
        assertTrue(shownMonth().descendants().filter { c -> c.hasClass("grid-cell") && c.descendants().any { it.hasClass("cell-date") && it.text != "" } }
            .all { c -> c.descendants().any { it.hasClass("cell-sub") && it.text != "" } })
    }

    @Test
    fun aMonthBuiltBeforeAStoreChangeShowsTheChangeWhenSlidTo() {
        openCalendar()
        // Two months ahead and back: the month after next was built on the way.
        swipe(-150)
        swipe(-150)
        swipe(150)
        swipe(150)
        // The widget's store gets a to-do in that month; coming back to the tab reloads.
        val far = YearMonth.now().plusMonths(2).atDay(15)
        // Written straight into the widget's store, outside the tab, after that month was already
        // built.
        WidgetBridge.addTodo(app, far.toString(), "远期")
        // Leaving for 首页 and coming back reloads from the store; the swipes then reach the month
        // built before the write.
        tap("首页")
        tap("日历")
        pause(300)
        swipe(-150)
        swipe(-150)
        assertTrue(cellOf(15).descendants().any { it.text == "远期" })
    }

    @Test
    fun selectingADayOpensItsCardInItsWeekAndAgainClosesIt() {
        openCalendar()
        addTodo("买牛奶")
        selectDay(today.dayOfMonth)
        // single fails on zero cards or on more than one, so exactly one day card is open.
        val card = cls("day-card").single()
        // The card sits under the week holding the day; the weeks above it are folded away.
        val week = card.parent!!
        assertTrue(week.descendants().any { it.hasClass("cell-date-on") && it.text == "${today.dayOfMonth}" })
        assertTrue(shownMonth().descendants().first { it.hasClass("week-block") && !it.isHidden } === week)
        assertEquals(listOf("买牛奶"), texts("todo-title"))
        // Selecting the same day again closes the card.
        selectDay(today.dayOfMonth)
        assertTrue(cls("day-card").isEmpty())
    }

    @Test
    fun addingATodoKeepsItInTheWidgetsStoreAcrossLaunches() {
        val awm = AppWidgetManager.getInstance(app)
        // The widget is given 320 by 320 as its minimum size through its options before the app
        // opens.
        GlanceHost.reset()
        val widget = shadowOf(awm).createWidget(CalendarWidgetReceiver::class.java, R.layout.widget_loading)
        awm.updateAppWidgetOptions(widget, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 320)
        })
        openCalendar()
        click("fab")
        click("add-send")
        assertEquals("先输入待办内容", toast())
        // Text after the newline becomes the description: the title is later checked as 交房租 and
        // the description as 带上收据.
        typeInto("准备做什么？换行可写描述", "交房租\n带上收据")
        // The schedule picker sets the day, the time, the repeat and its end.
        val day = if (today.dayOfMonth < today.lengthOfMonth()) today.plusDays(1) else today.minusDays(1)
        click("add-chip")
        pickDay(day)
        // Confirming the time picker as it opens keeps 09:00, which the chip text check expects.
        tap("提醒时间")
        tap("确定")
        pause(300)
        tap("重复模式")
        tap("每天")
        pause(300)
        tap("结束重复")
        click("dp-check")
        pause(300)
        // The schedule picker's second header button closes it, keeping the choices made.
        fire(cls("sp-head-btn")[1], "click", UniPointerEvent("click"))
        pause(300)
        assertTrue(texts("add-chip-text").first().endsWith("09:00 · 每天"))
        click("add-send")
        // The to-do is in the widget's store under the picked day's ISO key.
        assertTrue(WidgetBridge.allTodos(app).any { it.title == "交房租" && it.dayKey == day.toString() })
        assertTrue(cellOf(day.dayOfMonth).descendants().any { it.text == "交房租" })
        // The widget's update is checked only after 400 ms of real time and a drained main looper.
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlanceHost.dump(app, widget).contains("交房租"))
        // A fresh launch reads the to-do back with its description, time and repeat.
        openCalendar()
        selectDay(day.dayOfMonth)
        assertEquals(listOf("交房租"), texts("todo-title"))
        click("todo-title")
        assertEquals("带上收据", cls("dt-desc").single().attrs["modelValue"])
        assertEquals(listOf("09:00", "每天"), texts("dt-row-value").take(2))
    }

    @Test
    fun completingEditingAndDeletingATodo() {
        openCalendar()
        addTodo("买牛奶")
        selectDay(today.dayOfMonth)
        click("todo-check")
        assertTrue(WidgetBridge.allTodos(app).single().completed)
        click("todo-check")
        assertFalse(WidgetBridge.allTodos(app).single().completed)
        click("todo-title")
        pause(300)
        // Tapping the mask with nothing changed closes the detail with a toast.
        click("mask")
        assertEquals("没有改动", toast())
        pause(300)
        click("todo-title")
        pause(300)
        tap("提醒时间")
        tap("确定")
        pause(300)
        tap("重复模式")
        pause(300)
        tap("每周")
        pause(300)
        click("mask")
        pause(300)
        click("todo-title")
        pause(300)
        // % 7 puts Sunday at index 0 of the weekday string, e.g. a Wednesday (3) takes index 3.
        // The third row shows that the repeat has no end yet.
        assertEquals(listOf("09:00", "每周（周${"日一二三四五六"[today.dayOfWeek.value % 7]}）", "永不结束"), texts("dt-row-value"))
        // The repeat's end comes from the date picker, the day from the schedule picker.
        val end = today.withDayOfMonth(today.lengthOfMonth())
        val moved = if (today.dayOfMonth < today.lengthOfMonth()) today.plusDays(1) else today.minusDays(1)
        tap("结束重复")
        pickDay(end)
        click("dp-check")
        pause(300)
        // dt-status-main opens the schedule picker, where the to-do is moved to another day.
        click("dt-status-main")
        pickDay(moved)
        fire(cls("sp-head-btn")[1], "click", UniPointerEvent("click"))
        pause(300)
        click("mask")
        pause(300)
        // Only one to-do remains, under the moved day's key.
        assertEquals(listOf(moved.toString()), WidgetBridge.allTodos(app).map { it.dayKey })
        selectDay(moved.dayOfMonth)
        click("todo-title")
        pause(300)
        // The repeat's end is shown as the ISO date of the month's last day.
        assertEquals(end.toString(), texts("dt-row-value")[2])
        click("dt-more")
        tap("删除")
        pause(300)
        assertTrue(WidgetBridge.allTodos(app).isEmpty())
        assertTrue(cls("todo-title").isEmpty())
    }

    @Test
    fun restDaysLabelsAndClearing() {
        openCalendar()
        addTodo("开会")
        selectDay(today.dayOfMonth)
        // Tapping the month heading opens the menu that the following taps act on, with today as
        // the selected day.
        click("head-month")
        tap("设为休息日")
        assertTrue(WidgetBridge.allRestDays(app).contains(today.toString()))
        typeInto("日期标注，如：校庆", "校庆")
        tap("标注")
        assertEquals("校庆", WidgetBridge.allDayLabels(app)[today.toString()])
        assertTrue(cellOf(today.dayOfMonth).descendants().any { it.hasClass("cell-badge") && it.text == "校" })
        tap("清除")
        assertTrue(WidgetBridge.allDayLabels(app).isEmpty())
        // This clears only the selected day's to-dos; the rest day is cleared by its own item.
        tap("清空该日")
        assertTrue(WidgetBridge.allTodos(app).isEmpty())
        tap("取消休息日")
        assertTrue(WidgetBridge.allRestDays(app).isEmpty())
        addTodo("开会")
        tap("设为休息日")
        tap("清空全部")
        tap("清空休息日")
        assertTrue(WidgetBridge.allTodos(app).isEmpty() && WidgetBridge.allRestDays(app).isEmpty())
    }

    @Test
    fun theAddButtonIsHeldDraggedAndKeepsItsPlace() {
        openCalendar()
        // A stored place that is not a number is passed over.
        setStorageSync("lanmelix.calendar.fab_dx", "")
        openCalendar()
        // Drags the button by -100, -100; both offsets are stored as strings.
        AppHost.act("hold .fab -100 -100")
        // A tap right after the drag does not open the add sheet; a later one does.
        click("fab")
        assertTrue(cls("add-sheet").isEmpty())
        assertEquals("-100", getStorageSync("lanmelix.calendar.fab_dx"))
        assertEquals("-100", getStorageSync("lanmelix.calendar.fab_dy"))
        openCalendar()
        assertTrue(cls("fab").first().style["transform"].toString().contains("translate(-100px, -100px)"))
        click("fab")
        assertTrue(cls("add-sheet").isNotEmpty())
    }

    @Test
    fun signedInTheServersWindowIsTheListAndWritesGoToBoth() {
        // Port 0 takes a free port; the server has one account, given as account,password.
        server = AppServer(0, listOf("ann,secret1")).start()
        // Stored locally before sign-in, so the later list shows whether the server's window
        // replaced it.
        WidgetBridge.addTodo(app, today.toString(), "本机待办")
        openCalendar()
        // KEY_LOCAL_BASE points the app at this server before signing in.
        setStorageSync(KEY_LOCAL_BASE, server!!.base)
        signInAs("ann", "secret1")
        // Creates an event on the server for today, 10:00 to 10:30. The promise's result is
        // ignored, and the pause lets it settle.
        createEvent(today.toString(), "", EventPatch("周会", "", "$today 10:00:00", "$today 10:30:00", false, "NONE", "")).then { }
        pause(100)
        tap("未连云端：回首页进一次工作台，凭证会自动传过来")
        assertEquals("云端已同步 · 1 条", texts("sync-text").first())
        // Signed in, the server's window replaces the list: the widget's own item is not in it.
        selectDay(today.dayOfMonth)
        assertEquals(listOf("周会"), texts("todo-title"))
        // Added while signed in, a to-do goes to the server and to the widget's store.
        addTodo("交报告")
        assertTrue(WidgetBridge.allTodos(app).any { it.title == "交报告" })
        assertEquals("云端已同步 · 2 条", texts("sync-text").first())
        // Clearing asks first, then empties the server's window and takes its entries out of the widget.
        click("head-month")
        tap("清空全部")
        AppHost.act("modal 确定")
        pause(100)
        assertEquals("云端已同步 · 0 条", texts("sync-text").first())
        // Only the server's entries leave the widget's store; the item stored locally before
        // sign-in stays.
        assertEquals(listOf("本机待办"), WidgetBridge.allTodos(app).map { it.title })
    }

    @Test
    fun aSyncThatTimesOutSaysSoAndARetryWorks() {
        server = AppServer(0, listOf("ann,secret1")).start()
        AppHost.launch()
        AppHost.act("tap 同意并继续")
        setStorageSync(KEY_LOCAL_BASE, server!!.base)
        signInAs("ann", "secret1")
        // The server is then reached through a front that can leave the event window unanswered.
        val holdEvents = java.util.concurrent.atomic.AtomicBoolean(false)
        val front = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // While holdEvents is set, a request for the event window returns from the handler with no
        // response, so the app keeps waiting. Every other request is passed on with its method,
        // Authorization header and body.
        front.createContext("/") { ex ->
            if (holdEvents.get() && ex.requestURI.path == "/sf/events") return@createContext
            val c = java.net.URL(server!!.base + ex.requestURI).openConnection() as java.net.HttpURLConnection
            c.requestMethod = ex.requestMethod
            ex.requestHeaders.getFirst("Authorization")?.let { c.setRequestProperty("Authorization", it) }
            val body = ex.requestBody.readBytes()
            if (body.isNotEmpty()) {
                c.doOutput = true
                c.outputStream.write(body)
            }
            // HttpURLConnection throws from getInputStream for an error status, so codes from 400
            // up are read from errorStream and sent back with their status.
            val bytes = (if (c.responseCode >= 400) c.errorStream else c.inputStream).readBytes()
            ex.sendResponseHeaders(c.responseCode, bytes.size.toLong())
            ex.responseBody.write(bytes)
            ex.close()
        }
        front.executor = java.util.concurrent.Executors.newCachedThreadPool()
        front.start()
        val frontBase = "http://127.0.0.1:${front.address.port}"
        // The hold is set only after sign-in went straight to the server, so only the later event
        // reads go through the front.
        setStorageSync(KEY_LOCAL_BASE, frontBase)
        holdEvents.set(true)
        // A new launch whose sync stays unanswered; only the app's clock moves on.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, UniAppActivity::class.java.name)
        Robolectric.buildActivity(UniAppActivity::class.java, launcher).setup()
        AppHost.activity.tap("日历")
        // Moves the main looper's clock by 10.1 s while the request stays open, long enough for
        // the line to report the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10_100))
        assertEquals("云端读取超时，点这里重试", texts("sync-text").first())
        // With the front gone the request fails, which the line says too.
        front.stop(0)
        AppHost.idle(100)
        assertTrue(texts("sync-text").first().startsWith("云端读取失败："))
        // With the server reachable again, a tap on the line tries again.
        setStorageSync(KEY_LOCAL_BASE, server!!.base)
        tap(texts("sync-text").first())
        assertEquals("云端已同步 · 0 条", texts("sync-text").first())
    }

    private fun signInAs(account: String, password: String) {
        // The sign-in promise's result is ignored; 50 ms of idle lets it complete.
        signIn(account, password).then { }
        AppHost.idle(50)
    }

    // ---- the earlier setup, which keeps to-dos in the cal_todo_local snapshot only ----

    /** Opens the 日历 tab mounted with setupLocalOnly, on a snapshot holding [todos]. */
    private fun openLocalOnly(vararg todos: UTSJSONObject) {
        setStorageSync("cal_todo_local", _uA(*todos))
        // setup is swapped only around the mount and restored in finally. Only the tab mounted
        // inside openCalendar runs setupLocalOnly, and later mounts get the live setup.
        val live = GenComponentsTabCalendarTabCalendar.setup
        GenComponentsTabCalendarTabCalendar.setup = GenComponentsTabCalendarTabCalendar.setupLocalOnly
        try {
            openCalendar()
        } finally {
            GenComponentsTabCalendarTabCalendar.setup = live
        }
    }
    private fun local() = AppHost.activity.elements.flatMap { listOf(it) + it.descendants() }.first { it.hasClass("tab-calendar") }.descendants().toList()
    private fun localCell(day: Int) = local().first { c -> c.hasClass("cell") && c.descendants().any { it.hasClass("cell-day") && it.text == "$day" } }
    private fun localTap(el: UniElement) {
        fire(el, "click", UniPointerEvent("click"))
        pause(800)
    }
    private fun localTool(text: String) {
        // Opens the tools row by tapping the month when the row is not shown, then taps the item
        // with the given text.
        if (local().none { it.hasClass("tools") }) localTap(local().first { it.hasClass("cal-month") })
        localTap(local().first { it.hasClass("tools-item") && it.text == text })
    }
    private fun otherDay() = if (today.dayOfMonth == 15) 16 else 15

    @Test
    fun localOnlyARefreshShowsLabelsStoredSince() {
        openLocalOnly()
        // Written after mount, so the label appears only if the refresh tool reads the snapshot
        // again.
        setStorageSync("cal_todo_local", _uA(_uO("id" to "a", "date" to today.toString(), "text" to "开会", "label" to "校庆")))
        localTool("刷新")
        assertEquals("校庆", localCell(today.dayOfMonth).descendants().first { it.hasClass("cell-label") }.text)
    }

    @Test
    fun localOnlyABuiltMonthComesBackWithTheSelectedDay() {
        openLocalOnly()
        // The other day is selected, then the month is left and re-entered. Today is then selected
        // and the round trip repeated; afterwards the selection must be today's, not the one the
        // month held when first built.
        localTap(localCell(otherDay()))
        localTool("›")
        localTool("‹")
        localTap(localCell(today.dayOfMonth))
        localTool("›")
        localTool("‹")
        assertTrue(localCell(today.dayOfMonth).hasClass("cell-selected"))
        assertFalse(localCell(otherDay()).hasClass("cell-selected"))
    }

    @Test
    fun localOnlyEditingATodoKeepsTheEdit() {
        openLocalOnly(_uO("id" to "a", "date" to today.toString(), "text" to "周报", "done" to false))
        localTap(localCell(today.dayOfMonth))
        localTap(local().first { it.hasClass("todo-text") })
        // An input event carries the new text into the detail field before saving.
        fire(local().first { it.hasClass("detail-text") }, "input", UniInputEvent("input", UniInputEventDetail("月报")))
        localTap(local().first { it.hasClass("detail-save") })
        assertEquals(listOf("月报"), local().filter { it.hasClass("todo-text") }.map { it.text })
        localTap(local().first { it.hasClass("todo-check") })
        assertTrue(local().first { it.hasClass("todo-check") }.hasClass("todo-done"))
    }

    @Test
    fun leavingTheTabClosesItsSheetsAndResizingRedraws() {
        openCalendar()
        click("fab")
        assertTrue(cls("add-sheet").isNotEmpty())
        tap("首页")
        tap("日历")
        assertTrue(cls("add-sheet").isEmpty())
        // A 600dp-wide window makes each month 600px wide, showing the grid is redrawn at the new
        // width.
        AppHost.act("resize w600dp-h800dp")
        AppHost.idle(300)
        assertEquals("600px", cls("grid-month")[1].style["width"])
    }
}
