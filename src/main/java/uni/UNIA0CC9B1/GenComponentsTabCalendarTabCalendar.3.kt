/*
 * Static helpers for a calendar month grid. They build padded weeks of day cells, fit them to a
 * fixed row count, cache built months, measure layout through selector queries to size rows and a
 * card, and sequence timers for grid shift animations. Shared state arrives as Ref or ObjectRef
 * holders, so several helpers mutate the same counters. Counters such as shiftCount, measureSeq
 * and armSeq act as generation tokens: a delayed callback compares the value it captured with the
 * current one and does nothing if a newer call has bumped it.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.ObjectRef

open class GenComponentsTabCalendarTabCalendar : VueComponent {
    companion object {
        // Timer body armed by gen_armRows_fn: drops the timer handle and, unless a newer arm superseded it, marks rows ready.
        private fun armRowsTimeout(armTimer: ObjectRef<Number>, armSeq: Number, currentArmSeq: ObjectRef<Number>, rowsReady: Ref<Boolean>, shiftDxRaw: Ref<Number>, shiftDyRaw: Ref<Number>) {
            // The handle is cleared before the staleness check, so the holder shows no pending
            // timer even when this run is superseded.
            armTimer.element = 0
            if (!numberEquals(armSeq, currentArmSeq.element)) {
                return
            }
            rowsReady.value = true
            shiftDxRaw.value = 0
            shiftDyRaw.value = 0
        }
        /**
         * Captures shiftCount when scheduled. After settleDelay it turns off both animation flags,
         * raises shiftCommitPending and zeroes the offsets, but only if no shift or reset has
         * happened since.
         */
        fun gen_scheduleShiftSettle_fn(shiftCount: ObjectRef<Number>, settleDelay: Number, shiftDxRaw: Ref<Number>, shiftDyRaw: Ref<Number>, shiftAnimating: Ref<Boolean>, shiftGestureMoved: Ref<Boolean>, shiftCommitPending: Ref<Boolean>) {
            val seq = shiftCount.element
            setTimeout({
                // a later shift or reset has bumped the counter, so this settle is stale
                if (!numberEquals(seq, shiftCount.element)) {
                    return@setTimeout
                }
                // Logs only when an offset was still nonzero, meaning this settle is recovering
                // leftover displacement.
                if (!numberEquals(shiftDxRaw.value, 0) || !numberEquals(shiftDyRaw.value, 0)) {
                    console.log("[calendar] 位移兜底回收 grid=" + shiftDxRaw.value.toString(10) + " below=" + shiftDyRaw.value.toString(10))
                }
                shiftAnimating.value = false
                shiftGestureMoved.value = false
                shiftCommitPending.value = true
                shiftDxRaw.value = 0
                shiftDyRaw.value = 0
            }, settleDelay)
        }
        /**
         * A timer value of 0 means none is held. Bumping shiftCount here invalidates any settle
         * already scheduled, and shiftNavDir returns to -1 while the other accumulators return to
         * 0.
         */
        fun gen_resetGridShift_fn(shiftSettleTimer: ObjectRef<Number>, shiftCount: ObjectRef<Number>, shiftAnimating: Ref<Boolean>, shiftGestureMoved: Ref<Boolean>, shiftDxRaw: Ref<Number>, shiftDyRaw: Ref<Number>, shiftTowardStart: ObjectRef<Number>, shiftAddDx: ObjectRef<Number>, shiftAddDy: ObjectRef<Number>, shiftNavDir: ObjectRef<Number>) {
            if (!numberEquals(shiftSettleTimer.element, 0)) {
                clearTimeout(shiftSettleTimer.element)
                shiftSettleTimer.element = 0
            }
            // invalidates any settle callback still pending
            shiftCount.element++
            shiftAnimating.value = false
            shiftGestureMoved.value = false
            shiftDxRaw.value = 0
            shiftDyRaw.value = 0
            shiftTowardStart.element = 0
            shiftAddDx.element = 0
            shiftAddDy.element = 0
            shiftNavDir.element = -1
        }
        /**
         * Only the latest request has a callback, because a new request replaces any earlier
         * pending one. The sequence number is mirrored into the reactive measureToken, together
         * with kind and arg. For example, measureSeq goes from 3 to 4 and the token becomes 4.
         */
        fun gen_requestMeasure_fn(pendingMeasure: ObjectRef<((Number, Number) -> Unit)?>, measureKind: Ref<String>, measureArg: Ref<Number>, measureSeq: ObjectRef<Number>, measureToken: Ref<Number>, kind: String, arg: Number, onMeasured: ((Number, Number) -> Unit)) {
            pendingMeasure.element = onMeasured
            measureKind.value = kind
            measureArg.value = arg
            measureSeq.element++
            measureToken.value = measureSeq.element
        }
        /**
         * Delivers a result only if seq matches the newest request. A reply tagged 3 after the
         * token became 4 is dropped and leaves the pending callback in place.
         */
        fun gen_onMeasured_fn(measureSeq: ObjectRef<Number>, pendingMeasure: ObjectRef<((Number, Number) -> Unit)?>, seq: Number, primary: Number, secondary: Number) {
            if (numberEquals(seq, measureSeq.element)) {
                val pending = pendingMeasure.element
                // The slot is cleared before the call, so each callback runs at most once. A
                // callback that issues a new request keeps that new callback.
                pendingMeasure.element = null
                if (pending != null) {
                    pending(primary, secondary)
                }
            }
        }
        /**
         * Row measurement passes rowCount as the request argument, and both measured values go
         * straight to onMeasured.
         */
        fun gen_measureRows_fn(requestMeasure: ((String, Number, (Number, Number) -> Unit) -> Unit), rowCount: Number, onMeasured: ((Number, Number) -> Unit)) {
            requestMeasure("rows", rowCount, onMeasured)
        }
        // Measures the card strip; a positive height is offset by pushOffset, otherwise the fallback is used.
        fun gen_measureCardPush_fn(requestMeasure: ((String, Number, (Number, Number) -> Unit) -> Unit), pushOffset: Number, fallback: Number, pushCards: ((Number) -> Unit)) {
            // The argument is 0 and the second measured value is ignored. For example, height 120
            // with pushOffset 8 pushes 128, while height 0 pushes fallback.
            requestMeasure("card", 0, { height: Number, _: Number ->
                pushCards(if (height > 0) height + pushOffset else fallback)
            })
        }
        // Number of weeks up to the last row that still holds a real date cell; blank rows at the end are skipped.
        fun gen_contentWeeks_fn(monthRows: Ref<UTSArray<UTSArray<DayCell>>>): Number {
            val rows = monthRows.value
            var count: Number = rows.length
            while (count > 0) {
                val row = rows[count - 1]
                // Empty rows at the end are skipped.
                if (numberEquals(row.length, 0)) {
                    count--
                    continue
                }
                // blank cells use short "blankN" keys, dated cells use full date keys
                if (row[0].key.length >= 10) {
                    break
                }
                count--
            }
            if (count > 0) {
                return count
            }
            // With no dated row found, the full row count is returned, which is 0 for an empty
            // month.
            return rows.length
        }
        /**
         * Leaves rowH unchanged when there are no weeks or no available height. For example,
         * gridAvail 500, 5 weeks and rowGap 4 give floor(100) - 4 = 96, which is then clamped to
         * [minRowH, maxRowH].
         */
        fun gen_applyRowH_fn(contentWeeks: (() -> Number), gridAvail: Ref<Number>, rowGap: Number, minRowH: Number, maxRowH: Number, rowH: Ref<Number>) {
            val weeks = contentWeeks()
            if (weeks > 0 && gridAvail.value > 0) {
                val height = Math.floor(gridAvail.value / weeks) - rowGap
                val fitted = if (height >= minRowH) height else minRowH
                rowH.value = if (fitted <= maxRowH) fitted else maxRowH
            }
        }
        fun gen_measureGridBottom_fn(gridAvail: Ref<Number>, bottomGap: Number, applyRowH: (() -> Unit), fallbackBottom: Number, bottom: Number) {
            try {
                // Exceptions are swallowed, so gridAvail keeps its previous value when the query
                // fails.
                createSelectorQuery().select(".grid-viewport").boundingClientRect(fun(res: Any?) {
                    if (res == null) {
                        return
                    }
                    val top = (res as NodeInfo).top ?: 0
                    // A null result or a top at or below 0 means there is no usable position, so
                    // nothing changes.
                    if (top <= 0) {
                        return
                    }
                    // The bottom argument takes priority, and fallbackBottom is used when it is
                    // not positive.
                    var limit = bottom
                    if (limit <= 0) {
                        limit = fallbackBottom
                    }
                    if (limit <= top) {
                        return
                    }
                    // For example, top 200, limit 700 and bottomGap 10 give gridAvail 490, and row
                    // heights are recomputed at once.
                    gridAvail.value = limit - top - bottomGap
                    applyRowH()
                }).exec()
            } catch (e: Throwable) {}
        }
        fun gen_measureGridAvail_fn(onMeasured: ((Number, Number) -> Unit), gridWidth: Ref<Number>, gridBottom: Ref<Number>, bottomOffset: Ref<Number>) {
            // When getWindowInfo reports no height, the synchronous system info is used instead.
            // The value may still be 0.
            var windowHeight: Number = getWindowInfo().windowHeight ?: 0
            if (windowHeight <= 0) {
                windowHeight = getSystemInfoSync().windowHeight ?: 0
            }
            try {
                createSelectorQuery().select(".scroll").boundingClientRect(fun(res: Any?) {
                    // onMeasured is called exactly once per call, from the query callback or from
                    // the catch block. A scrollBottom of 0 means the scroll area has no measured
                    // height.
                    var scrollBottom: Number = 0
                    if (res != null) {
                        val info = res as NodeInfo
                        val top = info.top ?: 0
                        val height = info.height ?: 0
                        val width = info.width ?: 0
                        if (width > 0) {
                            gridWidth.value = width
                        }
                        if (height > 0) {
                            scrollBottom = top + height
                            // For example, top 100 and height 600 give scrollBottom 700. With
                            // bottomOffset 50, gridBottom becomes 700 + 4 = 704.
                            gridBottom.value = scrollBottom + (bottomOffset.value - 46)
                        }
                    }
                    onMeasured(windowHeight, scrollBottom)
                }).exec()
            } catch (e: Throwable) {
                onMeasured(windowHeight, 0)
            }
        }
        fun gen_resolveCardH_fn(contentWeeks: (() -> Number), gridAvail: Ref<Number>, fallback: Number, rowH: Ref<Number>, rowGap: Number, reserve: Number, minCardH: Number, maxCardH: Number, skippedWeeks: Number): Number {
            // A negative skippedWeeks counts as 0. The card gets the height left after the
            // remaining rows and the reserve.
            val weeks = contentWeeks() - (if (skippedWeeks < 0) 0 else skippedWeeks)
            if ((weeks > 0) && (gridAvail.value > 0)) {
                // For example, 5 content weeks with 2 skipped leave 3 weeks. With rowH 96 and
                // rowGap 4 they use 300, so gridAvail 600 minus reserve 20 leaves 280, which is
                // then clamped and floored.
                val rest = gridAvail.value - (weeks * (rowH.value + rowGap)) - reserve
                val fitted = if (rest >= minCardH) rest else minCardH
                return Math.floor(if (fitted <= maxCardH) fitted else maxCardH)
            }
            return fallback
        }
        // Builds whole weeks for a month, padding with days of the previous and next month.
        fun gen_buildMonthWeeks_fn(lastDayOfMonth: ((Number, Number) -> Number), leadingDayCount: ((Number, Number, Number) -> Number), createDayCell: ((Number, Number, Number, Boolean, String) -> DayCell), targetYear: Number, targetMonth: Number, todayKey: String): UTSArray<UTSArray<DayCell>> {
            val totalDays = lastDayOfMonth(targetYear, targetMonth)
            val startWeekday = leadingDayCount(targetYear, targetMonth, 1)
            val previousYear = if (numberEquals(targetMonth, 1)) targetYear - 1 else targetYear
            val previousMonth: Number = if (numberEquals(targetMonth, 1)) 12 else targetMonth - 1
            val previousMonthDays = lastDayOfMonth(previousYear, previousMonth)
            val nextYear = if (numberEquals(targetMonth, 12)) targetYear + 1 else targetYear
            val nextMonth: Number = if (numberEquals(targetMonth, 12)) 1 else targetMonth + 1
            val createDay = { year: Number, month: Number, day: Number, otherMonth: Boolean ->
                createDayCell(year, month, day, otherMonth, todayKey)
            }
            val allCells = utsArrayOf<DayCell>()
            // Counting pe down lists the previous month's last days in ascending order. For
            // example, startWeekday 3 with a 30-day previous month adds 28, 29, 30.
            run { var pe: Number = startWeekday - 1; while(pe >= 0) { run {
                allCells.push(createDay(previousYear, previousMonth, previousMonthDays - pe, true))
            }
            pe--; } }
            run { var entry: Number = 1; while(entry <= totalDays) { run {
                allCells.push(createDay(targetYear, targetMonth, entry, false))
            }
            entry++; } }
            // Next-month days are added until the count is a multiple of 7. With startWeekday 3
            // and 31 days there are 34 cells, so one cell numbered 34 - 3 - 31 + 1 = 1 is added.
            while(!numberEquals(allCells.length % 7, 0)) {
                val trailingNumber = allCells.length - startWeekday - totalDays + 1
                allCells.push(createDay(nextYear, nextMonth, trailingNumber, true))
            }
            val monthRows = utsArrayOf<UTSArray<DayCell>>()
            // Every row is full because the cell count is a multiple of 7. A month gives 4 to 6
            // rows.
            run { var s: Number = 0; while(s < allCells.length) { run {
                val row = utsArrayOf<DayCell>()
                run { var t: Number = 0; while(t < 7) { run {
                    row.push(allCells[s + t])
                }
                t++; } }
                monthRows.push(row)
            }
            s += 7; } }
            return monthRows
        }
        fun gen_blankCell_fn(uid: ObjectRef<Number>): DayCell {
            // The counter is shared and bumped first, so keys run blank1, blank2 and so on, and
            // never repeat across calls.
            uid.element++
            return DayCell("blank" + uid.element.toString(10), 0, 0, "", "", "", "", "", "", "", UTSArray<String>(), UTSArray<Boolean>(), UTSArray<String>(), UTSArray<String>(), 0, false)
        }
        // Returns exactly visibleRowCount rows of 7 cells, filling gaps with blank cells.
        fun gen_fitRows_fn(createBlankDayCell: (() -> DayCell), weekRows: UTSArray<UTSArray<DayCell>>, visibleRowCount: Number): UTSArray<UTSArray<DayCell>> {
            // The fast path returns the same array instance, not a copy.
            val isAlreadyFixed = numberEquals(weekRows.length, visibleRowCount) && weekRows.every(fun(row: UTSArray<DayCell>): Boolean {
                return numberEquals(row.length, 7)
            })
            if (isAlreadyFixed) {
                return weekRows
            }
            // Rows beyond visibleRowCount are dropped.
            val framedRowCount = Math.min(weekRows.length, visibleRowCount)
            val fittedRows = utsArrayOf<UTSArray<DayCell>>()
            run { var rowIndex: Number = 0; while(rowIndex < framedRowCount) { run {
                val row = weekRows[rowIndex]
                if (numberEquals(row.length, 7)) {
                    fittedRows.push(row)
                } else {
                    val fittedRow = utsArrayOf<DayCell>()
                    run { var columnIndex: Number = 0; while(columnIndex < 7) { run {
                        // Short rows are padded with blank cells at the end. Rows longer than 7
                        // keep only their first 7 cells.
                        fittedRow.push(if (columnIndex < row.length) row[columnIndex] else createBlankDayCell())
                    }
                    columnIndex++; } }
                    fittedRows.push(fittedRow)
                }
            }
            rowIndex++; } }
            // Missing rows are appended as full blank rows. For example, 5 weeks fitted to 6 rows
            // gain one row of 7 blank cells.
            run { var rowIndex: Number = fittedRows.length; while(rowIndex < visibleRowCount) { run {
                val blankRow = utsArrayOf<DayCell>()
                run { var columnIndex: Number = 0; while(columnIndex < 7) { run {
                    blankRow.push(createBlankDayCell())
                }
                columnIndex++; } }
                fittedRows.push(blankRow)
            }
            rowIndex++; } }
            return fittedRows
        }
        fun gen_monthCacheKey_fn(monthString: ((Number) -> String), year: Number, month: Number): String {
            // The key combines the year with whatever monthString produces for the month.
            return year.toString(10) + "-" + monthString(month)
        }
        fun gen_monthCacheHit_fn(monthCache: Map<String, MonthCacheEntry>, key: String): MonthCacheEntry? {
            try {
                val entry = monthCache.get(key)
                if (entry == null) {
                    return null
                }
                return entry
            } catch (err: Throwable) {
                console.log("[calendar] 月缓存读取失败：" + err)
                return null
            }
        }
        fun gen_cacheMonth_fn(monthCacheKey: ((Number, Number) -> String), monthCacheHit: ((String) -> MonthCacheEntry?), selectedKey: Ref<String>, buildMonthWeeks: ((Number, Number, String) -> UTSArray<UTSArray<DayCell>>), monthCache: Map<String, MonthCacheEntry>, year: Number, month: Number, todayKey: String, forceRefresh: Boolean): UTSArray<UTSArray<DayCell>> {
            val key = monthCacheKey(year, month)
            // forceRefresh skips the lookup and always rebuilds.
            if (!forceRefresh) {
                val existing = monthCacheHit(key)
                // A cached month is reused only if it was built with the same today key and
                // selection, since both change the cells' content.
                if (existing != null && existing.tk == todayKey && existing.sel == selectedKey.value) {
                    return existing.rows
                }
            }
            val preparedRows = buildMonthWeeks(year, month, todayKey)
            // The rows are stored as built, not passed through gen_fitRows.
            val nextCache = MonthCacheEntry(todayKey, selectedKey.value, preparedRows)
            // Eviction clears the whole map once it holds more than 5 entries. A seventh distinct
            // month clears the 6 cached ones and leaves 1, so the cache never exceeds 6.
            if (monthCache.size > 5) {
                monthCache.clear()
            }
            monthCache.set(key, nextCache)
            return preparedRows
        }
    }
}
