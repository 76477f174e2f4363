package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.compose.ui.graphics.toArgb
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.unit.ColorProvider

/**
 * 日历位图渲染
 * 把小组件当前显示的月份画进 Bitmap，供 [WidgetBridge.reloadWidgets] 推送：
 * 月份标题、周几表头、42 格的日期与农历/节日/休/标注、以及当日日程数。
 */
object CalendarWidgetRenderer {

    /**
     * Suspends only for the Glance id lookup. widthPx and heightPx must both be above zero,
     * because Bitmap.createBitmap throws otherwise. Every text size scales from the line height,
     * so a taller bitmap gets larger text.
     */
    suspend fun render(context: Context, appWidgetId: Int, widthPx: Int, heightPx: Int): Bitmap {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        // The grid builder receives day 1 of the displayed month. The title reads only its year
        // and month.
        val displayDate = WidgetDisplayState.readYearMonth(context, glanceId).atDay(1)
        val cells = CalendarGridBuilder.buildCells(
            displayDate,
            WidgetSharedStore.load(context).todos,
            WidgetRestDayStore.load(context),
            WidgetDayLabelStore.load(context),
        )
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(argb(context, CalendarStyle.panelBg))
        // A title line, a weekday line and six week lines share the height.
        val lineH = heightPx / 8f
        // Example: a 700 x 800 px bitmap gives 100 px columns and, from the line height above, 100
        // px lines.
        val colW = widthPx / 7f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        paint.textSize = lineH * 0.6f
        paint.color = argb(context, CalendarStyle.white)
        // Align.CENTER makes x the text's centre, so half the width centres the title. Its
        // baseline sits at three quarters of the first line.
        canvas.drawText("${displayDate.year}年${displayDate.monthValue}月", widthPx / 2f, lineH * 0.75f, paint)
        paint.textSize = lineH * 0.45f
        paint.color = argb(context, CalendarStyle.weekdayText)
        WidgetUiCommon.weekdayLabels.forEachIndexed { i, label ->
            canvas.drawText(label, colW * (i + 0.5f), lineH * 1.7f, paint)
        }
        // Cells fill row by row: index i lands in column i % 7 and week row i / 7, pushed down two
        // lines past the title and the weekday header. Example: i = 9 is column 2, row 1, so x =
        // 2.5 columns and top = 3 lines.
        cells.forEachIndexed { i, cell ->
            val x = colW * (i % 7 + 0.5f)
            val top = lineH * (2 + i / 7)
            paint.textSize = lineH * 0.42f
            paint.color = argb(context, when {
                !cell.isInDisplayedMonth -> CalendarStyle.dimSolar
                cell.isToday -> CalendarStyle.todaySolarLarge
                else -> CalendarStyle.white
            })
            // A day with three events prints as the day number followed by ·3. A day with none
            // prints the bare number.
            val count = if (cell.events.isEmpty()) "" else "·${cell.events.size}"
            canvas.drawText("${cell.solarDay}$count", x, top + lineH * 0.45f, paint)
            // The small second line shows one mark, chosen by priority. A rest day shows 休;
            // otherwise a non-blank user label is shown, passed through truncate with a limit of
            // 4; otherwise the lunar or festival label is shown.
            val mark = when {
                cell.isRestDay -> "休"
                !cell.userDayLabel.isNullOrBlank() -> WidgetUiCommon.truncate(cell.userDayLabel, 4)
                else -> cell.lunarLabel
            }
            paint.textSize = lineH * 0.32f
            // The colour follows the same priority as the mark, except that a day outside the
            // displayed month is dimmed first, whatever its mark.
            paint.color = argb(context, when {
                !cell.isInDisplayedMonth -> CalendarStyle.dimSolar
                cell.isRestDay -> CalendarStyle.restDayBadgeBg
                !cell.userDayLabel.isNullOrBlank() -> CalendarStyle.festivalRed
                else -> lunarColor(cell.holidayStyle)
            })
            canvas.drawText(mark, x, top + lineH * 0.9f, paint)
        }
        return bitmap
    }

    /**
     * Resolves the provider's colour against this context and packs it into the ARGB int that
     * Paint takes.
     */
    private fun argb(context: Context, color: ColorProvider): Int = color.getColor(context).toArgb()
}

/**
 * Launcher cells the widget spans, as (columns, rows), from the host's minimum size in dp: a cell
 * is 70dp less the 30dp of margins, so 250 x 180 dp gives 4 x 3.
 */
fun calendarCellCountsFromAppWidgetOptions(options: Bundle): Pair<Int, Int> {
    // A missing size key reads as 0, which still yields one cell each way because of
    // coerceAtLeast. Example: 110 dp gives (110 + 30) / 70 = 2.
    val widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
    val heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
    return ((widthDp + 30) / 70).coerceAtLeast(1) to ((heightDp + 30) / 70).coerceAtLeast(1)
}
