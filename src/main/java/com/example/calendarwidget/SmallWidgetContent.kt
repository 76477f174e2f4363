package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun SmallWidgetContent(
    context: Context,
    data: WidgetSharedStore.WidgetData,
    referenceDate: LocalDate,
    widgetHeightDp: Int
) {
    // The same key filters the tasks and builds the click intent, so the detail screen opens on
    // the day being shown.
    val dayKey = WidgetBridge.dayKey(referenceDate)
    val todayTasks = data.todos.filter { it.dayKey == dayKey }
    val monthText = referenceDate.format(DateTimeFormatter.ofPattern("M月", Locale.CHINA))
    val lunar = LunarHolidayHelper.label(referenceDate)
    // A height of 120 gives compact mode: 8 dp padding, 28 sp day number and two task bars. The
    // cut-off is strict, so exactly 130 uses the full layout with 10 dp, 34 sp and three bars.
    val isCompact = widgetHeightDp < 130
    val dayFontSize = if (isCompact) 28.sp else 34.sp
    val visibleTaskCount = if (isCompact) 2 else 3
    val weekHint = WidgetBridge.headerTitleFor(data.todos, referenceDate)

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(CalendarStyle.panelBg)
            .padding(if (isCompact) 8.dp else 10.dp)
            .clickable(actionStartActivity(WidgetUiCommon.dayDetailIntent(context, dayKey))),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "📅 〈$monthText〉",
                style = TextStyle(
                    color = CalendarStyle.textSecondary,
                    fontSize = if (isCompact) 11.sp else 13.sp
                )
            )
        }
        Spacer(modifier = GlanceModifier.height(if (isCompact) 2.dp else 4.dp))
        Text(
            text = referenceDate.dayOfMonth.toString(),
            style = TextStyle(
                color = CalendarStyle.todaySolarLarge,
                fontSize = dayFontSize,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = lunar.text,
            style = TextStyle(
                color = lunarColor(lunar.style),
                fontSize = if (isCompact) 9.sp else 10.sp
            ),
            maxLines = 1
        )
        if (!isCompact) {
            Text(
                text = weekHint.ifBlank { "日历" },
                style = TextStyle(color = CalendarStyle.textSecondary, fontSize = 10.sp),
                maxLines = 1
            )
        }
        Spacer(modifier = GlanceModifier.height(4.dp))
        if (todayTasks.isNotEmpty()) {
            // The index is passed on but EventBar does not use it to choose a colour; only
            // completion does.
            todayTasks.take(visibleTaskCount).forEachIndexed { index, task ->
                EventBar(
                    title = task.title,
                    index = index,
                    compact = isCompact,
                    completed = task.completed
                )
            }
            // With five tasks in the full layout, three bars are drawn and this shows "+2". In
            // compact mode the same five give two bars and "+3".
            if (todayTasks.size > visibleTaskCount) {
                Text(
                    text = "+${todayTasks.size - visibleTaskCount}",
                    style = TextStyle(color = CalendarStyle.textSecondary, fontSize = 9.sp)
                )
            }
        } else {
            // A placeholder text appears when no task carries today's key.
            Text(
                text = "今日暂无日程",
                style = TextStyle(color = CalendarStyle.textMuted, fontSize = 10.sp)
            )
        }
    }
}

/**
 * Renders one task as a single-line bar. The title is passed to truncate with a limit of 8 in
 * compact mode or 12 otherwise. The background colour depends only on the completed flag. Glance
 * applies modifiers in order, so the first padding falls outside the coloured background and
 * spaces the bars apart. The second padding falls inside the background and insets the text.
 */
@Composable
fun EventBar(
    title: String,
    index: Int,
    compact: Boolean = false,
    completed: Boolean = false
) {
    Text(
        text = WidgetUiCommon.truncate(title, if (compact) 8 else 12),
        modifier = GlanceModifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 1.dp)
            .background(
                when {
                    completed -> CalendarStyle.eventBarCompleted
                    else -> CalendarStyle.eventBarIncomplete
                }
            )
            .padding(horizontal = 4.dp, vertical = if (compact) 2.dp else 3.dp),
        style = TextStyle(
            color = CalendarStyle.white,
            fontSize = if (compact) 9.sp else 10.sp
        ),
        maxLines = 1
    )
}

/**
 * The when is used as an expression, so it must cover every HolidayStyle value to compile.
 */
fun lunarColor(style: LunarHolidayHelper.HolidayStyle): ColorProvider {
    return when (style) {
        LunarHolidayHelper.HolidayStyle.MAJOR -> CalendarStyle.festivalRed
        LunarHolidayHelper.HolidayStyle.FESTIVAL -> CalendarStyle.festivalGreen
        LunarHolidayHelper.HolidayStyle.NONE -> CalendarStyle.lunarText
    }
}
