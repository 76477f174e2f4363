/*
 * Draws the large calendar widget with Glance: a header bar and a bordered month grid whose cells
 * open a day detail screen when tapped. LargeWidgetContent turns the widget's width and height in
 * dp into a row height, a cell width and an events flag, then passes them down to the grid and
 * day-cell composables. Grid lines come from colour showing through rather than from drawn
 * strokes: the grid and each cell frame are filled with the border colour and padded, and an
 * opaque panel-coloured content layer covers all but the padded strip. The gridLineWidth value is
 * shared by every layer, so changing it keeps them aligned.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.Image
import androidx.glance.background
import androidx.glance.action.Action
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** 日历网格线宽度 */
internal val gridLineWidth = 0.5.dp

@Composable
fun LargeWidgetContent(
    context: Context,
    data: WidgetSharedStore.WidgetData,
    today: LocalDate,
    displayDate: LocalDate,
    cells: List<CalendarGridBuilder.CalendarCell>,
    widgetWidthDp: Int,
    widgetHeightDp: Int,
) {
    // Formats the month number followed by the 月 suffix; for example, a March date gives "3月".
    val monthText = displayDate.format(DateTimeFormatter.ofPattern("M月", Locale.CHINA))
    // The height left for the rows is floored at 132 so that each of the six rows gets at least
    // 22dp; for example, height 300 gives 234, or 39dp per row.
    val rowsHeightDp = (widgetHeightDp - 66).coerceAtLeast(132)
    val rowHeightDp = rowsHeightDp / 6
    val horizontalPaddingDp = 4
    // The width has the side padding on both sides and 4 more dp removed, with a floor of 84.
    // Width 250 gives 238, so cellWidthDp is 34; width 90 is floored to 84, which gives 12.
    val availableWidth = (widgetWidthDp - horizontalPaddingDp * 2 - 4).coerceAtLeast(84)
    val cellWidthDp = (availableWidth / 7).coerceAtLeast(12)
    // Any row smaller than 28dp is raised to 28. For example, height 150 gives 84, which is
    // floored to 132 and then 22 per row, and the row height then becomes 28.
    val rowHeightClampDp = rowHeightDp.coerceAtLeast(28)
    val showEvents = rowHeightClampDp >= 28

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(CalendarStyle.panelBg)
            .padding(horizontal = horizontalPaddingDp.dp)
            .padding(top = 6.dp, bottom = 2.dp),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The header gets a fixed 30dp box, and the 5dp spacer below it follows before the grid.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(30.dp),
        ) {
            largeWidgetContentHeader(context, today, monthText)
        }
        Spacer(modifier = GlanceModifier.height(5.dp))
        CalendarGridWithBorders(context, cells, rowHeightClampDp, cellWidthDp, showEvents)
    }
}

@Composable
internal fun CalendarHeaderBar(
    today: LocalDate,
    monthText: String,
) {
    val modifier = GlanceModifier
        .fillMaxWidth()
        .height(28.dp)
    // A today badge sits on the left and the refresh button on the right, while the month title is
    // centred in a weighted middle row that takes the remaining width.
    Row(
        modifier = modifier.padding(horizontal = 5.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TodayDayBadge(today.dayOfMonth)
        Row(
            modifier = GlanceModifier.defaultWeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerMonthTitle(monthText)
        }
        HeaderRefreshButton()
    }
}

@Composable
private fun HeaderRefreshButton() {
    // This is a 26dp tap target that runs RefreshWidgetActionCallback with an empty parameter set.
    Box(
        modifier = GlanceModifier
            .size(26.dp)
            .clickable(actionRunCallback<RefreshWidgetActionCallback>(parameters = actionParametersOf())),
        contentAlignment = Alignment.Center,
    ) {
        refreshIcon()
    }
}

@Composable
internal fun MonthNavButton(
    iconRes: Int,
    onClick: Action,
) {
    // The tap area is 20 by 28dp, larger than the 14dp icon, and the icon has no content
    // description.
    Box(
        modifier = GlanceModifier
            .width(20.dp)
            .height(28.dp)
            .clickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            provider = ImageProvider(iconRes),
            contentDescription = null,
            modifier = GlanceModifier.size(14.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun TodayDayBadge(dayOfMonth: Int) {
    // Tapping the badge runs ResetMonthActionCallback with no parameters. The badge shows today's
    // day of the month, not the displayed month's.
    val modifier = GlanceModifier
        .width(26.dp)
        .height(26.dp)
        .clickable(actionRunCallback<ResetMonthActionCallback>(actionParametersOf()))
        .background(CalendarStyle.headerDayBadgeBg)
        .cornerRadius(6.dp)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = dayOfMonth.toString(),
            style = TextStyle(
                color = CalendarStyle.white,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

@Composable
private fun CalendarGridWithBorders(
    context: Context,
    cells: List<CalendarGridBuilder.CalendarCell>,
    rowHeightDp: Int,
    cellWidthDp: Int,
    showEvents: Boolean,
) {
    // The padding on all four sides lets the border colour show as the outer frame of the grid, so
    // cells only need to draw their own right and bottom lines.
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            // 网格外边框与格线使用同一分割线颜色
            .background(CalendarStyle.gridBorder)
            .padding(gridLineWidth),
    ) {
        Column(modifier = GlanceModifier.fillMaxWidth()) {
            calendarGridRows(context, cells, rowHeightDp, cellWidthDp, showEvents)
        }
    }
}

/**
 * 单元格背景铺满分割线颜色，通过右/下 padding 让色块露出作为边框线，内容层再用不透明背景覆盖。
 */
internal fun GlanceModifier.gridCellFrame(
    drawRightBorder: Boolean,
    drawBottomBorder: Boolean,
): GlanceModifier {
    // When both flags are false no padding is added, and the cell content covers the border colour
    // completely.
    return this
        .background(CalendarStyle.gridBorder)
        .padding(
            end = if (drawRightBorder) gridLineWidth else 0.dp,
            bottom = if (drawBottomBorder) gridLineWidth else 0.dp,
        )
}

/**
 * The opaque panel background at a fixed height hides the border colour except in the strip that
 * gridCellFrame left uncovered.
 */
private fun GlanceModifier.gridCellContentFill(fillHeight: Dp): GlanceModifier {
    return this
        .height(fillHeight)
        .fillMaxWidth()
        .background(CalendarStyle.panelBg)
}

@Composable
internal fun WeekdayHeaderRow() {
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        weekdayHeaderCells()
    }
}

@Composable
internal fun WeekdayHeaderCell(
    label: String,
    columnModifier: GlanceModifier,
    drawRightBorder: Boolean,
) {
    // The cell is framed with a bottom line always, and with a right line only when the caller
    // asks for it.
    Box(
        modifier = columnModifier
            .height(20.dp)
            .gridCellFrame(drawRightBorder, drawBottomBorder = true),
    ) {
        Column(
            modifier = GlanceModifier.gridCellContentFill(fillHeight = 20.dp - gridLineWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            weekdayHeaderLabel(label)
        }
    }
}

@Composable
internal fun MonthGridView(
    context: Context,
    cells: List<CalendarGridBuilder.CalendarCell>,
    rowHeightDp: Int,
    cellWidthDp: Int,
    showEvents: Boolean,
) {
    Column(modifier = GlanceModifier.fillMaxWidth()) {
        // The flat cell list is split into weeks of seven; 42 cells give six rows, and a shorter
        // final chunk gives a short last row. The row index is passed on with each week.
        cells.chunked(7).forEachIndexed { rowIdx, weekCells ->
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(rowHeightDp.dp),
            ) {
                monthGridWeekRow(
                    weekCells = weekCells,
                    rowIdx = rowIdx,
                    context = context,
                    rowHeightDp = rowHeightDp,
                    cellWidthDp = cellWidthDp,
                    showEvents = showEvents,
                )
            }
        }
    }
}

@Composable
internal fun DayCell(
    context: Context,
    cell: CalendarGridBuilder.CalendarCell,
    modifier: GlanceModifier,
    contentFillHeight: Dp,
    cellWidthDp: Int,
    rowHeightDp: Int,
    showEvents: Boolean,
) {
    // A cell width of 36dp or more selects the larger font set; the 34dp cell from a 250dp-wide
    // widget uses 9, 8 and 7sp.
    val dayNumFontSize = if (cellWidthDp >= 36) 10.sp else 9.sp
    val lunarFontSize = if (cellWidthDp >= 36) 9.sp else 8.sp
    val eventFontSize = if (cellWidthDp >= 36) 8.sp else 7.sp
    val hasEvent = cell.events.isNotEmpty()
    // Rows of 40dp or taller get 11dp event lines and a 14dp date area. The 39dp row from a
    // 300dp-tall widget gets 10dp and 8dp instead.
    val eventLineHeight = (if (rowHeightDp >= 40) 11 else 10).dp
    val solarLunarHeight = (if (rowHeightDp >= 40) 14 else 8).dp
    // The corner radius is half the date-area height, so 7dp for tall rows and 4dp otherwise.
    val todaySolarCornerRadius = solarLunarHeight / 2

    // 瓦片跳转：单元格整体包裹点击事件
    Box(
        modifier = modifier.clickable(
            actionStartActivity(WidgetUiCommon.dayDetailIntent(context, cell.dayKey))
        )
    ) {
        // The fill height comes from the caller, and small horizontal and vertical padding insets
        // the content.
        Column(
            modifier = GlanceModifier
                .gridCellContentFill(contentFillHeight)
                .padding(horizontal = 2.dp, vertical = 1.dp),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.Top
        ) {
            dayCellContent(
                solarLunarHeight,
                showEvents,
                hasEvent,
                cell,
                todaySolarCornerRadius,
                dayNumFontSize,
                cellWidthDp,
                lunarFontSize,
                eventLineHeight,
                eventFontSize,
            )
        }
    }
}

@Composable
internal fun RestDayBadge(
    solarLunarHeight: Dp = 16.dp,
    xiuCornerRadius: Dp,
    solarFontSize: Int
) {
    // The height is used as both the width and the height of a square badge, with a default of
    // 16dp when the caller omits it.
    DayMarkBadge(solarLunarHeight, xiuCornerRadius, solarFontSize)
}

@Composable
private fun DayMarkBadge(
    sizeDp: Dp,
    xiuCornerRadius: Dp = 2.dp,
    solarFontSize: Int
) {
    Box(
        modifier = GlanceModifier
            .width(sizeDp)
            .height(sizeDp)
            .background(CalendarStyle.restDayBadgeBg)
            .cornerRadius(xiuCornerRadius),
        contentAlignment = Alignment.Center,
    ) {
        // The label is drawn one size below solarFontSize, so 10 gives 9sp, and maxLines keeps it
        // on a single line.
        Text(
            text = "休",
            style = TextStyle(
                color = CalendarStyle.white,
                fontSize = (solarFontSize - 1).sp,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
        )
    }
}
