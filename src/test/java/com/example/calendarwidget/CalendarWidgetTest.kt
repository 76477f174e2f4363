/*
 * Drives the calendar widget and its day-detail screen under Robolectric and checks what they
 * show: a test places the widget through the shadow AppWidgetManager, reads its drawn tree from
 * GlanceHost as text, and taps in it by label. Data goes in through WidgetBridge or straight into
 * WidgetSharedStore, and a check follows only after the redraw has run. Tapping waits for the
 * background redraw and then drains the main looper, so assertions see the new tree. GlanceHost is
 * reset before each test, so widget ids and draw counts never carry over from an earlier test.
 */
package com.example.calendarwidget

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceHost
import com.example.calendarwidget.LunarHolidayHelper.HolidayStyle
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class CalendarWidgetTest {
    /**
     * Taken from the Robolectric environment of the running test, so every test gets a fresh
     * application with empty storage.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val awm get() = AppWidgetManager.getInstance(app)
    /**
     * Fixed when the test class is built, so each test compares against a single date even if the
     * clock passes midnight during the run.
     */
    private val today = LocalDate.now()
    private val todayKey = WidgetBridge.dayKey(today)

    /**
     * Clears every placed widget and its draw history, so ids, dumps and draw counts start from
     * nothing.
     */
    @Before
    fun freshHomeScreen() = GlanceHost.reset()

    /** Places the widget as a launcher does, then sizes it (dp). */
    private fun place(widthDp: Int = 320, heightDp: Int = 320): Int {
        // The widget first gets the loading layout; the options update that follows makes the
        // widget pick its layout for that size.
        val id = shadowOf(awm).createWidget(CalendarWidgetReceiver::class.java, R.layout.widget_loading)
        awm.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp)
        })
        return id
    }

    /** Delivers queued broadcasts (the redraw after a change). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The widget's current tree as text, one element per line, with quoted texts and colours in
     * parentheses.
     */
    private fun shown(id: Int) = GlanceHost.dump(app, id)
    /**
     * The closing brace pins the key's end, so only the cell for exactly that day matches;
     * single() fails the test when no line matches or several do.
     */
    private fun cellLine(id: Int, key: String) = shown(id).lines().single { "widget_day_key=$key}" in it }
    /** Taps in the widget; a callback's redraw comes after a 120 ms debounce on a background thread. */
    private fun tap(id: Int, label: String) {
        // The draw count before the tap, so awaitRedraw can tell when a new draw has arrived.
        val draws = GlanceHost.draws(id)
        // GlanceHost.tap returns null when nothing shows the label, which checkNotNull turns into
        // a failure; a result starting with "run" means a callback ran, and only then is a redraw
        // awaited.
        if (checkNotNull(GlanceHost.tap(app, id, label)).startsWith("run")) awaitRedraw(id, draws)
        settle()
    }

    /**
     * Polls every 10 ms for up to 5 s and then returns quietly, so a redraw that never comes shows
     * up as the next assertion failing, not as a timeout here.
     */
    private fun awaitRedraw(id: Int, draws: Int) {
        val end = System.currentTimeMillis() + 5000
        while (GlanceHost.draws(id) == draws && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /**
     * setup() takes the activity through create, start and resume, so its list is filled before
     * the test reads it.
     */
    private fun openDay(key: String) =
        Robolectric.buildActivity(WidgetDayDetailActivity::class.java, WidgetUiCommon.dayDetailIntent(app, key)).setup().get()

    /**
     * Builds each row fresh from the adapter, passing no view to reuse, and reads its title view.
     */
    private fun ListView.rowTitles() = (0 until adapter.count).map {
        adapter.getView(it, null, this).findViewById<TextView>(R.id.tv_todo_title).text.toString()
    }

    @Test
    fun largeWidgetShowsTheMonthAndSmallShowsTheCard() {
        // The first of the month carries the rest-day flag, the second a custom label and the
        // third its lunar label, so one grid checks all three markings.
        val first = today.withDayOfMonth(1)
        listOf("买菜", "开会", "健身").forEach { WidgetBridge.addTodo(app, todayKey, it) }
        WidgetBridge.setRestDay(app, WidgetBridge.dayKey(first), true)
        WidgetBridge.setDayLabel(app, WidgetBridge.dayKey(first.plusDays(1)), "只休上午")
        val id = place()
        val tree = shown(id)
        assertTrue(tree.contains("\"${today.monthValue}月\""))
        assertTrue(tree.contains("\"日\" \"一\" \"二\" \"三\" \"四\" \"五\" \"六\""))
        // Each day cell opens the detail screen, and the grid always has 42 of them, six weeks of
        // seven days, whatever the month's length.
        assertEquals(42, tree.lines().count { "open WidgetDayDetailActivity" in it })
        val todayCell = cellLine(id, todayKey)
        assertTrue(todayCell, todayCell.contains("\"${today.dayOfMonth}\"(#FF2E529E) "))
        assertTrue(todayCell, todayCell.endsWith("\"买菜\"(#FF2E529E) \"开会\"(#FF2E529E) \"+1\""))
        assertTrue(cellLine(id, WidgetBridge.dayKey(first)).contains("\"休\"(#FF34C759)"))
        assertTrue(cellLine(id, WidgetBridge.dayKey(first.plusDays(1))).contains("\"只休上午\""))
        val third = first.plusDays(2)
        assertTrue(cellLine(id, WidgetBridge.dayKey(third)).contains("\"${LunarHolidayHelper.label(third).text}\""))

        // A 110×110 dp widget gets the compact card instead of the grid; it still shows two titles
        // and the count.
        val small = shown(place(110, 110))
        assertTrue(small, small.contains("\"📅 〈${today.monthValue}月〉\" \"${today.dayOfMonth}\""))
        assertTrue(small, small.contains("\"买菜\" \"开会\" \"+1\""))
    }

    @Test
    fun arrowsChangeTheMonthTodayBadgeReturnsAndRefreshRedraws() {
        val id = place()
        val month = YearMonth.now()
        tap(id, "arror_r")
        assertTrue(shown(id).contains("\"${month.plusMonths(1).monthValue}月\""))
        tap(id, "arror_l")
        tap(id, "arror_l")
        assertTrue(shown(id).contains("\"${month.minusMonths(1).monthValue}月\""))
        tap(id, "ResetMonthActionCallback")
        assertTrue(shown(id).contains("\"${month.monthValue}月\""))

        // Writing to the store directly does not trigger a redraw, so the widget keeps the old
        // tree until the refresh tap.
        WidgetSharedStore.save(app, "", 0, listOf(WidgetBridge.TodoItem(todayKey, "新日程")))
        assertFalse(shown(id).contains("新日程"))
        tap(id, "refresh")
        assertTrue(cellLine(id, todayKey).contains("\"新日程\""))
    }

    /**
     * Checks that the month crosses the year in both directions: December 2024 + 1 gives January
     * 2025, and January 2025 − 2 gives November 2024.
     */
    @Test
    fun monthShiftingCrossesYears() {
        val id = place()
        val glanceId = GlanceAppWidgetManager(app).getGlanceIdBy(id)
        val draws = GlanceHost.draws(id)
        runBlocking {
            WidgetDisplayState.saveYearMonth(app, glanceId, YearMonth.of(2024, 12))
            // shiftMonth saves the month and redraws after the debounce, so the draw count taken
            // above is what awaitRedraw waits on.
            WidgetMonthActions.shiftMonth(app, glanceId, 1)
            assertEquals(YearMonth.of(2025, 1), WidgetDisplayState.readYearMonth(app, glanceId))
            WidgetMonthActions.shiftMonth(app, glanceId, -2)
            assertEquals(YearMonth.of(2024, 11), WidgetDisplayState.readYearMonth(app, glanceId))
        }
        awaitRedraw(id, draws)
        assertTrue(shown(id).contains("\"11月\""))
    }

    @Test
    fun tappingADayOpensItsDetail() {
        WidgetBridge.addTodo(app, todayKey, "看牙")
        val id = place()
        tap(id, "看牙")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(todayKey, intent.getStringExtra(WidgetDayDetailActivity.EXTRA_DAY_KEY))
        val activity = Robolectric.buildActivity(WidgetDayDetailActivity::class.java, intent).setup().get()
        assertEquals(WidgetDayDetailActivity.formatDayTitle(todayKey),
            activity.findViewById<TextView>(R.id.tv_day_detail_title).text.toString())
        assertEquals(listOf("看牙"), activity.findViewById<ListView>(R.id.lv_day_detail_todos).rowTitles())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_day_detail_empty).visibility)
        // The title is the weekday, then the month and day; 2024-02-29 is a Thursday.
        assertEquals("周四, 2月29日", WidgetDayDetailActivity.formatDayTitle("2024-02-29"))
    }

    @Test
    fun addingFromTheDetailScreen() {
        val id = place()
        val activity = openDay(todayKey)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_day_detail_empty).visibility)
        activity.findViewById<View>(R.id.btn_day_detail_add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with an empty title shows a toast and keeps the dialog open; only a non-empty
        // title is added.
        dialog.findViewById<View>(R.id.btn_add_todo_confirm).performClick()
        assertEquals("请输入日程名称", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_add_todo_title).setText("取快递")
        dialog.findViewById<View>(R.id.btn_add_todo_confirm).performClick()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals(listOf("取快递"), activity.findViewById<ListView>(R.id.lv_day_detail_todos).rowTitles())
        // The widget redraws from a queued broadcast, so the looper must be drained before its
        // cell is read.
        settle()
        assertTrue(cellLine(id, todayKey).contains("\"取快递\""))
    }

    @Test
    fun addingInTheOverlayHoldsNoActivity() {
        // With the overlay permission the activity finishes at once and the detail screen is added
        // as a window of the WindowManager.
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(openDay(todayKey).isFinishing)
        val root = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .single { it.id == R.id.day_detail_root }
        // Walks the chain of base contexts from the overlay's root view and checks that no link is
        // an Activity.
        assertFalse(generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it is Activity })
        root.findViewById<View>(R.id.btn_day_detail_add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The add dialog must use the overlay window type, since no activity window exists to
        // attach it to.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog.window!!.attributes.type)
        dialog.findViewById<EditText>(R.id.et_add_todo_title).setText("取快递")
        dialog.findViewById<View>(R.id.btn_add_todo_confirm).performClick()
        assertEquals(listOf("取快递"), root.findViewById<ListView>(R.id.lv_day_detail_todos).rowTitles())
        // Removes the overlay window that the test added.
        WidgetDayDetailOverlay.dismiss(app)
    }

    @Test
    fun completingAndDeletingChangeTheListAndTheWidget() {
        val id = place()
        WidgetBridge.addTodo(app, todayKey, "甲")
        WidgetBridge.addTodo(app, todayKey, "乙")
        val list = openDay(todayKey).findViewById<ListView>(R.id.lv_day_detail_todos)
        // Builds a fresh row for the index and clicks one of its buttons, so each click acts on
        // the list's order at that moment.
        fun click(row: Int, button: Int) = list.adapter.getView(row, null, list).findViewById<View>(button).performClick()

        click(0, R.id.btn_todo_complete)
        assertEquals("已标记完成", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("乙", "甲"), list.rowTitles())
        val doneIcon = list.adapter.getView(1, null, list).findViewById<ImageView>(R.id.btn_todo_complete)
        assertEquals(R.drawable.richeng_s, shadowOf(doneIcon.drawable).createdFromResId)
        settle()
        // The completed title is drawn with a colour value that differs from an open title's only
        // in its leading byte.
        assertTrue(cellLine(id, todayKey).contains("\"甲\"(#802E529E)"))

        // Row 1 is 甲 at this point; once it is open again the store order puts 甲 back at row 0, so
        // the delete below removes 甲 and leaves 乙.
        click(1, R.id.btn_todo_complete)
        assertEquals("已标记未完成", ShadowToast.getTextOfLatestToast())
        click(0, R.id.btn_todo_delete)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("乙"), list.rowTitles())
        settle()
        assertFalse(cellLine(id, todayKey).contains("甲"))
    }

    @Test
    fun midnightAlarmFollowsTheWidgets() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        WidgetAlarmScheduler.scheduleNextMidnight(app)
        // No widget is placed yet, so no midnight alarm is scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
        val id = place()
        val alarm = alarms.peekNextScheduledAlarm()!!
        // Placing the widget schedules the alarm for the next local midnight.
        assertEquals(WidgetAlarmScheduler.nextLocalMidnightMillis(), alarm.triggerAtTime)

        WidgetSharedStore.save(app, "", 0, listOf(WidgetBridge.TodoItem(todayKey, "零点")))
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cellLine(id, todayKey).contains("\"零点\""))
        assertNotNull(shadowOf(awm).getViewFor(id).findViewById<ImageView>(R.id.widget_calendar_image).drawable)
        assertNotNull(alarms.peekNextScheduledAlarm())

        WidgetAlarmScheduler.cancelMidnightAlarm(app)
        // Cancelling the alarm and then sending a time-change broadcast must schedule it again.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(alarms.peekNextScheduledAlarm())

        // Disabling the last widget cancels the alarm.
        CalendarWidgetReceiver().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun tappingTheBodyOpensTheAppByItsLink() {
        val id = place()
        tap(id, "swifttest://widget/widget-push")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The link gets today's key as the dayKey query parameter.
        assertEquals("swifttest://widget/widget-push?dayKey=$todayKey", intent.dataString)
        assertEquals("io.dcloud.uniapp.UniAppActivity", app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun dayKeysAreStrictDates() {
        listOf("2024-02-30", "2023-02-29", "2024-04-31", "2024-2-5", "x").forEach {
            // A key must be a real date in zero-padded yyyy-MM-dd form: 2024-02-30 and 2024-04-31
            // do not exist, 2023 is not a leap year, and 2024-2-5 is not zero-padded.
            assertEquals(it, "日期格式无效，请使用 yyyy-MM-dd", WidgetBridge.addTodo(app, it, "t"))
        }
        // Blanks around the key are trimmed before the check, and 2024-02-29 is valid because 2024
        // is a leap year.
        assertEquals("添加成功", WidgetBridge.addTodo(app, " 2024-02-29 ", "t"))
        assertEquals("2024-02-29", WidgetBridge.allTodos(app).single().dayKey)
    }

    @Test
    fun lunarLabelsOnKnownDates() {
        fun label(d: String) = LunarHolidayHelper.label(LocalDate.parse(d)).let { "${it.text}/${it.style}" }
        assertEquals("除夕/MAJOR", label("2024-02-09"))
        assertEquals("春节/MAJOR", label("2024-02-10"))
        assertEquals("元宵/FESTIVAL", label("2024-02-24"))
        // 2027's 正月初一 is 02-06: its new moon falls at 23:56 Beijing time.
        assertEquals("除夕/MAJOR", label("2027-02-05"))
        assertEquals("春节/MAJOR", label("2027-02-06"))
        assertEquals("元宵/FESTIVAL", label("2027-02-20"))
        // The first day of a lunar month shows the month's name and later days show the day's
        // name, and a leap month gets the 闰 prefix; festivals and solar holidays take the place of
        // these.
        assertEquals("二月/NONE", label("2024-03-10"))
        assertEquals("初二/NONE", label("2024-03-11"))
        assertEquals("闰二月/NONE", label("2023-03-22"))
        assertEquals("清明/MAJOR", label("2024-04-04"))
        assertEquals("端午/MAJOR", label("2024-06-10"))
        assertEquals("廿三/NONE", label("2024-07-28"))
        assertEquals("中秋/MAJOR", label("2024-09-17"))
        assertEquals("国庆节/MAJOR", label("2024-10-01"))
        // Major holidays show red, other festivals green.
        assertNotEquals(lunarColor(HolidayStyle.MAJOR).getColor(app).toArgb(), lunarColor(HolidayStyle.FESTIVAL).getColor(app).toArgb())
    }

    @Test
    fun openFirstOrderMapsListPositionsBackToTheStore() {
        fun todo(day: String, title: String, done: Boolean) = WidgetBridge.TodoItem(day, title, done)
        val todos = listOf(todo("d", "a", true), todo("d", "b", false), todo("e", "x", false), todo("d", "c", true), todo("d", "e", false))
        assertEquals(listOf("b", "e", "a", "c"), WidgetUiCommon.todosForDay(todos, "d").map { it.title })
        assertEquals(listOf(1, 4, 0, 3, null), (0..4).map { WidgetUiCommon.globalIndexForDayDisplayIndex(todos, "d", it) })
    }
}
