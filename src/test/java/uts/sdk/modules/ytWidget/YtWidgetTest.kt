/*
 * Places one widget under Robolectric, then calls each bridge function in turn and checks the
 * message given to the callback and the line GlanceHost.dump prints for the changed day. All steps
 * share one store and one widget, so their order matters: later counts depend on what earlier
 * steps left behind. GlanceHost.reset first drops trees and widget state left by earlier tests.
 */
package uts.sdk.modules.ytWidget

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.os.Looper
import androidx.glance.appwidget.GlanceHost
import com.example.calendarwidget.CalendarWidgetReceiver
import com.example.calendarwidget.R
import com.example.calendarwidget.WidgetBridge
import io.dcloud.uts.UTSArray
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every function of the bridge the pages call: the store changes, the answer comes back, the widget shows it. */
@RunWith(RobolectricTestRunner::class)
class YtWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * First day of the current month; a and b are its 10th and 11th days, which every month has.
     */
    private val month = LocalDate.now().withDayOfMonth(1)
    private val a = WidgetBridge.dayKey(month.plusDays(9))
    private val b = WidgetBridge.dayKey(month.plusDays(10))
    private val today = WidgetBridge.dayKey(LocalDate.now())
    /**
     * Holds the last message a callback received; say is the callback in every para.
     */
    private var said = ""
    private val say: (String) -> Unit = { said = it }

    @Test
    fun everyFunctionChangesTheStoreAnswersAndShowsOnTheWidget() {
        GlanceHost.reset()
        val awm = AppWidgetManager.getInstance(app)
        val id = shadowOf(awm).createWidget(CalendarWidgetReceiver::class.java, R.layout.widget_loading)
        // The stub's update takes these minimum sizes as the content's dp size.
        awm.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 320)
        })
        fun cell(key: String): String {
            // Runs everything queued on the main looper, so the dump reflects the last change.
            shadowOf(Looper.getMainLooper()).idle()
            // The closing brace matches the end of the extras StartActivityIntentAction prints, so
            // the key must be the tap's last extra; single throws unless exactly one line matches.
            return GlanceHost.dump(app, id).lines().single { "widget_day_key=$key}" in it }
        }

        addTodo(AddOtherTodoPara(a, "体检", say))
        assertEquals("添加成功", said)
        assertTrue(cell(a).contains("\"体检\""))
        addTodoForToday(AddTodayTodoPara("取件", say))
        assertEquals("添加成功", said)
        assertTrue(cell(today).contains("\"取件\""))
        assertTrue(getAllTodos().contains("\"title\":\"体检\""))
        setTodoCompleted(SetTodoCompletedPara(TodoInfo(a, "体检", true), say))
        assertEquals("已标记完成", said)
        // A completed to-do is recognised by its chip colour, which GlanceHost prints after the
        // text.
        assertTrue(cell(a).contains("\"体检\"(#802E529E)"))
        removeTodo(RemoveTodoPara(a, "体检", say))
        assertEquals("删除成功", said)
        assertFalse(cell(a).contains("体检"))
        // A null title clears the whole day; only the to-do added above is there, hence 1.
        removeTodo(RemoveTodoPara(today, null, say))
        assertEquals("已删除 1 条日程", said)
        assertFalse(cell(today).contains("取件"))
        addTodo(AddOtherTodoPara(b, "复诊", say))
        clearAllTodos()
        // clearAllTodos returns no message, so the store is checked directly.
        assertTrue(WidgetBridge.allTodos(app).isEmpty())
        assertFalse(cell(b).contains("复诊"))

        setRestDayForDate(SetRestDayPara(a, true, say))
        assertEquals("已设为休息日", said)
        assertTrue(cell(a).contains("\"休\""))
        // a is already a rest day from the call above, b is new, and the third is not a real date,
        // so the report counts one of each.
        setRestDaysBatch(SetRestDaysBatchPara(UTSArray(listOf(a, b, "2024-02-30")), true, say))
        assertEquals("已设为休息日 1 天，1 天无变化，1 天日期无效", said)
        assertTrue(cell(b).contains("\"休\""))
        assertEquals(listOf(a, b), loadRestDays())
        assertEquals("已清除 2 个休息日", clearAllRestDays())
        assertFalse(cell(a).contains("\"休\""))

        setDayLabelForDate(DayLabelPara(a, "值班", say))
        assertEquals("已设置标注：值班", said)
        assertTrue(cell(a).contains("\"值班\""))
        clearDayLabel(DayLabelPara(a, null, say))
        assertEquals("已清除日期标注", said)
        assertFalse(cell(a).contains("值班"))
        setDayLabelsBatch(SetDayLablesPara(UTSArray(listOf(a, b)), "调休", say))
        assertEquals("已设置标注「调休」 2 天", said)
        // This per-date label replaces a's batch label, while b keeps the batch label, as the map
        // below checks.
        setDayLabelsByDate(SetDayLablesByDatePara(UTSArray(listOf(DayLablesInfo(a, "加班"))), say))
        assertEquals("已更新标注 1 天", said)
        assertTrue(cell(a).contains("\"加班\"") && cell(b).contains("\"调休\""))
        assertEquals(mapOf(a to "加班", b to "调休"), allDayLabels())
        clearDayLabels(ClearDayLabelsPara(UTSArray(listOf(a)), say))
        assertEquals("已清除标注 1 天", said)
        assertFalse(cell(a).contains("加班"))
        assertEquals("已清除 1 个日期标注", clearAllDayLabels())
        assertFalse(cell(b).contains("调休"))
    }
}
