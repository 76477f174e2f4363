package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUpdated
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import kotlin.math.abs
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component class only exposes its props; every behaviour is defined in the companion's setup
 * closure and in the render function that setup returns.
 */
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?, __options: Map<String, Any?>) : super(__ins, __renderer, __options)
    constructor() : super()

    /**
     * The tab renders visibly only while this equals 1; any other value hides the root view with
     * display none and closes every open sheet.
     */
    open var active: Number by `$props`
    /**
     * A counter: when it changes and the tab is active, onUpdated runs handleShow once.
     */
    open var showTick: Number by `$props`
    /**
     * A counter: any change to it makes onUpdated run handleResize once, whether or not the tab is
     * active.
     */
    open var resizeTick: Number by `$props`

    companion object {
        /**
         * Runs once per instance. Every local function below shares its state through this
         * closure, and the returned lambda renders from that state on each update.
         */
        var setup: (__props: GenComponentsTabCalendarTabCalendar) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsTabCalendarTabCalendar
            val _cache = __instance.renderCache
            val MAX_DOTS: Number = 4
            // Rendered in place of rows when rows is empty, so the render loop always has an array
            // to walk.
            val emptyRows = UTSArray<UTSArray<UTSJSONObject>>()
            // Weekday labels starting with Sunday, indexed directly by Date.getDay().
            val WEEKDAY_ZH = _uA(
                "日",
                "一",
                "二",
                "三",
                "四",
                "五",
                "六"
            )
            // Month names indexed by the 1-based month minus one.
            val MONTHS_ZH = _uA(
                "一月",
                "二月",
                "三月",
                "四月",
                "五月",
                "六月",
                "七月",
                "八月",
                "九月",
                "十月",
                "十一月",
                "十二月"
            )
            // Abbreviations indexed by the zero-based Date.getMonth(), used only by the today
            // chip.
            val MONTHS_EN = _uA(
                "Jan.",
                "Feb.",
                "Mar.",
                "Apr.",
                "May",
                "Jun.",
                "Jul.",
                "Aug.",
                "Sep.",
                "Oct.",
                "Nov.",
                "Dec."
            )
            // Applied as top padding on the header so it clears the status bar.
            val statusBarH = ref<Number>(0)
            // viewY and viewM are the month on screen, with the month 1-based; onMounted
            // overwrites both with today.
            val viewY = ref<Number>(2026)
            val viewM = ref<Number>(1)
            val monthLabel = ref("")
            // A "YYYY-MM-DD" key; when it is empty, syncSelectedState and targetKey fall back to
            // today.
            val selectedKey = ref("")
            val selectedDateText = ref("")
            // weeks is always assigned the same array as rows; rowInView and contentWeeks read
            // weeks, while the render and the selection lookups read rows.
            val weeks = ref(UTSArray<UTSArray<UTSJSONObject>>())
            // Each week row's height in px, recomputed by applyRowH within ROW_MIN_H..ROW_MAX_H.
            val rowH = ref<Number>(94)
            val cardH = ref<Number>(390)
            // Stays 0 until measureGridAvail runs, and applyRowH does nothing while it is not
            // positive.
            val gridAvailH = ref<Number>(0)
            val screenW = ref<Number>(0)
            val screenH = ref<Number>(0)
            // The floating button's offsets in px: fabDx from the right edge and fabDy above
            // fabBottom, both clamped to stay on screen.
            val fabDx = ref<Number>(0)
            val fabDy = ref<Number>(0)
            val fabBottom = ref<Number>(96)
            val fabDragging = ref(false)
            val rows = ref(UTSArray<UTSArray<UTSJSONObject>>())
            // trackBase is a percent offset used for the slide, and trackDrag a px offset that
            // follows the finger; trackStyle uses trackDrag whenever it is nonzero.
            val trackBase = ref<Number>(0)
            val trackDrag = ref<Number>(0)
            val trackAnimating = ref(false)
            // The index of the row the day card sits under, or -1 when no row is expanded.
            val expandedRow = ref<Number>(-1)
            val expanded = ref(false)
            // detailOpen mounts the detail sheet and this flag drives its transform, so that
            // mounting and the transition can happen on separate ticks.
            val detailVisible = ref(false)
            var sheetInTimer: Number = 0
            var sheetOutTimer: Number = 0
            // Serves as both the CSS transition length of the sheets and the delay before a closed
            // sheet is unmounted, so the slide-out finishes before removal.
            val SHEET_MS: Number = 240
            // The px offset a hidden sheet is moved down by.
            val SHEET_OFFSET: Number = 700

            // Shows the detail sheet one tick after mounting it so the slide-in transition runs.
            fun playSheetIn() {
                // Cancels a pending unmount from an earlier dismiss, so reopening the sheet while
                // it is still closing does not get it removed a moment later.
                clearTimeout(sheetOutTimer)
                // Forces the first render of the sheet into the hidden position, so that the flip
                // to true on the next tick animates.
                detailVisible.value = false
                sheetInTimer = setTimeout(fun() {
                    detailVisible.value = true
                }, 0)
            }

            // For example, true gives "translateY(0px)" and false gives "translateY(700px)", both
            // with a 240ms transition.
            fun sheetStyleFor(shown: Boolean): String {
                val y: Number = if (shown) 0 else SHEET_OFFSET
                return "transform: translateY(${y}px); transition-duration: ${SHEET_MS}ms;"
            }

            fun maskStyleFor(shown: Boolean): String {
                return "opacity: ${if (shown) 1 else 0}; transition-duration: ${SHEET_MS}ms;"
            }

            // The repeat sheet uses the same split as the detail sheet: repeatSheetOpen mounts it
            // and repeatSheetShown animates it.
            val repeatSheetShown = ref(false)
            val repeatSheetOpen = ref(false)
            val timePickerOpen = ref(false)
            val endPickerOpen = ref(false)
            var repeatShowTimer: Number = 0
            var repeatHideTimer: Number = 0
            val todayMonthText = ref("")
            val todayDayText = ref("")

            // Runs once during setup and again on every refresh, so the chip follows the date when
            // the tab is refreshed after midnight; the day is shown unpadded.
            fun syncTodayChip() {
                val now = Date()
                todayMonthText.value = MONTHS_EN[now.getMonth().toInt()]
                todayDayText.value = "${now.getDate().toInt()}"
            }
            syncTodayChip()

            // A CSS class toggle that keeps the card's opening animation class on for
            // EXPAND_SETTLE_MS after each playCardOpen.
            val cardOpening = ref(false)
            // gridShift moves the whole grid and rowsShift moves only the rows below the expanded
            // one; both are nonzero only while an expand or collapse is animating.
            val gridShift = ref<Number>(0)
            val shiftAnimating = ref(false)
            val rowsShift = ref<Number>(0)
            val rowsAnimating = ref(false)
            val todos = ref(UTSArray<UTSJSONObject>())
            val dayTodos = ref(UTSArray<UTSJSONObject>())
            val restDays = ref(UTSArray<String>())
            val addText = ref("")
            val addDate = ref("")
            val addTime = ref("")
            // Either "NONE" or a rule such as "WEEKLY" from repeatOptions.
            val addRepeat = ref("NONE")
            val addEnd = ref("")
            val schedOpen = ref(false)
            val labelInput = ref("")
            val selectedRest = ref(false)
            val addOpen = ref(false)
            val detailOpen = ref(false)
            val menuOpen = ref(false)
            // Replaced by commitDetail once it is declared further down.
            var onDetailClose: (Boolean) -> Unit = fun(save: Boolean) {}
            val toolsOpen = ref(false)
            val detailIndex = ref<Number>(-1)
            val detailText = ref("")
            val detailDate = ref("")
            val detailNote = ref("")
            val detailReadonly = ref(false)
            val detailTime = ref("")
            val detailRepeat = ref("NONE")
            val detailEnd = ref("")
            val schedPickerOpen = ref(false)
            val cloudReady = ref(false)
            // Shown as a tappable line under the header while cloudReady is false; tapping it
            // calls retrySync.
            val cloudMsg = ref("正在检查云端凭证…")
            val cloudBusy = ref(false)
            val errorText = ref("")
            var eventIds = Map<String, String>()
            // Together with lastSyncAt, a sync flag older than SYNC_TIMEOUT_MS no longer blocks a
            // new syncCloud run.
            var syncInFlight = false
            val SYNC_TIMEOUT_MS: Number = 10000
            var lastSyncAt: Number = 0
            var labelMap = Map<String, Any?>()
            var cardOpenTimer: Number = 0
            // Set before a selection is applied and consumed by rebuild or patchSelection, which
            // then play the card-open animation once.
            var cardOpenPending = false
            var shiftTimer: Number = 0
            var settleTimer: Number = 0
            var expandTimer: Number = 0
            // The row an expand is heading for, held until EXPAND_SETTLE_MS after the expand
            // starts; -1 otherwise.
            var pendingRow: Number = -1
            var collapseTimer: Number = 0
            var expandSettleTimer: Number = 0
            // True while a month slide runs. It blocks touches, taps and direct rebuilds; a
            // rebuild asked for meanwhile is flagged through rebuildPending.
            var animating = false
            var rebuildPending = false
            // The time the last horizontal swipe ended, which selectDay uses to ignore the tap
            // that ends a swipe.
            var lastSwipeAt: Number = 0
            var touchStartX: Number = 0
            var touchStartY: Number = 0
            var touchDx: Number = 0
            var horizontalLocked = false
            var swiping = false
            var touching = false
            var directionDecided = false
            val SLIDE_MS: Number = 240
            val EXPAND_MS: Number = 250
            val SHIFT_DELAY_MS: Number = 30
            // 550ms: the expand transition plus margin, after which the shift offsets are reset
            // without a transition.
            val EXPAND_SETTLE_MS: Number = EXPAND_MS + 300
            val CARD_BASE_H: Number = 390
            val CARD_GAP: Number = 22
            // 412px: how far the rows move back up on collapse.
            val CARD_PUSH: Number = CARD_BASE_H + CARD_GAP
            val ROW_PAD: Number = 9
            val ROW_MIN_H: Number = 94
            val ROW_MAX_H: Number = 130
            val CARD_MIN_H: Number = 390
            val CARD_MAX_H: Number = 510
            val GRID_BOTTOM_GAP: Number = 8

            // For example, 3 gives "03" and 12 gives "12"; the value is truncated to an integer
            // first.
            fun pad2(n: Number): String {
                return if (n.toInt() < 10) "0${n.toInt()}" else "${n.toInt()}"
            }

            // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
            fun isLeap(y: Number): Boolean {
                val v = y.toInt()
                return (v % 4 == 0 && v % 100 != 0) || v % 400 == 0
            }

            // The month is 1-based; February uses isLeap and the four 30-day months are listed
            // explicitly.
            fun daysInMonth(y: Number, m: Number): Number {
                val month = m.toInt()
                if (month == 2) {
                    return if (isLeap(y)) 29 else 28
                }
                return if (month == 4 || month == 6 || month == 9 || month == 11) 30 else 31
            }

            // Date takes a zero-based month, hence the minus one; the result counts from 0 for
            // Sunday.
            fun weekdayOf(y: Number, m: Number, d: Number): Number {
                return Date(y, m.toInt() - 1, d).getDay()
            }

            // Zero padding makes plain string comparison follow date order for four-digit years,
            // which windowStart, windowEnd, syncCloud and clearTodos rely on.
            fun keyOf(y: Number, m: Number, d: Number): String {
                return "${y.toInt()}-${pad2(m)}-${pad2(d)}"
            }

            // "2024-02-30" fails the day range, while "2024-2-3" passes because each part only has
            // to parse as an integer.
            fun isDayKey(key: String): Boolean {
                val parts = key.split("-")
                if (parts.size != 3) {
                    return false
                }
                val y = parts[0].toIntOrNull() ?: return false
                val m = parts[1].toIntOrNull() ?: return false
                val d = parts[2].toIntOrNull() ?: return false
                return m in 1..12 && d >= 1 && d <= daysInMonth(y, m).toInt()
            }

            fun todayKey(): String {
                val now = Date()
                return keyOf(now.getFullYear(), now.getMonth().toInt() + 1, now.getDate())
            }

            // For example, "2026-01-05" becomes "01/05"; a string that does not split into three
            // parts is returned unchanged.
            fun dateTextOf(key: String): String {
                val parts = key.split("-")
                if (parts.size != 3) {
                    return key
                }
                return "${parts[1]}/${parts[2]}"
            }

            fun toast(msg: String) {
                uni_showToast(ShowToastOptions(title = msg, icon = "none"))
            }

            fun toggleTools() {
                toolsOpen.value = !toolsOpen.value
            }

            var decoErrorNoted = false

            // Only the first decoration error is shown.
            fun noteDecoError(msg: String) {
                if (decoErrorNoted) {
                    return
                }
                decoErrorNoted = true
                errorText.value = msg
            }

            fun makeCell(y: Number, m: Number, d: Number, inMonth: Boolean): UTSJSONObject {
                val key = keyOf(y, m, d)
                var dots = 0
                for (t in todos.value) {
                    if (t.getString("date") == key && dots < MAX_DOTS.toInt()) {
                        dots++
                    }
                }
                var label = ""
                try {
                    // A non-string value stored for the key makes the cast throw; the catch
                    // reports it once and the cell keeps an empty label.
                    label = (labelMap.get(key) as String?) ?: ""
                } catch (e: Throwable) {
                    noteDecoError("${e}")
                }
                return _uO(
                    "key" to key,
                    "day" to d,
                    "inMonth" to inMonth,
                    "selected" to (key == selectedKey.value),
                    "rest" to restDays.value.includes(key),
                    "label" to label,
                    "dots" to dots
                )
            }

            // Checked against weeks, which after a rebuild always holds the six fitted rows, so
            // rows 0 through 5 pass.
            fun rowInView(row: Number): Boolean {
                return row.toInt() >= 0 && row.toInt() < weeks.value.length.toInt()
            }

            // Restarting the timer means a second call extends the opening class rather than
            // ending it early.
            fun playCardOpen() {
                clearTimeout(cardOpenTimer)
                cardOpening.value = true
                cardOpenTimer = setTimeout(fun() {
                    cardOpening.value = false
                }, EXPAND_SETTLE_MS)
            }

            // Drops both offsets to 0 with the transitions off, so the rows jump back instantly,
            // and cancels any pending settle.
            fun snapRows() {
                clearTimeout(shiftTimer)
                clearTimeout(settleTimer)
                shiftAnimating.value = false
                rowsAnimating.value = false
                gridShift.value = 0
                rowsShift.value = 0
            }

            // Turns the transitions on and sets both offsets together, so the grid and the lifted
            // rows move in step.
            fun armRows(shift: Number) {
                clearTimeout(settleTimer)
                clearTimeout(shiftTimer)
                cardOpening.value = false
                shiftAnimating.value = true
                rowsAnimating.value = true
                gridShift.value = shift
                rowsShift.value = shift
            }

            // After EXPAND_SETTLE_MS both offsets return to 0 with the transitions off; the shift
            // only exists for the length of the animation.
            fun scheduleShiftSettle() {
                clearTimeout(settleTimer)
                settleTimer = setTimeout(fun() {
                    shiftAnimating.value = false
                    rowsAnimating.value = false
                    cardOpening.value = false
                    gridShift.value = 0
                    rowsShift.value = 0
                }, EXPAND_SETTLE_MS)
            }

            // Cancels every expand and collapse timer, so that none of them fires into a month
            // that has just been replaced by a slide or a jump.
            fun resetGridShift() {
                clearTimeout(shiftTimer)
                clearTimeout(settleTimer)
                clearTimeout(expandTimer)
                clearTimeout(collapseTimer)
                clearTimeout(expandSettleTimer)
                shiftAnimating.value = false
                rowsAnimating.value = false
                gridShift.value = 0
                rowsShift.value = 0
                pendingRow = -1
            }

            // A render handshake: a request bumps measureTick, the probe view re-renders, and its
            // vnode hook calls onMeasured with the tick seen during that render.
            val measureTick = ref<Number>(0)
            val measureTarget = ref("rows")
            val measureArg = ref<Number>(0)
            var measureSeq: Number = 0
            var measureCallback: (() -> Unit)? = null

            // Bumps the probe tick; the probe reports back through onMeasured after it re-renders.
            fun requestMeasure(target: String, arg: Number, done: () -> Unit) {
                measureCallback = done
                measureTarget.value = target
                measureArg.value = arg
                // The sequence number lets onMeasured tell a report for the latest request apart
                // from one left over from an earlier render.
                measureSeq = measureSeq.toInt() + 1
                measureTick.value = measureSeq
            }

            // The callback is cleared before it runs, so the mounted and updated hooks reporting
            // the same tick start it only once.
            fun onMeasured(seq: Number) {
                if (!numberEquals(seq, measureSeq)) {
                    return
                }
                val done = measureCallback
                measureCallback = null
                done?.invoke()
            }

            fun measureRows(done: () -> Unit) {
                requestMeasure("rows", 0, done)
            }

            fun measureCardPush(done: () -> Unit) {
                // The argument is CARD_PUSH + CARD_GAP, 434, and only reaches the probe as its
                // data-arg attribute.
                requestMeasure("card", CARD_PUSH + CARD_GAP, done)
            }

            // Counts the rows that have at least one in-month cell, so blank padding rows do not
            // count. A 28-day February starting on Sunday gives 4; a 31-day month starting on
            // Saturday gives 6.
            fun contentWeeks(): Number {
                var n = 0
                for (row in weeks.value) {
                    for (c in row) {
                        if (c.getBoolean("inMonth") == true) {
                            n++
                            break
                        }
                    }
                }
                return n
            }

            // Spreads the measured height over the content rows. With gridAvailH 600 and 5 rows,
            // (600 - 9) / 5 = 118 by integer division. With 712 the result is 140, which is
            // clamped to 130.
            fun applyRowH() {
                val n = contentWeeks().toInt()
                if (n <= 0 || gridAvailH.value.toInt() <= 0) {
                    return
                }
                val h = ((gridAvailH.value.toInt() - ROW_PAD.toInt()) / n).coerceIn(ROW_MIN_H.toInt(), ROW_MAX_H.toInt())
                rowH.value = h
            }

            fun measureGridBottom(top: Number, bottom: Number) {
                // Subtracting GRID_BOTTOM_GAP keeps a small gap above the bottom edge.
                gridAvailH.value = bottom.toInt() - top.toInt() - GRID_BOTTOM_GAP.toInt()
                applyRowH()
            }

            // Records the window size for the button clamps and treats the grid as running from 0
            // down to the window height minus fabBottom. An 800px window with fabBottom 80 gives
            // gridAvailH 800 - 80 - 8 = 712.
            fun measureGridAvail() {
                val info = uni_getWindowInfo()
                screenW.value = info.windowWidth
                screenH.value = info.windowHeight
                measureGridBottom(0, info.windowHeight.toInt() - fabBottom.value.toInt())
            }

            // The height left under the rows becomes the card height, clamped to 390..510, or 390
            // when nothing is left. For example, 1000 - 130*4 - 9 - 22 = 449 is used as is, while
            // 712 - 130*5 - 31 = 31 is raised to 390.
            fun resolveCardH(): Number {
                val n = contentWeeks().toInt()
                val spare = gridAvailH.value.toInt() - rowH.value.toInt() * n - ROW_PAD.toInt() - CARD_GAP.toInt()
                if (spare <= 0) {
                    return CARD_BASE_H
                }
                return spare.coerceIn(CARD_MIN_H.toInt(), CARD_MAX_H.toInt())
            }

            // Starts at 1 - first, so the first row begins with days of 0 or below, and adds whole
            // weeks while the day has not passed the month's end. A 31-day month starting on
            // Wednesday (first 3) starts at -2 and gives rows from -2, 5, 12, 19 and 26: five
            // rows, the last ending at 32.
            fun buildMonthWeeks(y: Number, m: Number): UTSArray<UTSArray<UTSJSONObject>> {
                val out = UTSArray<UTSArray<UTSJSONObject>>()
                val first = weekdayOf(y, m, 1).toInt()
                val total = daysInMonth(y, m).toInt()
                var day = 1 - first
                while (day <= total) {
                    val row = UTSArray<UTSJSONObject>()
                    for (i in 0 until 7) {
                        row.push(makeCell(y, m, day, day >= 1 && day <= total))
                        day++
                    }
                    out.push(row)
                }
                return out
            }

            // Only ever increases, so blank cells get keys that are unique for the component's
            // lifetime.
            var blankSeq: Number = 0

            fun blankCell(): UTSJSONObject {
                blankSeq = blankSeq.toInt() + 1
                return _uO(
                    "key" to "blank-${blankSeq}",
                    "day" to 0,
                    "inMonth" to false,
                    "selected" to false,
                    "rest" to false,
                    "label" to "",
                    "dots" to 0
                )
            }

            // Copies the row references, not the cells, and pads with blank rows until count is
            // reached; a longer source is kept at full length.
            fun fitRows(source: UTSArray<UTSArray<UTSJSONObject>>, count: Number): UTSArray<UTSArray<UTSJSONObject>> {
                val out = UTSArray<UTSArray<UTSJSONObject>>()
                for (row in source) {
                    out.push(row)
                }
                while (out.length.toInt() < count.toInt()) {
                    val row = UTSArray<UTSJSONObject>()
                    for (i in 0 until 7) {
                        row.push(blankCell())
                    }
                    out.push(row)
                }
                return out
            }

            // Holds built months per month and selection. Cells returned from here are the same
            // objects later edited by monthRows and patchSelection.
            val monthCache = Map<String, UTSArray<UTSArray<UTSJSONObject>>>()

            fun monthCacheKey(y: Number, m: Number): String {
                return "${y.toInt()}-${pad2(m)}"
            }

            fun monthCacheHit(key: String): Boolean {
                return monthCache.has(key)
            }

            // The key includes the selection because cells carry the selected flag; for example
            // "2026-01|2026-01-05".
            fun cacheMonth(y: Number, m: Number): UTSArray<UTSArray<UTSJSONObject>> {
                val key = monthCacheKey(y, m) + "|" + selectedKey.value
                if (monthCacheHit(key)) {
                    return monthCache.get(key)!!
                }
                val built = buildMonthWeeks(y, m)
                monthCache.set(key, built)
                return built
            }

            val WEEK_ROWS: Number = 6

            // Rewrites the today flag on every call, including cache hits, then pads the grid to
            // WEEK_ROWS so it always has six rows.
            fun monthRows(y: Number, m: Number): UTSArray<UTSArray<UTSJSONObject>> {
                val today = todayKey()
                val built = cacheMonth(y, m)
                for (row in built) {
                    for (cell in row) {
                        cell["today"] = cell.getString("key") == today
                    }
                }
                return fitRows(built, WEEK_ROWS)
            }

            // Fills in the rest flag, the date text and dayTodos for the selection. expandedRow is
            // cleared when the selected key is not in the rows on screen, for example after
            // sliding away from it.
            fun syncSelectedState() {
                if (selectedKey.value == "") {
                    selectedKey.value = todayKey()
                }
                val key = selectedKey.value
                selectedRest.value = restDays.value.includes(key)
                selectedDateText.value = dateTextOf(key)
                val list = UTSArray<UTSJSONObject>()
                for (i in 0 until todos.value.length.toInt()) {
                    val t = todos.value[i]
                    if (t.getString("date") == key) {
                        list.push(_uO("index" to i, "text" to (t.getString("text") ?: ""), "done" to (t.getBoolean("done") == true)))
                    }
                }
                dayTodos.value = list
                var found = false
                for (row in rows.value) {
                    for (c in row) {
                        if (c.getString("key") == key) {
                            found = true
                        }
                    }
                }
                if (!found) {
                    expandedRow.value = -1
                }
            }

            // Flips the selected flag on the existing cell objects instead of rebuilding the
            // month. These cells are shared with monthCache, so the flag changes there too.
            fun patchSelection(oldKey: String, newKey: String) {
                for (row in rows.value) {
                    for (c in row) {
                        val k = c.getString("key")
                        if (k == oldKey) {
                            c["selected"] = false
                        }
                        if (k == newKey) {
                            c["selected"] = true
                        }
                    }
                }
                weeks.value = rows.value
                syncSelectedState()
                if (cardOpenPending) {
                    cardOpenPending = false
                    playCardOpen()
                }
            }

            // Six rows of blank cells; rebuild falls back to this when building the month throws.
            fun blankMonthRows(): UTSArray<UTSArray<UTSJSONObject>> {
                val out = UTSArray<UTSArray<UTSJSONObject>>()
                for (r in 0 until WEEK_ROWS.toInt()) {
                    val row = UTSArray<UTSJSONObject>()
                    for (i in 0 until 7) {
                        row.push(blankCell())
                    }
                    out.push(row)
                }
                return out
            }

            // Builds the viewed month from scratch and puts the track back at rest. It clears the
            // slide flag, so it must not run while a slide is in progress; rebuildOrDefer guards
            // this.
            fun rebuild() {
                monthLabel.value = MONTHS_ZH[viewM.value.toInt() - 1]
                var built: UTSArray<UTSArray<UTSJSONObject>>
                try {
                    built = monthRows(viewY.value, viewM.value)
                } catch (e: Throwable) {
                    // The error text replaces any earlier one and is shown under the header until
                    // the next refresh clears it.
                    errorText.value = "${e}"
                    built = blankMonthRows()
                }
                rows.value = built
                weeks.value = built
                applyRowH()
                syncSelectedState()
                animating = false
                trackAnimating.value = false
                trackBase.value = 0
                trackDrag.value = 0
                if (cardOpenPending) {
                    cardOpenPending = false
                    playCardOpen()
                }
            }

            // A rebuild requested mid-slide runs once the slide has settled.
            fun rebuildOrDefer() {
                if (animating) {
                    rebuildPending = true
                    return
                }
                rebuild()
            }

            // Storage key for an array of {id, note} objects.
            val NOTES_KEY = "cal_todo_notes"
            var notes = UTSArray<UTSJSONObject>()

            // Anything that is not an array, and any item that is not an object, is dropped, so
            // unexpected stored data loads as an empty list.
            fun loadNotes() {
                val raw = uni_getStorageSync(NOTES_KEY)
                val out = UTSArray<UTSJSONObject>()
                if (raw is UTSArray<*>) {
                    for (item in raw) {
                        if (item is UTSJSONObject) {
                            out.push(item)
                        }
                    }
                }
                notes = out
            }

            fun persistNotes() {
                uni_setStorageSync(NOTES_KEY, notes)
            }

            fun noteIndex(id: String): Number {
                for (i in 0 until notes.length.toInt()) {
                    if (notes[i].getString("id") == id) {
                        return i
                    }
                }
                return -1
            }

            fun noteOf(id: String): String {
                val i = noteIndex(id).toInt()
                return if (i < 0) "" else (notes[i].getString("note") ?: "")
            }

            // An empty note removes the entry, an existing entry is updated in place, and
            // otherwise a new one is appended; storage is written every time.
            fun setNote(id: String, note: String) {
                val i = noteIndex(id).toInt()
                if (note == "") {
                    if (i >= 0) {
                        notes.splice(i, 1)
                    }
                } else if (i >= 0) {
                    notes[i]["note"] = note
                } else {
                    notes.push(_uO("id" to id, "note" to note))
                }
                persistNotes()
            }

            // Storage key for an array of {id, time, repeat, end} objects.
            val META_KEY = "cal_todo_meta"
            var meta = UTSArray<UTSJSONObject>()

            fun loadMeta() {
                val raw = uni_getStorageSync(META_KEY)
                val out = UTSArray<UTSJSONObject>()
                if (raw is UTSArray<*>) {
                    for (item in raw) {
                        if (item is UTSJSONObject) {
                            out.push(item)
                        }
                    }
                }
                meta = out
            }

            fun persistMeta() {
                uni_setStorageSync(META_KEY, meta)
            }

            fun metaIndexOf(id: String): Number {
                for (i in 0 until meta.length.toInt()) {
                    if (meta[i].getString("id") == id) {
                        return i
                    }
                }
                return -1
            }

            fun metaOf(id: String): UTSJSONObject? {
                val i = metaIndexOf(id).toInt()
                return if (i < 0) null else meta[i]
            }

            // Stamps the id onto the given object and replaces any existing entry as a whole, so
            // fields left out of value are dropped. Nothing is written to storage; callers follow
            // up with persistMeta.
            fun writeMeta(id: String, value: UTSJSONObject) {
                value["id"] = id
                val i = metaIndexOf(id).toInt()
                if (i < 0) {
                    meta.push(value)
                } else {
                    meta[i] = value
                }
            }

            // Rekeys an entry in place. If toId already has an entry, both remain, and lookups
            // find whichever comes first in the array.
            fun moveMeta(fromId: String, toId: String) {
                val i = metaIndexOf(fromId).toInt()
                if (i >= 0) {
                    meta[i]["id"] = toId
                }
            }

            // Wraps past midnight: "23:30" plus 60 gives 1470 % 1440 = 30, so "00:30". A part that
            // is not numeric counts as 0, and input without exactly one colon gives "".
            fun endTimeOf(start: String, minutes: Number): String {
                val parts = start.split(":")
                if (parts.size != 2) {
                    return ""
                }
                val total = ((parts[0].toIntOrNull() ?: 0) * 60 + (parts[1].toIntOrNull() ?: 0) + minutes.toInt()) % (24 * 60)
                return "${pad2(total / 60)}:${pad2(total % 60)}"
            }

            val LOCAL_KEY = "cal_todo_local"

            fun readTodoSnapshot(): UTSArray<UTSJSONObject> {
                val raw = uni_getStorageSync(LOCAL_KEY)
                val out = UTSArray<UTSJSONObject>()
                if (raw is UTSArray<*>) {
                    for (item in raw) {
                        if (item is UTSJSONObject) {
                            out.push(item)
                        }
                    }
                }
                return out
            }

            fun saveTodoSnapshot(list: UTSArray<UTSJSONObject>) {
                uni_setStorageSync(LOCAL_KEY, list)
            }

            // Always true here, so loading and adding always go through the local snapshot.
            val localFirst = true

            fun loadLocal() {
                val list = if (localFirst) readTodoSnapshot() else UTSArray<UTSJSONObject>()
                val rest = UTSArray<String>()
                val labels = Map<String, Any?>()
                for (t in list) {
                    val date = t.getString("date") ?: continue
                    if (t.getBoolean("rest") == true) {
                        rest.push(date)
                    }
                    val label = t.getString("label")
                    if (label != null && label != "") {
                        labels.set(date, label)
                    }
                }
                todos.value = list
                restDays.value = rest
                labelMap = labels
                saveTodoSnapshot(list)
            }

            // The first day of the month before the viewed one, or today if that is earlier.
            // Viewing January 2026 gives "2025-12-01".
            fun windowStart(): String {
                val y = viewY.value.toInt()
                val m = viewM.value.toInt()
                val start = if (m == 1) keyOf(y - 1, 12, 1) else keyOf(y, m - 1, 1)
                val today = todayKey()
                return if (today < start) today else start
            }

            // The last day of the month after the viewed one, or today if that is later. Viewing
            // December 2026 gives "2027-01-31".
            fun windowEnd(): String {
                val y = viewY.value.toInt()
                val m = viewM.value.toInt()
                val nextY = if (m == 12) y + 1 else y
                val nextM = if (m == 12) 1 else m + 1
                val end = keyOf(nextY, nextM, daysInMonth(nextY, nextM))
                val today = todayKey()
                return if (today > end) today else end
            }

            fun syncCloud() {
                if (!cloudReady.value) {
                    rebuildOrDefer()
                    return
                }
                val now = Date.now()
                // A run flagged in flight blocks a new one for SYNC_TIMEOUT_MS only; after that it
                // is assumed stale and a new run goes ahead.
                if (syncInFlight && now.toLong() - lastSyncAt.toLong() < SYNC_TIMEOUT_MS.toLong()) {
                    return
                }
                syncInFlight = true
                lastSyncAt = now
                cloudBusy.value = true
                errorText.value = ""
                val from = windowStart()
                val to = windowEnd()
                for (t in todos.value) {
                    val date = t.getString("date") ?: continue
                    val id = t.getString("id") ?: continue
                    val eventId = t.getString("eventId") ?: continue
                    if (date < from || date > to) {
                        continue
                    }
                    eventIds.set(id, eventId)
                    writeMeta(id, _uO(
                        "time" to (t.getString("time") ?: ""),
                        "repeat" to (t.getString("repeat") ?: "NONE"),
                        "end" to (t.getString("end") ?: "")
                    ))
                }
                persistMeta()
                saveTodoSnapshot(todos.value)
                cloudMsg.value = ""
                syncInFlight = false
                cloudBusy.value = false
                rebuildOrDefer()
            }

            fun refresh() {
                syncTodayChip()
                errorText.value = ""
                loadNotes()
                loadMeta()
                if (localFirst) {
                    loadLocal()
                    rebuildOrDefer()
                }
                syncCloud()
            }

            // Ignored while a sync is busy; otherwise it runs the full refresh.
            fun retrySync() {
                if (cloudBusy.value) {
                    return
                }
                refresh()
            }

            fun findRow(source: UTSArray<UTSArray<UTSJSONObject>>, key: String): Number {
                for (i in 0 until source.length.toInt()) {
                    for (c in source[i]) {
                        if (c.getString("key") == key) {
                            return i
                        }
                    }
                }
                return -1
            }

            // While dragging by -40px this gives "translateX(-40px)" with 0ms; during a slide it
            // gives "translateX(-100%)" with 240ms.
            fun trackStyle(): String {
                val dur: Number = if (trackAnimating.value) SLIDE_MS else 0
                val x = if (numberEquals(trackDrag.value, 0)) "${trackBase.value}%" else "${trackDrag.value}px"
                return "transform: translateX(${x}); transition-duration: ${dur}ms;"
            }

            // Called when the slide timer fires. It wraps the month (January plus -1 becomes
            // December of the previous year), builds the new month, and resets the track to 0 with
            // no transition so the new grid appears in place. Any rebuild deferred during the
            // slide runs last.
            fun applySettledMonth(dir: Number) {
                var y = viewY.value.toInt()
                var m = viewM.value.toInt() + dir.toInt()
                if (m < 1) {
                    m = 12
                    y--
                } else if (m > 12) {
                    m = 1
                    y++
                }
                viewY.value = y
                viewM.value = m
                monthLabel.value = MONTHS_ZH[m - 1]
                val built = monthRows(y, m)
                rows.value = built
                weeks.value = built
                applyRowH()
                syncSelectedState()
                trackAnimating.value = false
                trackBase.value = 0
                trackDrag.value = 0
                animating = false
                swiping = false
                if (rebuildPending) {
                    rebuildPending = false
                    rebuild()
                }
            }

            // A positive dir means the next month, so the track slides left to -100%. Any expanded
            // card is closed first. The timer is not stored, so applySettledMonth always follows
            // after SLIDE_MS.
            fun startSlide(dir: Number) {
                if (animating || rows.value.length.toInt() == 0) {
                    return
                }
                animating = true
                cardOpenPending = false
                expanded.value = false
                resetGridShift()
                trackDrag.value = 0
                trackAnimating.value = true
                trackBase.value = if (dir.toInt() > 0) -100 else 100
                setTimeout(fun() {
                    applySettledMonth(dir)
                }, SLIDE_MS)
            }

            // Only the first touch point is tracked, and turning off the track transition lets the
            // drag follow the finger exactly.
            fun onTrackStart(e: UniTouchEvent) {
                if (animating || e.touches.length.toInt() == 0) {
                    return
                }
                val t = e.touches[0]
                touching = true
                directionDecided = false
                horizontalLocked = false
                swiping = false
                touchStartX = t.clientX
                touchStartY = t.clientY
                touchDx = 0
                trackAnimating.value = false
            }

            // Movement within 6px on both axes decides nothing. After that the larger axis locks
            // the gesture, so 10px across and 4px down counts as horizontal, and a vertical
            // gesture is ignored until the touch ends.
            fun onTrackMove(e: UniTouchEvent) {
                if (animating || e.touches.length.toInt() == 0) {
                    return
                }
                val t = e.touches[0]
                val dx = t.clientX.toDouble() - touchStartX.toDouble()
                val dy = t.clientY.toDouble() - touchStartY.toDouble()
                if (!directionDecided) {
                    if (abs(dx) < 6 && abs(dy) < 6) {
                        return
                    }
                    directionDecided = true
                    horizontalLocked = abs(dx) > abs(dy)
                }
                if (!horizontalLocked) {
                    return
                }
                swiping = true
                touchDx = dx
                trackBase.value = 0
                trackDrag.value = dx
            }

            // Every horizontal drag stamps lastSwipeAt, even one too short to change month. A drag
            // beyond 60px slides: a leftward drag (dx < 0) goes to the next month. A shorter one
            // springs back with the transition on.
            fun onTrackEnd() {
                touching = false
                directionDecided = false
                if (animating || !horizontalLocked || !swiping) {
                    horizontalLocked = false
                    swiping = false
                    return
                }
                horizontalLocked = false
                swiping = false
                lastSwipeAt = Date.now()
                val dx = touchDx.toDouble()
                touchDx = 0
                touchStartX = 0
                touchStartY = 0
                if (abs(dx) > 60) {
                    startSlide(if (dx < 0) 1 else -1)
                    return
                }
                trackAnimating.value = true
                trackBase.value = 0
                trackDrag.value = 0
            }

            // Clears the gesture state and springs the track back; during a slide the timed settle
            // is left to finish.
            fun onTrackCancel() {
                directionDecided = false
                touching = false
                touchDx = 0
                horizontalLocked = false
                swiping = false
                if (animating) {
                    return
                }
                trackAnimating.value = true
                trackBase.value = 0
                trackDrag.value = 0
            }

            // Used by the tools menu arrows; an open card is dropped without its collapse
            // animation before sliding.
            fun slideMonth(dir: Number) {
                if (animating) {
                    return
                }
                if (expanded.value) {
                    expanded.value = false
                    resetGridShift()
                }
                startSlide(dir)
            }

            // Moves the view and the selection to today and reloads everything through refresh.
            fun jumpToday() {
                if (animating) {
                    return
                }
                expanded.value = false
                resetGridShift()
                val now = Date()
                viewY.value = now.getFullYear()
                viewM.value = now.getMonth().toInt() + 1
                selectedKey.value = todayKey()
                refresh()
            }

            // A key in another month switches the view and refreshes, and the full rebuild picks
            // up the selection through the cache key. A key in the viewed month patches the cells
            // in place. cardOpenPending copies expanded, so the opening animation plays only while
            // the card is open.
            fun applySelect(key: String, row: Number) {
                val parts = key.split("-")
                if (parts.size == 3) {
                    val y = parts[0].toIntOrNull()
                    val m = parts[1].toIntOrNull()
                    if (y != null && m != null && (y != viewY.value.toInt() || m != viewM.value.toInt())) {
                        viewY.value = y
                        viewM.value = m
                        selectedKey.value = key
                        expanded.value = false
                        refresh()
                        return
                    }
                }
                val oldKey = selectedKey.value
                selectedKey.value = key
                expandedRow.value = if (rowInView(row)) row else -1
                cardH.value = resolveCardH()
                cardOpenPending = expanded.value
                patchSelection(oldKey, key)
            }

            // Sequence: cancel the pending timers, snap the rows, apply the selection and size the
            // card. After SHIFT_DELAY_MS, wait for a probe render, then animate the rows down and
            // schedule their settle. pendingRow clears after EXPAND_SETTLE_MS.
            fun playExpand(key: String, row: Number) {
                clearTimeout(expandTimer)
                clearTimeout(collapseTimer)
                clearTimeout(expandSettleTimer)
                clearTimeout(settleTimer)
                snapRows()
                pendingRow = row
                cardOpenPending = true
                applySelect(key, row)
                cardH.value = resolveCardH()
                expandTimer = setTimeout(fun() {
                    measureCardPush(fun() {
                        // With a 390px card the rows shift by 390 + 22 = 412px, matching
                        // CARD_PUSH.
                        armRows(cardH.value.toInt() + CARD_GAP.toInt())
                        scheduleShiftSettle()
                    })
                }, SHIFT_DELAY_MS)
                expandSettleTimer = setTimeout(fun() {
                    pendingRow = -1
                }, EXPAND_SETTLE_MS)
            }

            // Animates the rows up by CARD_PUSH at once, then after SHIFT_DELAY_MS removes the
            // card row and lets the shift settle back to 0.
            fun playCollapse() {
                clearTimeout(settleTimer)
                clearTimeout(expandTimer)
                clearTimeout(expandSettleTimer)
                clearTimeout(collapseTimer)
                snapRows()
                pendingRow = -1
                expanded.value = false
                armRows(-CARD_PUSH.toInt())
                collapseTimer = setTimeout(fun() {
                    expandedRow.value = -1
                    syncSelectedState()
                    scheduleShiftSettle()
                }, SHIFT_DELAY_MS)
            }

            // Cases in order: ignore the tap during a slide or within 300ms of a swipe; collapse
            // when the open card's own day is tapped; ignore rows outside the grid; reselect
            // without animating inside the open row; otherwise wait for a probe render, then
            // expand.
            fun selectDay(key: String, row: Number) {
                // A tap that ends a swipe must not also select a day.
                if (animating || Date.now().toLong() - lastSwipeAt.toLong() < 300) {
                    return
                }
                if (expanded.value && key == selectedKey.value) {
                    playCollapse()
                    return
                }
                if (!rowInView(row)) {
                    return
                }
                if (expanded.value && numberEquals(expandedRow.value, row)) {
                    clearTimeout(collapseTimer)
                    applySelect(key, row)
                    return
                }
                measureRows(fun() {
                    expanded.value = true
                    playExpand(key, row)
                })
            }

            fun toggleExpand() {
                if (animating) {
                    return
                }
                if (expanded.value) {
                    playCollapse()
                    return
                }
                var key = selectedKey.value
                if (!key.startsWith("${viewY.value.toInt()}-${pad2(viewM.value)}-")) {
                    key = keyOf(viewY.value, viewM.value, 1)
                }
                val row = ((key.substring(8).toIntOrNull() ?: 1) - 1) / 7
                if (!rowInView(row)) {
                    return
                }
                measureRows(fun() {
                    expanded.value = true
                    playExpand(key, row)
                })
            }

            // The selected day, or today when nothing is selected.
            fun targetKey(): String {
                return if (selectedKey.value != "") selectedKey.value else todayKey()
            }

            // "2026-03-07" gives "03-07"; today, or a key that isDayKey rejects, gives "" so the
            // chip shows no date.
            fun chipDayLabel(key: String): String {
                if (!isDayKey(key)) {
                    return ""
                }
                return if (key == todayKey()) "" else key.substring(5)
            }

            fun repeatChipLabel(rule: String): String {
                return if (rule == "NONE") "" else rule
            }

            // Joins the non-empty parts with spaces, for example "03-07 09:00 WEEKLY", or "" for
            // today with no time and no repeat.
            fun addChipLabel(): String {
                val parts = UTSArray<String>()
                val day = chipDayLabel(addDate.value)
                if (day != "") {
                    parts.push(day)
                }
                if (addTime.value != "") {
                    parts.push(addTime.value)
                }
                val repeat = repeatChipLabel(addRepeat.value)
                if (repeat != "") {
                    parts.push(repeat)
                }
                return parts.join(" ")
            }

            // Resets every field of the add form; the date defaults to the selected day.
            fun openAdd() {
                addText.value = ""
                addDate.value = targetKey()
                addTime.value = ""
                addRepeat.value = "NONE"
                addEnd.value = ""
                schedOpen.value = false
                addOpen.value = true
            }

            val FAB_SIZE: Number = 55
            val FAB_MARGIN: Number = 22
            val FAB_BOTTOM_BASE: Number = 46
            val FAB_HOLD_MS: Number = 320
            var fabHoldTimer: Number = 0
            var fabTouchX: Number = 0
            var fabTouchY: Number = 0
            var fabStartDx: Number = 0
            var fabStartDy: Number = 0
            var fabTouching = false
            var fabMoved = false
            var fabLastDragEnd: Number = 0

            // Allowed range is 0 to width - 55 - 22, so a 390px wide window gives 0..313. A window
            // too narrow for that pins the button at 0.
            fun clampFabDx(dx: Number): Number {
                val max = screenW.value.toDouble() - FAB_SIZE.toDouble() - FAB_MARGIN.toDouble()
                return dx.toDouble().coerceIn(0.0, if (max > 0) max else 0.0)
            }

            // Allowed range is 0 to height - 55 - fabBottom, with the same floor of 0.
            fun clampFabDy(dy: Number): Number {
                val max = screenH.value.toDouble() - FAB_SIZE.toDouble() - fabBottom.value.toDouble()
                return dy.toDouble().coerceIn(0.0, if (max > 0) max else 0.0)
            }

            // Skipped while a finger is on the button, so a resize does not move it under the
            // finger.
            fun reclampFab() {
                if (fabTouching) {
                    return
                }
                fabDx.value = clampFabDx(fabDx.value)
                fabDy.value = clampFabDy(fabDy.value)
            }

            // Positioned from the bottom-right corner; fabDy adds to the safe-area base, and the
            // button is scaled up while being dragged.
            fun fabStyle(): String {
                val bottom = fabBottom.value.toDouble() + fabDy.value.toDouble()
                return "right: ${fabDx.value}px; bottom: ${bottom}px; transform: scale(${if (fabDragging.value) 1.1 else 1});"
            }

            val FAB_DX_KEY = "lanmelix.calendar.fab_dx"
            val FAB_DY_KEY = "lanmelix.calendar.fab_dy"

            fun saveFabPos() {
                uni_setStorageSync(FAB_DX_KEY, fabDx.value)
                uni_setStorageSync(FAB_DY_KEY, fabDy.value)
            }

            // Only numeric stored values are used, and they are clamped to the current window,
            // which loses a position saved on a larger screen.
            fun loadFabPos() {
                val dx = uni_getStorageSync(FAB_DX_KEY)
                val dy = uni_getStorageSync(FAB_DY_KEY)
                if (dx is Number) {
                    fabDx.value = clampFabDx(dx)
                }
                if (dy is Number) {
                    fabDy.value = clampFabDy(dy)
                }
            }

            // Dragging starts only after the button has been held for FAB_HOLD_MS.
            fun onFabTouchStart(e: UniTouchEvent) {
                if (e.touches.length.toInt() == 0) {
                    return
                }
                val t = e.touches[0]
                fabTouchX = t.clientX
                fabTouchY = t.clientY
                fabStartDx = fabDx.value
                fabStartDy = fabDy.value
                fabTouching = true
                fabMoved = false
                clearTimeout(fabHoldTimer)
                // The timer only turns on dragging if the finger is still down when it fires;
                // moving early cancels it.
                fabHoldTimer = setTimeout(fun() {
                    if (fabTouching) {
                        fabDragging.value = true
                    }
                }, FAB_HOLD_MS)
            }

            // Before the hold fires, moving more than 8px marks the touch as moved and cancels the
            // hold, so it never becomes a drag. While dragging, the offsets are measured from the
            // right and bottom, so moving the finger right or down lowers them: a start of 20
            // moved 30px right clamps to 0.
            fun onFabTouchMove(e: UniTouchEvent) {
                if (!fabTouching || e.touches.length.toInt() == 0) {
                    return
                }
                val t = e.touches[0]
                val dx = t.clientX.toDouble() - fabTouchX.toDouble()
                val dy = t.clientY.toDouble() - fabTouchY.toDouble()
                if (!fabDragging.value) {
                    if (abs(dx) > 8 || abs(dy) > 8) {
                        fabMoved = true
                        clearTimeout(fabHoldTimer)
                    }
                    return
                }
                fabMoved = true
                fabDx.value = clampFabDx(fabStartDx.toDouble() - dx)
                fabDy.value = clampFabDy(fabStartDy.toDouble() - dy)
            }

            // Both a real drag and an early move stamp fabLastDragEnd, so the click that follows
            // is ignored. Only a real drag saves the position.
            fun onFabTouchEnd() {
                clearTimeout(fabHoldTimer)
                fabTouching = false
                if (fabDragging.value) {
                    fabDragging.value = false
                    fabLastDragEnd = Date.now()
                    saveFabPos()
                } else if (fabMoved) {
                    fabLastDragEnd = Date.now()
                }
                fabMoved = false
            }

            // Ignores the click that follows a drag.
            fun onFabClick() {
                if (Date.now().toLong() - fabLastDragEnd.toLong() < 300) {
                    return
                }
                openAdd()
            }

            // A date that isDayKey rejects leaves the previous date in place, while time, repeat
            // and end are still taken.
            fun onAddSched(date: String, time: String, repeat: String, end: String) {
                if (isDayKey(date)) {
                    addDate.value = date
                }
                addTime.value = time
                addRepeat.value = repeat
                addEnd.value = end
                schedOpen.value = false
            }

            fun addJumpToday() {
                addDate.value = todayKey()
            }

            fun closeAdd() {
                schedOpen.value = false
                addOpen.value = false
            }

            val repeatOptions = ref(UTSArray<UTSJSONObject>())

            // Always offers "NONE" with an empty label. When detailDate is valid it also offers
            // "WEEKLY" labelled with that date's weekday: 2026-01-05 is a Monday, so the label is
            // "一".
            fun buildRepeatOptions() {
                val options = UTSArray<UTSJSONObject>()
                options.push(_uO("rule" to "NONE", "label" to ""))
                val key = detailDate.value
                if (isDayKey(key)) {
                    val p = key.split("-")
                    val weekday = weekdayOf(p[0].toInt(), p[1].toInt(), p[2].toInt())
                    options.push(_uO("rule" to "WEEKLY", "label" to WEEKDAY_ZH[weekday.toInt()]))
                }
                repeatOptions.value = options
            }

            fun openDetail(index: Number) {
                val i = index.toInt()
                if (i < 0 || i >= todos.value.length.toInt()) {
                    return
                }
                val t = todos.value[i]
                val id = t.getString("id") ?: ""
                val m = metaOf(id)
                detailIndex.value = i
                detailText.value = t.getString("text") ?: ""
                detailDate.value = t.getString("date") ?: ""
                detailNote.value = noteOf(id)
                detailTime.value = m?.getString("time") ?: ""
                detailRepeat.value = m?.getString("repeat") ?: "NONE"
                detailEnd.value = m?.getString("end") ?: ""
                detailReadonly.value = t.getBoolean("cloud") == true
                buildRepeatOptions()
                menuOpen.value = false
                detailOpen.value = true
                playSheetIn()
            }

            fun toggleMenu() {
                menuOpen.value = !menuOpen.value
            }

            // Hides the sheet at once and unmounts it only after SHEET_MS, so the slide-out
            // transition can play.
            fun dismissDetail() {
                menuOpen.value = false
                clearTimeout(sheetInTimer)
                clearTimeout(sheetOutTimer)
                detailVisible.value = false
                sheetOutTimer = setTimeout(fun() {
                    detailOpen.value = false
                }, SHEET_MS)
            }

            // Ignored while a sync is busy. Saving goes through onDetailClose, which by this point
            // calls commitDetail.
            fun closeDetail(save: Boolean) {
                if (cloudBusy.value) {
                    return
                }
                if (save) {
                    onDetailClose(true)
                } else {
                    dismissDetail()
                }
            }

            fun addLocalTodo() {
                addText.value = ""
                toast("已添加")
                refresh()
            }

            // First line is the title, the rest is the note.
            fun splitAddInput(raw: String): UTSArray<String> {
                val text = raw.trim()
                val cut = text.indexOf("\n")
                // For example, "  Buy milk \n 2 liters " gives ["Buy milk", "2 liters"]; input
                // without a newline gives the whole text and an empty note.
                return if (cut < 0) _uA(text, "") else _uA(text.substring(0, cut).trim(), text.substring(cut + 1).trim())
            }

            // Writes the meta and the note for a new id; setNote persists the notes itself, and
            // the meta is persisted here.
            fun writeAddSide(id: String, time: String, repeat: String, end: String, note: String) {
                writeMeta(id, _uO("time" to time, "repeat" to repeat, "end" to end))
                setNote(id, note)
                persistMeta()
            }

            // Ignored while a sync is busy. The id is "local-" plus the date and the current
            // millisecond time. A one-off item with a start time and no end gets an end 60 minutes
            // later.
            fun addTodo() {
                if (cloudBusy.value) {
                    return
                }
                val parts = splitAddInput(addText.value)
                if (parts[0] == "") {
                    toast("请输入内容")
                    return
                }
                val date = if (addDate.value != "") addDate.value else targetKey()
                val id = "local-${date}-${Date.now()}"
                var end = addEnd.value
                if (end == "" && addTime.value != "" && addRepeat.value == "NONE") {
                    end = endTimeOf(addTime.value, 60)
                }
                if (localFirst) {
                    writeAddSide(id, addTime.value, addRepeat.value, end, parts[1])
                }
                addLocalTodo()
            }

            // Checks for empty input before addTodo, so the sheet stays open with a hint instead
            // of closing.
            fun submitAdd() {
                if (splitAddInput(addText.value)[0] == "") {
                    toast("请输入内容")
                    return
                }
                addTodo()
                closeAdd()
            }

            fun toggleRest() {
                selectedRest.value = !selectedRest.value
                toast(targetKey())
                refresh()
            }

            fun removeDayTodos() {
                toast(targetKey())
                refresh()
            }

            fun setLabel() {
                val text = labelInput.value.trim()
                if (text == "") {
                    return
                }
                toast("${targetKey()} ${text}")
                labelInput.value = ""
                refresh()
            }

            fun clearLabel() {
                toast(targetKey())
                refresh()
            }

            fun setLocalCompleted(id: String, done: Boolean) {
                toast(if (done) "已完成" else id)
                refresh()
            }

            // Clears the note and replaces the meta entry with one holding only the id, then
            // persists the meta.
            fun removeLocalTodo(id: String) {
                setNote(id, "")
                writeMeta(id, UTSJSONObject())
                persistMeta()
                toast("已删除")
                refresh()
            }

            fun eventIdOf(id: String): String {
                return eventIds.get(id) ?: ""
            }

            fun toggleTodo(index: Number) {
                if (cloudBusy.value) {
                    toast("请稍后再试")
                    return
                }
                val i = index.toInt()
                if (i < 0 || i >= todos.value.length.toInt()) {
                    return
                }
                val t = todos.value[i]
                val id = t.getString("id") ?: ""
                val done = t.getBoolean("done") != true
                t["done"] = done
                val eventId = eventIdOf(id)
                setLocalCompleted(if (eventId != "") eventId else id, done)
            }

            fun removeTodoAt(index: Number) {
                if (cloudBusy.value) {
                    toast("请稍后再试")
                    return
                }
                val i = index.toInt()
                if (i < 0 || i >= todos.value.length.toInt()) {
                    return
                }
                val id = todos.value[i].getString("id") ?: ""
                val eventId = eventIdOf(id)
                removeLocalTodo(if (eventId != "") eventId else id)
            }

            // Finds the label of the current rule among the built options; "NONE", or a rule not
            // among them, shows as "".
            fun repeatText(): String {
                for (option in repeatOptions.value) {
                    if (option.getString("rule") == detailRepeat.value) {
                        return option.getString("label") ?: ""
                    }
                }
                return ""
            }

            fun openSched() {
                buildRepeatOptions()
                schedPickerOpen.value = true
            }

            // Same two-step opening as the detail sheet: mount now, animate in on the next tick.
            fun openRepeatSheet() {
                buildRepeatOptions()
                clearTimeout(repeatHideTimer)
                clearTimeout(repeatShowTimer)
                repeatSheetOpen.value = true
                repeatShowTimer = setTimeout(fun() {
                    repeatSheetShown.value = true
                }, 0)
            }

            fun closeRepeatSheet() {
                clearTimeout(repeatShowTimer)
                clearTimeout(repeatHideTimer)
                repeatSheetShown.value = false
                repeatHideTimer = setTimeout(fun() {
                    repeatSheetOpen.value = false
                }, SHEET_MS)
            }

            // Choosing "NONE" also clears the end value, since the end only goes with a repeat or
            // a timed item.
            fun pickDetailRepeat(rule: String) {
                detailRepeat.value = rule
                if (rule == "NONE") {
                    detailEnd.value = ""
                }
                buildRepeatOptions()
                closeRepeatSheet()
            }

            fun onDetailTime(time: String) {
                detailTime.value = time
                timePickerOpen.value = false
            }

            fun onDetailEnd(end: String) {
                detailEnd.value = end
                endPickerOpen.value = false
            }

            fun onDetailEndClear() {
                detailEnd.value = ""
                endPickerOpen.value = false
            }

            // The date is not checked here; commitDetail later refuses to save a key that isDayKey
            // rejects.
            fun onSchedConfirm(date: String, time: String, repeat: String, end: String) {
                detailDate.value = date
                detailTime.value = time
                detailRepeat.value = repeat
                detailEnd.value = end
                buildRepeatOptions()
                schedPickerOpen.value = false
            }

            // Today shows only its weekday; other days show "01/05 一" style text; invalid keys
            // show "".
            fun dayLabelOf(key: String): String {
                if (!isDayKey(key)) {
                    return ""
                }
                val p = key.split("-")
                val weekday = WEEKDAY_ZH[weekdayOf(p[0].toInt(), p[1].toInt(), p[2].toInt()).toInt()]
                return if (key == todayKey()) weekday else "${p[1]}/${p[2]} ${weekday}"
            }

            fun detailToday() {
                detailDate.value = todayKey()
                buildRepeatOptions()
            }

            fun applyLocalEdit() {
                dismissDetail()
                refresh()
            }

            // Moving the meta first carries the existing entry over to the new id; writeMeta then
            // replaces its fields.
            fun commitSideData(oldId: String, newId: String, time: String, repeat: String, end: String, note: String) {
                if (oldId != newId) {
                    moveMeta(oldId, newId)
                }
                writeMeta(newId, _uO("time" to time, "repeat" to repeat, "end" to end))
                setNote(newId, note)
                persistMeta()
            }

            fun commitDetail(save: Boolean) {
                if (!save || cloudBusy.value) {
                    dismissDetail()
                    return
                }
                val i = detailIndex.value.toInt()
                if (i < 0 || i >= todos.value.length.toInt()) {
                    dismissDetail()
                    return
                }
                val t = todos.value[i]
                val text = detailText.value.trim()
                if (text == "" || !isDayKey(detailDate.value)) {
                    toast("请输入内容")
                    return
                }
                val id = t.getString("id") ?: ""
                val old = metaOf(id)
                var end = detailEnd.value
                if (end == "" && detailTime.value != "" && detailRepeat.value == "NONE") {
                    end = endTimeOf(detailTime.value, 60)
                }
                // Compares against the end computed above, so a one-off timed item whose end was
                // filled in automatically still counts as unchanged.
                val unchanged = text == (t.getString("text") ?: "") &&
                    detailDate.value == (t.getString("date") ?: "") &&
                    detailNote.value == noteOf(id) &&
                    detailTime.value == (old?.getString("time") ?: "") &&
                    detailRepeat.value == (old?.getString("repeat") ?: "NONE") &&
                    end == (old?.getString("end") ?: "")
                if (unchanged) {
                    dismissDetail()
                    return
                }
                t["text"] = text
                t["date"] = detailDate.value
                val eventId = eventIdOf(id)
                commitSideData(id, if (eventId != "") eventId else id, detailTime.value, detailRepeat.value, end, detailNote.value)
                if (eventId == "") {
                    applyLocalEdit()
                } else {
                    dismissDetail()
                    refresh()
                }
            }
            // Replaces the empty handler set earlier, so closeDetail, which is declared before
            // commitDetail, reaches it through this variable.
            onDetailClose = fun(save: Boolean) {
                commitDetail(save)
            }

            // Reads the index before dismissing, then toggles that entry while the sheet slides
            // away.
            fun toggleDetail() {
                val index = detailIndex.value
                dismissDetail()
                toggleTodo(index)
            }

            fun removeDetail() {
                val index = detailIndex.value
                dismissDetail()
                removeTodoAt(index)
            }

            fun clearTodos() {
                if (cloudBusy.value) {
                    toast("请稍后再试")
                    return
                }
                val from = windowStart()
                val to = windowEnd()
                for (t in todos.value) {
                    val date = t.getString("date") ?: continue
                    if (date < from || date > to) {
                        continue
                    }
                    val id = t.getString("id") ?: continue
                    if (eventIdOf(id) == "") {
                        setNote(id, "")
                    }
                }
                persistNotes()
                toast("已清空")
                refresh()
            }

            fun clearRestDays() {
                toast("已清空")
                refresh()
            }

            fun clearLabels() {
                toast("已清空")
                refresh()
            }

            // The button's base bottom offset plus the device's bottom safe-area inset, for
            // example 46 + 34 = 80.
            fun syncFabBottom() {
                fabBottom.value = FAB_BOTTOM_BASE.toDouble() + uni_getWindowInfo().safeAreaInsets.bottom.toDouble()
            }

            // Order matters: fabBottom is set before measureGridAvail, which uses it. refresh
            // builds the rows before the measurement, so applyRowH can count content weeks. The
            // window size is known before the saved button position is clamped.
            onMounted(fun() {
                statusBarH.value = uni_getWindowInfo().statusBarHeight
                syncFabBottom()
                trackAnimating.value = false
                trackBase.value = 0
                trackDrag.value = 0
                val now = Date()
                viewY.value = now.getFullYear()
                viewM.value = now.getMonth().toInt() + 1
                selectedKey.value = todayKey()
                expanded.value = false
                refresh()
                measureGridAvail()
                loadFabPos()
                reclampFab()
            })

            // Puts the track back at rest and measures again for the new window size.
            fun handleResize() {
                trackBase.value = 0
                trackDrag.value = 0
                syncFabBottom()
                measureGridAvail()
                reclampFab()
            }

            // Refreshes data only once cloudReady is set; layout is measured again every time.
            fun handleShow() {
                syncFabBottom()
                measureGridAvail()
                if (cloudReady.value) {
                    refresh()
                }
                reclampFab()
            }

            // Unmounts every sheet and picker at once, with no close animation, when the tab stops
            // being the active one.
            fun closeAllSheets() {
                addOpen.value = false
                detailOpen.value = false
                repeatSheetOpen.value = false
                schedOpen.value = false
                timePickerOpen.value = false
                endPickerOpen.value = false
                menuOpen.value = false
                toolsOpen.value = false
                schedPickerOpen.value = false
            }

            // The last prop values seen; lastActive starts at 1, matching the prop's default, so a
            // first update on the active tab closes nothing.
            var lastShowTick: Number = 0
            var lastResizeTick: Number = 0
            var lastActive: Number = 1
            // Props are compared against the last values seen instead of being watched, so each
            // change of active, resizeTick or showTick is handled once per update.
            onUpdated(fun() {
                if (!numberEquals(__props.active, lastActive)) {
                    lastActive = __props.active
                    if (!numberEquals(__props.active, 1)) {
                        closeAllSheets()
                    }
                }
                if (!numberEquals(__props.resizeTick, lastResizeTick)) {
                    lastResizeTick = __props.resizeTick
                    handleResize()
                }
                if (!numberEquals(__props.showTick, lastShowTick)) {
                    lastShowTick = __props.showTick
                    if (numberEquals(__props.active, 1)) {
                        handleShow()
                    }
                }
            })

            // Inline image data used as the image sources of the floating add button, the schedule
            // toggle and the send button.
            val ICON_ADD = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjRkZGRkZGIiBkPSJNMTkuNTggMTEuMjhIMTIuNzJWNC40MlExMi43MiA0LjEzIDEyLjUxIDMuOTJRMTIuMyAzLjcxIDEyLjAxIDMuNzFRMTEuNzIgMy43MSAxMS41MSAzLjkyUTExLjMgNC4xMyAxMS4zIDQuNDJWMTEuMjhINC40NFE0LjE1IDExLjI4IDMuOTQgMTEuNDlRMy43MyAxMS43IDMuNzMgMTEuOTlRMy43MyAxMi4yOCAzLjk0IDEyLjQ5UTQuMTUgMTIuNyA0LjQ0IDEyLjdIMTEuM1YxOS41NlExMS4zIDE5Ljg1IDExLjUxIDIwLjA2UTExLjcyIDIwLjI3IDEyLjAxIDIwLjI3UTEyLjMgMjAuMjcgMTIuNTEgMjAuMDZRMTIuNzIgMTkuODUgMTIuNzIgMTkuNTZWMTIuN0gxOS41OFExOS44NyAxMi43IDIwLjA4IDEyLjQ5UTIwLjI5IDEyLjI4IDIwLjI5IDExLjk5UTIwLjI5IDExLjcgMjAuMDggMTEuNDlRMTkuODcgMTEuMjggMTkuNTggMTEuMjhaIi8+PC9zdmc+"
            val ICON_SCHED = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjMkY2NkU2IiBkPSJNNyAzVjFoMnYyaDZWMWgydjJoNGExIDEgMCAwIDEgMSAxdjVoLTJWNWgtM3YyaC0yVjVIOXYySDdWNUg0djE0aDZ2MkgzYTEgMSAwIDAgMS0xLTFWNGExIDEgMCAwIDEgMS0xem0xMCA5YTQgNCAwIDEgMCAwIDhhNCA0IDAgMCAwIDAtOG0tNiA0YTYgNiAwIDEgMSAxMiAwYTYgNiAwIDAgMS0xMiAwbTUtM3YzLjQxNGwyLjI5MyAyLjI5M2wxLjQxNC0xLjQxNEwxOCAxNS41ODZWMTN6Ii8+PC9zdmc+"
            val ICON_SEND = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjRkZGRkZGIiBkPSJNMjAuNDkgMTAuOTkgMTIuNSAzLjQyUTEyLjMyIDMuMjcgMTIuMSAzLjIySDExLjlRMTEuNjYgMy4yNyAxMS41IDMuNDJMMy41MSAxMC45OVEzLjI5IDExLjE5IDMuMjggMTEuNDlRMy4yNyAxMS43OSAzLjQ3IDEyUTMuNjYgMTIuMjEgMy45NiAxMi4yMlE0LjI2IDEyLjIzIDQuNDkgMTIuMDNMMTEuMyA1LjU3VjIwLjAyUTExLjMgMjAuMzEgMTEuNTEgMjAuNTJRMTEuNzIgMjAuNzMgMTIuMDEgMjAuNzNRMTIuMyAyMC43MyAxMi41MSAyMC41MlExMi43MiAyMC4zMSAxMi43MiAyMC4wMlY1LjU3TDE5LjU0IDEyLjAxUTE5Ljc2IDEyLjIxIDIwLjA1IDEyLjIxUTIwLjM0IDEyLjIxIDIwLjUzIDEyUTIwLjczIDExLjc5IDIwLjcyIDExLjQ5UTIwLjcxIDExLjE5IDIwLjQ5IDEwLjk5WiIvPjwvc3ZnPg=="
            // Rebuilds the whole node tree from the refs on every render; reading the refs here is
            // what makes their changes trigger a new render.
            return fun(): Any? {
                val body = UTSArray<Any?>()
                body.push(_cE("view", _uM("class" to "cal-header", "style" to "padding-top: ${statusBarH.value}px;"), _uA<Any?>(
                    _cE("text", _uM("class" to "cal-month", "onClick" to fun() {
                        toggleTools()
                    }), "${monthLabel.value} ${viewY.value.toInt()}"),
                    _cE("view", _uM("class" to "today-chip", "onClick" to fun() {
                        jumpToday()
                    }), _uA<Any?>(
                        _cE("text", _uM("class" to "today-chip-month"), todayMonthText.value),
                        _cE("text", _uM("class" to "today-chip-day"), todayDayText.value)
                    ))
                )))
                if (!cloudReady.value) {
                    body.push(_cE("text", _uM("class" to "cloud-msg", "onClick" to fun() {
                        retrySync()
                    }), cloudMsg.value))
                }
                if (errorText.value != "") {
                    body.push(_cE("text", _uM("class" to "cal-error"), errorText.value))
                }
                val weekdayNodes = UTSArray<Any?>()
                for (name in WEEKDAY_ZH) {
                    weekdayNodes.push(_cE("text", _uM("class" to "weekday"), name))
                }
                body.push(_cE("view", _uM("class" to "weekday-row"), weekdayNodes))
                // Falls back to the empty array when rows is empty, so the loop below has nothing
                // to draw.
                val shownRows = if (rows.value.length.toInt() > 0) rows.value else emptyRows
                val rowNodes = UTSArray<Any?>()
                for (ri in 0 until shownRows.length.toInt()) {
                    val cellNodes = UTSArray<Any?>()
                    for (cell in shownRows[ri]) {
                        val key = cell.getString("key") ?: ""
                        val inMonth = cell.getBoolean("inMonth") == true
                        cellNodes.push(_cE("view", _uM(
                            "class" to (if (cell.getBoolean("selected") == true) "cell cell-selected" else "cell"),
                            "onClick" to fun() {
                                // Only in-month cells react to taps; ri is captured per row, so
                                // selectDay knows which row the card belongs under.
                                if (inMonth) {
                                    selectDay(key, ri)
                                }
                            }
                        ), _uA<Any?>(
                            _cE("text", _uM("class" to "cell-day"), if (inMonth) _tD(cell["day"]) else ""),
                            _cE("text", _uM("class" to "cell-label"), _tD(cell.getString("label") ?: ""))
                        )))
                    }
                    // Rows strictly below the expanded row move by rowsShift: with expandedRow 2,
                    // rows 3 to 5 shift. With -1 no row is lifted.
                    val lifted = expandedRow.value.toInt() in 0 until ri
                    rowNodes.push(_cE("view", _uM(
                        "class" to "week-row",
                        "style" to "height: ${rowH.value}px; transform: translateY(${if (lifted) rowsShift.value else 0}px); transition-duration: ${if (rowsAnimating.value) EXPAND_MS else 0}ms;"
                    ), cellNodes))
                    // The day card is placed right after the expanded row, inside the track, so it
                    // moves with the month during a slide.
                    if (expanded.value && numberEquals(expandedRow.value, ri)) {
                        val todoNodes = UTSArray<Any?>()
                        for (item in dayTodos.value) {
                            // -1 stands for a missing index; toggleTodo and openDetail both ignore
                            // out-of-range values.
                            val index: Number = item.getNumber("index") ?: -1
                            todoNodes.push(_cE("view", _uM("class" to "todo-item"), _uA<Any?>(
                                _cE("text", _uM(
                                    "class" to (if (item.getBoolean("done") == true) "todo-check todo-done" else "todo-check"),
                                    "onClick" to fun() {
                                        toggleTodo(index)
                                    }
                                ), ""),
                                _cE("text", _uM("class" to "todo-text", "onClick" to fun() {
                                    openDetail(index)
                                }), _tD(item.getString("text") ?: ""))
                            )))
                        }
                        rowNodes.push(_cE("view", _uM(
                            "class" to (if (cardOpening.value) "day-card day-card-opening" else "day-card"),
                            "style" to "height: ${cardH.value}px;"
                        ), _uA<Any?>(
                            _cE("text", _uM("class" to "day-card-title"), selectedDateText.value),
                            _cE("scroll-view", _uM("class" to "day-card-list", "direction" to "vertical"), todoNodes)
                        )))
                    }
                }
                // The touch handlers sit on the grid, so a swipe anywhere on it drags the track,
                // and the grid as a whole carries gridShift during expand and collapse.
                body.push(_cE("view", _uM(
                    "class" to "grid",
                    "style" to "transform: translateY(${gridShift.value}px); transition-duration: ${if (shiftAnimating.value) EXPAND_MS else 0}ms;",
                    "onTouchstart" to fun(e: UniTouchEvent) {
                        onTrackStart(e)
                    },
                    "onTouchmove" to fun(e: UniTouchEvent) {
                        onTrackMove(e)
                    },
                    "onTouchend" to fun() {
                        onTrackEnd()
                    },
                    "onTouchcancel" to fun() {
                        onTrackCancel()
                    }
                ), _uA<Any?>(
                    _cE("view", _uM(
                        "class" to (if (trackAnimating.value || !numberEquals(trackBase.value, 0)) "track track-moving" else "track"),
                        "style" to trackStyle()
                    ), rowNodes)
                )))
                // Captured at render time, so the probe's hooks report the request that this
                // render belongs to.
                val tick = measureTick.value
                body.push(_cE("view", _uM(
                    "class" to "measure-probe",
                    "data-target" to measureTarget.value,
                    "data-arg" to measureArg.value,
                    "onVnodeMounted" to fun() {
                        onMeasured(tick)
                    },
                    "onVnodeUpdated" to fun() {
                        onMeasured(tick)
                    }
                )))
                body.push(_cE("view", _uM(
                    "class" to "fab",
                    "style" to fabStyle(),
                    "onClick" to fun() {
                        onFabClick()
                    },
                    "onTouchstart" to fun(e: UniTouchEvent) {
                        onFabTouchStart(e)
                    },
                    "onTouchmove" to fun(e: UniTouchEvent) {
                        onFabTouchMove(e)
                    },
                    "onTouchend" to fun() {
                        onFabTouchEnd()
                    }
                ), _uA<Any?>(
                    _cE("image", _uM("class" to "fab-icon", "src" to ICON_ADD))
                )))
                if (addOpen.value) {
                    val addNodes = UTSArray<Any?>()
                    addNodes.push(_cE("input", _uM(
                        "class" to "add-input",
                        "value" to addText.value,
                        "focus" to true,
                        "onInput" to fun(e: UniInputEvent) {
                            addText.value = e.detail.value
                        },
                        "onConfirm" to fun() {
                            submitAdd()
                        }
                    )))
                    val chipNodes = UTSArray<Any?>()
                    chipNodes.push(_cE("image", _uM("class" to "add-sched-icon", "src" to ICON_SCHED, "onClick" to fun() {
                        schedOpen.value = !schedOpen.value
                    })))
                    chipNodes.push(_cE("text", _uM("class" to "add-chip"), addChipLabel()))
                    // The shortcut to today is shown only while the add date is another day.
                    if (addDate.value != todayKey()) {
                        chipNodes.push(_cE("text", _uM("class" to "add-today", "onClick" to fun() {
                            addJumpToday()
                        }), "今天"))
                    }
                    chipNodes.push(_cE("image", _uM("class" to "add-send", "src" to ICON_SEND, "onClick" to fun() {
                        submitAdd()
                    })))
                    addNodes.push(_cE("view", _uM("class" to "add-bar"), chipNodes))
                    if (schedOpen.value) {
                        addNodes.push(_cE("view", _uM("class" to "add-sched"), _uA<Any?>(
                            _cE("input", _uM("class" to "add-sched-time", "value" to addTime.value, "onInput" to fun(e: UniInputEvent) {
                                addTime.value = e.detail.value
                            })),
                            _cE("input", _uM("class" to "add-sched-end", "value" to addEnd.value, "onInput" to fun(e: UniInputEvent) {
                                addEnd.value = e.detail.value
                            })),
                            _cE("text", _uM("class" to "add-sched-ok", "onClick" to fun() {
                                onAddSched(addDate.value, addTime.value, addRepeat.value, addEnd.value)
                            }), "OK")
                        )))
                    }
                    body.push(_cE("view", _uM("class" to "add-mask", "onClick" to fun() {
                        closeAdd()
                    })))
                    body.push(_cE("view", _uM("class" to "add-sheet"), addNodes))
                }
                if (detailOpen.value) {
                    body.push(_cE("view", _uM("class" to "detail-mask", "style" to maskStyleFor(detailVisible.value), "onClick" to fun() {
                        closeDetail(false)
                    })))
                    val detailNodes = UTSArray<Any?>()
                    detailNodes.push(_cE("view", _uM("class" to "detail-head"), _uA<Any?>(
                        _cE("text", _uM("class" to "detail-day", "onClick" to fun() {
                            // Read-only entries do not open the schedule picker.
                            if (!detailReadonly.value) {
                                openSched()
                            }
                        }), dayLabelOf(detailDate.value)),
                        _cE("text", _uM("class" to "detail-today", "onClick" to fun() {
                            detailToday()
                        }), "今天"),
                        _cE("text", _uM("class" to "detail-menu", "onClick" to fun() {
                            toggleMenu()
                        }), "···")
                    )))
                    if (menuOpen.value) {
                        detailNodes.push(_cE("view", _uM("class" to "detail-menu-list"), _uA<Any?>(
                            _cE("text", _uM("class" to "detail-menu-item", "onClick" to fun() {
                                toggleDetail()
                            }), "完成"),
                            _cE("text", _uM("class" to "detail-menu-item", "onClick" to fun() {
                                removeDetail()
                            }), "删除")
                        )))
                    }
                    // The title input is disabled for read-only entries.
                    detailNodes.push(_cE("input", _uM(
                        "class" to "detail-text",
                        "value" to detailText.value,
                        "disabled" to detailReadonly.value,
                        "onInput" to fun(e: UniInputEvent) {
                            detailText.value = e.detail.value
                        }
                    )))
                    detailNodes.push(_cE("textarea", _uM(
                        "class" to "detail-note",
                        "value" to detailNote.value,
                        "onInput" to fun(e: UniInputEvent) {
                            detailNote.value = e.detail.value
                        }
                    )))
                    detailNodes.push(_cE("view", _uM("class" to "detail-row"), _uA<Any?>(
                        _cE("text", _uM("class" to "detail-time", "onClick" to fun() {
                            timePickerOpen.value = true
                        }), detailTime.value),
                        _cE("text", _uM(
                            "class" to (if (detailRepeat.value != "NONE") "detail-repeat detail-repeat-on" else "detail-repeat"),
                            "onClick" to fun() {
                                openRepeatSheet()
                            }
                        ), repeatText()),
                        _cE("text", _uM("class" to "detail-end", "onClick" to fun() {
                            endPickerOpen.value = true
                        }), detailEnd.value)
                    )))
                    if (timePickerOpen.value) {
                        detailNodes.push(_cE("input", _uM(
                            "class" to "detail-time-input",
                            "value" to detailTime.value,
                            "onConfirm" to fun(e: UniInputConfirmEvent) {
                                onDetailTime(e.detail.value)
                            }
                        )))
                    }
                    if (endPickerOpen.value) {
                        detailNodes.push(_cE("view", _uM("class" to "detail-end-picker"), _uA<Any?>(
                            _cE("input", _uM(
                                "class" to "detail-end-input",
                                "value" to detailEnd.value,
                                "onConfirm" to fun(e: UniInputConfirmEvent) {
                                    onDetailEnd(e.detail.value)
                                }
                            )),
                            _cE("text", _uM("class" to "detail-end-clear", "onClick" to fun() {
                                onDetailEndClear()
                            }), "×")
                        )))
                    }
                    detailNodes.push(_cE("text", _uM("class" to "detail-save", "onClick" to fun() {
                        closeDetail(true)
                    }), "保存"))
                    body.push(_cE("view", _uM("class" to "detail-sheet", "style" to sheetStyleFor(detailVisible.value)), detailNodes))
                }
                if (repeatSheetOpen.value) {
                    body.push(_cE("view", _uM("class" to "repeat-mask", "style" to maskStyleFor(repeatSheetShown.value), "onClick" to fun() {
                        closeRepeatSheet()
                    })))
                    val optionNodes = UTSArray<Any?>()
                    // One tappable line per built option; the current rule gets the highlighted
                    // class.
                    for (option in repeatOptions.value) {
                        val rule = option.getString("rule") ?: "NONE"
                        optionNodes.push(_cE("text", _uM(
                            "class" to (if (rule == detailRepeat.value) "repeat-option repeat-option-on" else "repeat-option"),
                            "onClick" to fun() {
                                pickDetailRepeat(rule)
                            }
                        ), option.getString("label") ?: ""))
                    }
                    body.push(_cE("view", _uM("class" to "repeat-sheet", "style" to sheetStyleFor(repeatSheetShown.value)), optionNodes))
                }
                if (schedPickerOpen.value) {
                    body.push(_cE("view", _uM("class" to "sched-picker"), _uA<Any?>(
                        _cE("input", _uM("class" to "sched-date", "value" to detailDate.value, "onInput" to fun(e: UniInputEvent) {
                            detailDate.value = e.detail.value
                        })),
                        _cE("text", _uM("class" to "sched-ok", "onClick" to fun() {
                            onSchedConfirm(detailDate.value, detailTime.value, detailRepeat.value, detailEnd.value)
                        }), "OK")
                    )))
                }
                if (toolsOpen.value) {
                    // A small helper that turns a label and an action into a tappable text node
                    // for the tools menu.
                    fun toolItem(label: String, action: () -> Unit): Any? {
                        return _cE("text", _uM("class" to "tools-item", "onClick" to fun() {
                            action()
                        }), label)
                    }
                    body.push(_cE("view", _uM("class" to "tools"), _uA<Any?>(
                        _cE("text", _uM("class" to "tools-title"), selectedDateText.value),
                        _cE("input", _uM("class" to "tools-label", "value" to labelInput.value, "onInput" to fun(e: UniInputEvent) {
                            labelInput.value = e.detail.value
                        })),
                        toolItem("‹") { slideMonth(-1) },
                        toolItem("›") { slideMonth(1) },
                        toolItem("标记") { setLabel() },
                        toolItem("清除标记") { clearLabel() },
                        toolItem(if (selectedRest.value) "取消休息日" else "休息日") { toggleRest() },
                        toolItem("刷新") { refresh() },
                        toolItem("删除当天") { removeDayTodos() },
                        toolItem("清空待办") { clearTodos() },
                        toolItem("清空休息日") { clearRestDays() },
                        toolItem("清空标记") { clearLabels() },
                        toolItem("×") { toggleTools() }
                    )))
                }
                // The inactive tab is hidden rather than unmounted, so its state and timers carry
                // on while other tabs are shown.
                return _cE("view", _uM(
                    "class" to "tab-calendar",
                    "style" to (if (numberEquals(_ctx.active, 1)) "" else "display: none;")
                ), body)
            }
        }

        /**
         * Merged style tables, built lazily the first time they are read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0,
                styles1
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares the three numeric props with defaults: active 1, showTick 0 and resizeTick 0.
         */
        var props = _nP(_uM("active" to _uM("type" to "Number", "default" to 1), "showTick" to _uM("type" to "Number", "default" to 0), "resizeTick" to _uM("type" to "Number", "default" to 0)))
        /**
         * The props listed here are cast to their declared Number type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "active",
            "showTick",
            "resizeTick"
        )
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
