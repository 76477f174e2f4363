/*
 * Thin composable entry points for the large widget's layout. Each one builds a content object
 * from its arguments, or reaches a stored lambda in ComposableSingletonsLargeWidgetContentKt, and
 * runs it in the Row or Column scope the caller is in. None of them holds state; every call
 * constructs its content object afresh.
 */
package com.example.calendarwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import java.time.LocalDate

// The sections LargeWidgetContent.kt calls; each runs the content class that draws it.

@Composable
internal fun largeWidgetContentHeader(context: Context, today: LocalDate, monthText: String) =
    LargeWidgetContentBody(context, today, monthText)()

/**
 * with makes the new content object the inner receiver, so Content runs on it while this RowScope
 * stays reachable as the outer one.
 */
@Composable
internal fun RowScope.headerMonthTitle(monthText: String) =
    with(CalendarHeaderBarContent(monthText)) { Content() }

@Composable
internal fun refreshIcon() = ComposableSingletonsLargeWidgetContentKt.refreshIcon()

@Composable
internal fun ColumnScope.calendarGridRows(
    context: Context,
    cells: List<CalendarGridBuilder.CalendarCell>,
    rowHeightDp: Int,
    cellWidthDp: Int,
    showEvents: Boolean,
) = with(CalendarGridWithBordersContent(context, cells, rowHeightDp, cellWidthDp, showEvents)) { Content() }

/**
 * The stored lambda has a RowScope receiver, so the current scope is passed in as its first
 * argument. Its weight modifiers only work inside that scope.
 */
@Composable
internal fun RowScope.weekdayHeaderCells() = ComposableSingletonsLargeWidgetContentKt.weekdayHeaderCells(this)

@Composable
internal fun ColumnScope.weekdayHeaderLabel(label: String) = with(WeekdayHeaderText(label)) { invoke() }

@Composable
internal fun RowScope.monthGridWeekRow(
    weekCells: List<CalendarGridBuilder.CalendarCell>,
    rowIdx: Int,
    context: Context,
    rowHeightDp: Int,
    cellWidthDp: Int,
    showEvents: Boolean,
) = with(MonthGridRow(weekCells, rowIdx, context, rowHeightDp, cellWidthDp, showEvents)) { invoke() }

/**
 * The ten arguments go to DayCellColumnContent in the order they arrive here. Any reordering must
 * change both lists together.
 */
@Composable
internal fun ColumnScope.dayCellContent(
    solarLunarHeight: Dp,
    showEvents: Boolean,
    hasEvent: Boolean,
    cell: CalendarGridBuilder.CalendarCell,
    todaySolarCornerRadius: Dp,
    solarFontSize: TextUnit,
    cellWidthDp: Int,
    lunarFontSize: TextUnit,
    eventLineHeight: Dp,
    eventFontSize: TextUnit,
) = with(
    DayCellColumnContent(
        solarLunarHeight, showEvents, hasEvent, cell, todaySolarCornerRadius,
        solarFontSize, cellWidthDp, lunarFontSize, eventLineHeight, eventFontSize,
    )
) { invoke() }
