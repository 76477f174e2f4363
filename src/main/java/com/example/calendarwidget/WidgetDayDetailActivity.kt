/*
 * Checks the day key from the launching intent, then shows that day's detail panel as a system
 * overlay when it can, otherwise inside this activity's transparent full-screen window. Both paths
 * bind the same layout through WidgetDayDetailUi, and only the close action differs. The companion
 * formats the panel title and builds the component name for this activity.
 */
package com.example.calendarwidget

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class WidgetDayDetailActivity : Activity() {

    private var dayKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra becomes an empty string, so a missing key and an unparseable key both
        // close the activity without showing anything.
        dayKey = intent.getStringExtra(EXTRA_DAY_KEY)?.trim().orEmpty()
        if (dayKey.isEmpty() || parseDayKey(dayKey) == null) {
            Log.w(TAG, "Invalid or missing dayKey: '$dayKey'")
            finish()
            return
        }
        // If the overlay shows, this activity is no longer needed, so it finishes at once with no
        // transition and only the overlay stays visible.
        if (WidgetDayDetailOverlay.tryShow(this, dayKey)) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        showActivityPanel()
    }

    private fun showActivityPanel() {
        setupTransparentWindow()
        setContentView(R.layout.activity_widget_day_detail)
        val root = findViewById<View>(R.id.day_detail_root)
        WidgetDayDetailUi.bind(this, root, dayKey) { finish() }
    }

    override fun finish() {
        super.finish()
        // 关掉默认的窗口切换动画
        overridePendingTransition(0, 0)
    }

    private fun setupTransparentWindow() {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        const val EXTRA_DAY_KEY = "widget_day_key"

        private const val TAG = "WidgetDayDetail"
        private val DAY_KEY_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
        private val WEEKDAY_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        fun componentName(context: Context): ComponentName {
            return ComponentName(context.packageName, WidgetDayDetailActivity::class.java.name)
        }

        internal fun formatDayTitle(dayKey: String): String {
            val date = LocalDate.parse(dayKey, DAY_KEY_FORMATTER)
            // dayOfWeek runs from Monday=1 to Sunday=7, and % 7 maps Sunday to 0, the array's
            // first entry. For example, a Monday key with month 3 and day 4 gives 周一, 3月4日.
            val weekday = WEEKDAY_NAMES[date.dayOfWeek.value % 7]
            return "$weekday, ${date.monthValue}月${date.dayOfMonth}日"
        }

        /**
         * Returns the key unchanged when it parses and null otherwise. The parsed date is thrown
         * away; only whether parsing succeeded matters.
         */
        private fun parseDayKey(dayKey: String): String? {
            return try {
                LocalDate.parse(dayKey, DAY_KEY_FORMATTER)
                dayKey
            } catch (_: DateTimeParseException) {
                null
            }
        }
    }
}
