/*
 * Adds a home screen with the calendar widget and a day-detail screen to the driver's actions, and
 * keeps track of which of app, home or detail is in front. The tap, type, back and launch actions
 * are wrapped: the home and detail handlers run first and fall through to the app's handler when
 * they return false. A widget tap waits for any redraw, then follows the started activity, either
 * to the detail screen or to a new launch of the app. When home or detail is in front, its screen
 * text takes the place of the app's. This must be installed after AppHost has put its own tap,
 * type, back and launch into the map.
 */
package io.dcloud.uniapp

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.glance.appwidget.GlanceHost
import com.example.calendarwidget.CalendarWidgetReceiver
import com.example.calendarwidget.R
import com.example.calendarwidget.WidgetDayDetailActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The driver's home screen with the calendar widget: `home [W H]` goes there (placing the widget the
 * first time, sized W×H dp, else the provider's 250×250), `tap` taps in the widget by a text, a
 * drawable's name (arror_l, arror_r, refresh) or words of the action (swifttest, ResetMonthAction…).
 * A tap that opens the day-detail screen brings it in front: `tap` its texts or buttons (a row's
 * button as "完成 TITLE" / "删除 TITLE"), `type` into its field, `back` closes it. The app's link
 * opens the app again.
 */
object HomeScreen {
    /**
     * The screen in front, which decides who handles a wrapped action and what screen() prints.
     */
    private enum class Front { APP, HOME, DETAIL }

    private var front = Front.APP
    /**
     * Zero means no widget has been placed yet; showHome creates one on its first call.
     */
    private var widgetId = 0
    private var widgetSize = 250 to 250
    private var detail: ActivityController<WidgetDayDetailActivity>? = null
    /**
     * The shadow's toast count at the last look, so each new toast is printed once.
     */
    private var toastsSeen = 0
    private val app get() = RuntimeEnvironment.getApplication()

    fun install(actions: MutableMap<String, (String) -> Unit>) {
        actions["home"] = { arg -> showHome(arg) }
        // In front of the app the wrapper returns false, so the app's own tap runs.
        wrap(actions, "tap") { text ->
            when (front) {
                Front.HOME -> tapWidget(text)
                Front.DETAIL -> tapDetail(text)
                Front.APP -> false
            }
        }
        // Types into the first input of the dialog, if one is showing, else of the detail screen;
        // first() fails when neither has an input.
        wrap(actions, "type") { text -> front == Front.DETAIL && inputs().first().let { it.setText(text); true } }
        // On the home screen back is taken and does nothing, so the app's back runs only when the
        // app is in front.
        wrap(actions, "back") { _ -> if (front == Front.DETAIL) closeDetailOrDialog(); front != Front.APP }
        // Puts the app in front and returns false, so AppHost still performs the launch.
        wrap(actions, "launch") { _ -> front = Front.APP; false }
    }

    private fun wrap(actions: MutableMap<String, (String) -> Unit>, name: String, handled: (String) -> Boolean) {
        // getValue fails when the name is not yet in the map, hence the order in which install
        // must run.
        val inApp = actions.getValue(name)
        actions[name] = { arg -> if (!handled(arg)) inApp(arg) }
    }

    /** What is in front when it is not the app: the home screen or the day-detail screen. */
    fun screen(): String? = when (front) {
        Front.APP -> null
        Front.HOME -> "== home screen: calendar widget ${widgetSize.first}×${widgetSize.second} dp\n" +
            GlanceHost.dump(app, widgetId) + toasts()
        Front.DETAIL -> StringBuilder("== day detail").also { sb ->
            views(detail!!.get().window.decorView, sb)
            // A showing dialog is printed after the detail screen's views, under a "[dialog]"
            // marker.
            dialog()?.let { sb.append("[dialog]"); views(it.window!!.decorView, sb) }
        }.toString().trimEnd() + toasts()
    }

    private fun showHome(arg: String) {
        val awm = AppWidgetManager.getInstance(app)
        val asked = arg.split(' ').mapNotNull { it.toIntOrNull() }
        // Only a pair of two numbers resizes the widget; otherwise the last size is kept, starting
        // at 250×250.
        if (asked.size == 2) widgetSize = asked[0] to asked[1]
        if (widgetId == 0) widgetId = shadowOf(awm).createWidget(CalendarWidgetReceiver::class.java, R.layout.widget_loading)
        // The options are written when a size is asked for or the widget has none yet, so a plain
        // "home" after the first leaves the size as it is.
        if (widgetId != 0 && (asked.size == 2 || awm.getAppWidgetOptions(widgetId).isEmpty)) {
            awm.updateAppWidgetOptions(widgetId, Bundle().apply {
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widgetSize.first)
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, widgetSize.second)
            })
        }
        front = Front.HOME
    }

    private fun tapWidget(label: String): Boolean {
        // Drains activities started earlier, so the one read after the tap is the tap's own.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val draws = GlanceHost.draws(widgetId)
        val did = checkNotNull(GlanceHost.tap(app, widgetId, label)) { "nothing in the widget shows \"$label\"" }
        // The month and refresh taps redraw after a 120 ms debounce on a background thread.
        val end = System.currentTimeMillis() + 5000
        // Only a tap that ran a callback waits, for a new draw or until 5 s have passed.
        while (did.startsWith("run") && GlanceHost.draws(widgetId) == draws && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent = shadowOf(app).nextStartedActivity ?: return true
        if (started.component?.className == WidgetDayDetailActivity::class.java.name) {
            detail = Robolectric.buildActivity(WidgetDayDetailActivity::class.java, started).setup()
            // In overlay mode the activity finishes during setup, so the home screen stays in
            // front.
            if (!detail!!.get().isFinishing) front = Front.DETAIL
        } else {
            front = Front.APP
            // Any other started activity, such as the app's link, becomes a new launch of the app.
            AppHost.launch(started)
        }
        return true
    }

    private fun tapDetail(text: String): Boolean {
        // The dialog's views are searched first, so its buttons win over the same text behind it.
        val roots = listOfNotNull(dialog()?.window?.decorView, detail!!.get().window.decorView)
        val all = roots.flatMap { leaves(it) }
        // Failing an exact match, the text is split at its last space into button and row title,
        // so "完成 取快递" clicks the 完成 button in the row titled 取快递; a title that contains a space
        // cannot be matched this way.
        val view = all.firstOrNull { it.second == text } ?: text.substringBeforeLast(' ').let { button ->
            val title = text.substringAfterLast(' ')
            all.firstOrNull { (v, label) -> label == button && v.rowTitle() == title }
        }
        checkNotNull(view) { "nothing on the day-detail screen shows \"$text\"" }.first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A tap that finishes the activity, such as a back button, puts the home screen in front
        // again.
        if (detail!!.get().isFinishing) front = Front.HOME
        return true
    }

    private fun closeDetailOrDialog() {
        val open = dialog()
        // An open dialog is cancelled first; only without one does back go to the activity.
        if (open != null) open.cancel() else detail!!.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        if (detail!!.get().isFinishing) {
            detail!!.pause().stop().destroy()
            front = Front.HOME
        }
    }

    /**
     * Only the latest dialog is checked, and only while it is showing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun inputs() = listOfNotNull(dialog()?.window?.decorView, detail!!.get().window.decorView)
        .flatMap { leaves(it) }.map { it.first }.filterIsInstance<EditText>()

    /** Shown views with what they read as; a list's rows come from its adapter. */
    private fun leaves(v: View): List<Pair<View, String>> = when {
        // A view that is not visible hides its whole subtree, even when its children are visible.
        v.visibility != View.VISIBLE -> emptyList()
        // Rows are built fresh from the adapter, and each leaf is tagged with its row view under
        // the title's id, which rowTitle and views read to group by row.
        v is ListView -> (0 until (v.adapter?.count ?: 0)).flatMap { i ->
            val rowView = v.adapter.getView(i, null, v)
            leaves(rowView).onEach { it.first.setTag(R.id.tv_todo_title, rowView) }
        }
        v is ViewGroup -> (0 until v.childCount).flatMap { leaves(v.getChildAt(it)) }
        // Checked before TextView because an EditText is also a TextView.
        v is EditText -> listOf(v to "[input \"${v.text}\" hint \"${v.hint ?: ""}\"]")
        v is TextView -> if (v.text.isNullOrBlank()) emptyList() else listOf(v to v.text.toString())
        v is ImageView -> listOf(v to (v.contentDescription?.toString() ?: "image"))
        else -> emptyList()
    }

    private fun View.rowTitle(): String? =
        (getTag(R.id.tv_todo_title) as? View)?.findViewById<TextView>(R.id.tv_todo_title)?.text?.toString()

    private fun views(root: View, sb: StringBuilder) {
        var lastRow: View? = null
        for ((v, label) in leaves(root)) {
            val row = v.getTag(R.id.tv_todo_title) as View?
            if (row == null || row !== lastRow) sb.append('\n').append(if (row != null) "- " else "") else sb.append(' ')
            sb.append(if (v is ImageView) "<$label${drawableName(v)}>" else if (v is EditText) label else "\"$label\"")
            lastRow = row
        }
        sb.append('\n')
    }

    private fun drawableName(v: ImageView): String =
        v.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it != 0 }
            ?.let { ":" + app.resources.getResourceEntryName(it) } ?: ""

    private fun toasts(): String {
        val count = ShadowToast.shownToastCount()
        // Only the latest toast is printed, so of several toasts since the last look only the last
        // one shows.
        if (count == toastsSeen) return ""
        toastsSeen = count
        return "\n[toast] " + ShadowToast.getTextOfLatestToast()
    }
}
