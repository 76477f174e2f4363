package uni.UNIA0CC9B1

import com.example.calendarwidget.LunarHolidayHelper
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.vibrateShort
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUpdated
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.utsArrayOf
import java.time.LocalDate
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3
import kotlin.reflect.KFunction4
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVibrate.VibrateShortOptions
import uts.sdk.modules.ytWidget.AddOtherTodoPara
import uts.sdk.modules.ytWidget.DayLabelPara
import uts.sdk.modules.ytWidget.RemoveTodoPara
import uts.sdk.modules.ytWidget.SetRestDayPara
import uts.sdk.modules.ytWidget.SetTodoCompletedPara
import uts.sdk.modules.ytWidget.TodoInfo
import uts.sdk.modules.ytWidget.addTodo
import uts.sdk.modules.ytWidget.clearDayLabel
import uts.sdk.modules.ytWidget.removeTodo
import uts.sdk.modules.ytWidget.setDayLabelForDate
import uts.sdk.modules.ytWidget.setRestDayForDate
import uts.sdk.modules.ytWidget.setTodoCompleted

/**
 * The component class only exposes its props; every behaviour is defined in the companion's setup
 * closure and in the render function that setup returns.
 */
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?, __options: Map<String, Any?>) : super(__ins, __renderer, __options)
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    constructor(__ins: ComponentInternalInstance) : super(__ins)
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
         * Runs once per instance. The state lives in the refs and boxes below; the functions
         * further down do the work, each reached through the function-reference helper that binds it
         * to this state (SetupRefresh, GenArmRows, …) or, where none was left, a local function.
         */
        var setup: (__props: GenComponentsTabCalendarTabCalendar) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsTabCalendarTabCalendar
            // Weekday names from Sunday, month titles and the today chip's month abbreviations.
            val WEEK_NAMES = _uA("日", "一", "二", "三", "四", "五", "六")
            val MONTH_NAMES = _uA("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")
            val MONTH_ABBR = _uA("Jan.", "Feb.", "Mar.", "Apr.", "May", "Jun.", "Jul.", "Aug.", "Sep.", "Oct.", "Nov.", "Dec.")
            // The home-screen widget's store is always there in this app.
            val WIDGET_ENABLED = true
            val TRACK_ROWS: Number = 6
            val MAX_CHIPS: Number = 3
            val SHEET_MS: Number = 240
            val SHEET_OFFSET: Number = 700
            val SLIDE_MS: Number = 240
            val ANIM_MS: Number = 250
            val ANIM_ARM_MS: Number = 30
            val ANIM_SETTLE_MS: Number = ANIM_MS + 300
            val CARD_MIN_H: Number = 390
            val CARD_MAX_H: Number = 510
            val CARD_GAP: Number = 22
            val CARD_PUSH: Number = CARD_MIN_H + CARD_GAP
            val ROW_GAP: Number = 7
            val ROW_MIN_H: Number = 94
            val ROW_MAX_H: Number = 130
            val GRID_BOTTOM_GAP: Number = 8
            val FAB_SIZE: Number = 55
            val FAB_MARGIN: Number = 22
            val FAB_BOTTOM_BASE: Number = 46
            val FAB_HOLD_MS: Number = 320
            val FAB_DX_KEY = "lanmelix.calendar.fab_dx"
            val FAB_DY_KEY = "lanmelix.calendar.fab_dy"
            val SYNC_TIMEOUT_MS: Number = 10000
            val LOCAL_KEY = "cal_todo_local"
            val NOTES_KEY = "cal_todo_notes"
            val META_KEY = "cal_todo_meta"
            // Header, month and cloud state.
            val statusBarH = ref<Number>(0)
            val year = ref<Number>(2026)
            val month = ref<Number>(1)
            val monthTitle = ref("")
            val todayMonthText = ref("")
            val todayDayText = ref("")
            val cloudOn = ref(false)
            val cloudMsg = ref("正在检查云端凭证…")
            val cloudBusy = ref(false)
            val gridErr = ref("")
            val toolsOpen = ref(false)
            val labelInput = ref("")
            // The strip of three months (previous, shown, next) and the shown month's weeks.
            val trackMonths = ref(UTSArray<UTSArray<UTSArray<DayCell>>>())
            val viewWeeks = ref(UTSArray<UTSArray<DayCell>>())
            val trackAnim = ref(false)
            val trackX = ref<Number>(0)
            val trackW = ref<Number>(0)
            // Selection, the day card and the to-dos.
            val selectedKey = ref("")
            val selectedRowIndex = ref<Number>(-1)
            val selectedText = ref("")
            val restOn = ref(false)
            val restDays = ref(UTSArray<String>())
            val todos = ref(UTSArray<TodoItem>())
            val dayView = ref(UTSArray<TodoRow>())
            val expanded = ref(false)
            val cardIn = ref(false)
            val gridAnim = ref(false)
            val belowAnim = ref(false)
            val gridShift = ref<Number>(0)
            val belowShift = ref<Number>(0)
            val cardMinH = ref<Number>(CARD_MIN_H)
            val rowH = ref<Number>(0)
            val gridAvail = ref<Number>(0)
            val pageW = ref<Number>(0)
            val pageBottomY = ref<Number>(0)
            val measureKind = ref("rows")
            val measureArg = ref<Number>(0)
            val measureSeq = ref<Number>(0)
            // The add button, the add sheet and its schedule picker.
            val fabBottom = ref<Number>(96)
            val fabDx = ref<Number>(0)
            val fabDy = ref<Number>(0)
            val fabHold = ref(false)
            val addOpen = ref(false)
            val addPickOpen = ref(false)
            val todoInput = ref("")
            val addDay = ref("")
            val addTime = ref("")
            val addRepeat = ref("NONE")
            val addRepeatEnd = ref("")
            // The detail sheet, its menu, pickers and repeat sheet.
            val detailOpen = ref(false)
            val sheetIn = ref(false)
            val menuOpen = ref(false)
            val detailIndex = ref<Number>(-1)
            val detailEdit = ref("")
            val detailDay = ref("")
            val detailNote = ref("")
            val detailTime = ref("")
            val detailRepeat = ref("NONE")
            val detailRepeatEnd = ref("")
            val detailDone = ref(false)
            val detailClockOpen = ref(false)
            val detailEndOpen = ref(false)
            val detailRepeatOpen = ref(false)
            val rpIn = ref(false)
            val schedOpen = ref(false)
            val repeatOptions = ref(UTSArray<RepeatOpt__1>())
            // Plain boxes shared by the helpers: gesture flags, timers, sequence numbers, stores.
            val trackActive = BooleanRef()
            val trackIgnore = BooleanRef()
            val trackDragging = BooleanRef()
            val trackDecided = BooleanRef()
            val trackBusy = BooleanRef()
            val pendingOpen = BooleanRef()
            val pendingRebuild = BooleanRef()
            val decoErrShown = BooleanRef()
            val syncing = BooleanRef()
            val fabHolding = BooleanRef()
            val fabMoved = BooleanRef()
            fun box(v: Number): ObjectRef<Number> {
                val r = ObjectRef<Number>()
                r.element = v
                return r
            }
            val trackDragDx = box(0)
            val trackStartX = box(0)
            val trackStartY = box(0)
            val swipeGuardUntil = box(0)
            val gridSeq = box(0)
            val gridTimer = box(0)
            val lastRowShift = box(0)
            val lastRowPitch = box(0)
            val lastCardPush = box(0)
            val expandedRowAtOpen = box(-1)
            val cardTimer = box(0)
            val sheetTimer = box(0)
            val sheetCloseTimer = box(0)
            val rpTimer = box(0)
            val rpCloseTimer = box(0)
            val measureSeqNow = box(0)
            val blankSeq = box(0)
            val syncWatchdog = box(0)
            val fabStartX = box(0)
            val fabStartY = box(0)
            val fabBaseDx = box(0)
            val fabBaseDy = box(0)
            val fabTimer = box(0)
            val fabDragEndAt = box(0)
            val measureDone = ObjectRef<(Number, Number) -> Unit>()
            measureDone.element = fun(a: Number, b: Number) {}
            val notesArr = ObjectRef<UTSArray<NoteRow>>()
            notesArr.element = UTSArray()
            val metaArr = ObjectRef<UTSArray<MetaRow>>()
            metaArr.element = UTSArray()
            val labelsMap = ObjectRef<Map<String, String>>()
            labelsMap.element = Map()
            val eventIds = ObjectRef<Map<String, String>>()
            eventIds.element = Map()
            val monthCache = Map<String, MonthCacheEntry>()
            // Dates and keys.
            val toast = SetupToast
            fun gen_pad2_fn(n: Number): String = Pad2Fn(n)
            val isLeap = GenIsLeap
            fun gen_daysInMonth_fn(y: Number, m: Number): Number = daysInMonth(isLeap, y, m)
            fun gen_weekdayOf_fn(y: Number, m: Number, d: Number): Number = weekdayOf(y, m, d)
            fun gen_dateTextOf_fn(key: String): String = dateTextOf(key)
            val keyOf = GenKeyOf(::gen_pad2_fn)
            val isDayKey = GenIsDayKey(::gen_daysInMonth_fn)
            val todayKey = SetupTodayKey(keyOf::invoke)
            val targetKey = SetupTargetKey(selectedKey, todayKey::invoke)
            val syncTodayChip = SetupSyncTodayChip(todayMonthText, MONTH_ABBR, todayDayText)
            // Cells, months and the three-month strip.
            val noteDecoError = NoteDecoErrorFn(decoErrShown, gridErr)
            val makeCell = MakeCellFunction(keyOf::invoke, selectedKey, restDays, noteDecoError::invoke, labelsMap, todos, MAX_CHIPS)
            val rowInView = RowInViewFunction(viewWeeks)
            val playCardOpen = PlayCardOpenFn(cardTimer as ObjectRef<Number?>, cardIn, ANIM_SETTLE_MS)
            val snapRows = SnapRowsHandler(gridTimer, gridSeq, gridAnim, belowAnim, gridShift, belowShift)
            val armRows = GenArmRows(gridSeq, gridTimer, gridAnim, belowAnim, cardIn, gridShift, belowShift)
            val scheduleShiftSettle = ScheduleShiftSettleFunction(gridSeq, ANIM_SETTLE_MS, gridShift, belowShift, gridAnim, belowAnim, cardIn)
            val resetGridShift = ResetGridShiftFunction(gridTimer, gridSeq, gridAnim, belowAnim, gridShift, belowShift, lastRowShift, lastRowPitch, lastCardPush, expandedRowAtOpen)
            val requestMeasure = RequestMeasureFunction(measureDone, measureKind, measureArg, measureSeqNow, measureSeq)
            val onMeasured = GenComponentsTabCalendarTabCalendarCompanionSetup1OnMeasured1(measureSeqNow, measureDone)
            val measureRows = MeasureRowsFunction(requestMeasure::invoke)
            val measureCardPush = MeasureCardPushFunction(requestMeasure::invoke, CARD_GAP, CARD_PUSH)
            fun gen_contentWeeks_fn(): Number = GenComponentsTabCalendarTabCalendar.gen_contentWeeks_fn(viewWeeks)
            val applyRowH = GenApplyRowH(::gen_contentWeeks_fn, gridAvail, ROW_GAP, ROW_MIN_H, ROW_MAX_H, rowH)
            val measureGridBottom = MeasureGridBottomFunction(gridAvail, GRID_BOTTOM_GAP, applyRowH::invoke)
            val measureGridAvail = MeasureGridAvailFunction(measureGridBottom::invoke, pageW, pageBottomY, fabBottom)
            val resolveCardH = ResolveCardHFunction(::gen_contentWeeks_fn, gridAvail, CARD_MIN_H, rowH, ROW_GAP, CARD_GAP, CARD_MIN_H, CARD_MAX_H)
            val buildMonthWeeks = BuildMonthWeeks(::gen_daysInMonth_fn, ::gen_weekdayOf_fn, makeCell::invoke)
            val blankCell = GenBlankCell(blankSeq)
            val fitRows = GenFitRows(blankCell::invoke)
            val monthCacheKey = MonthCacheKeyFunction(::gen_pad2_fn)
            val monthCacheHit = MonthCacheHitFunction(monthCache)
            val cacheMonth = CacheMonth(monthCacheKey::invoke, monthCacheHit::invoke, selectedKey, buildMonthWeeks::invoke, monthCache)
            val monthRows = MonthRowsFunction(fitRows::invoke, cacheMonth::invoke, todayKey::invoke, TRACK_ROWS)
            val syncSelectedState = SetupSyncSelectedState(trackMonths, selectedKey, selectedRowIndex, restOn, restDays, selectedText, ::gen_dateTextOf_fn, todayKey::invoke, todos, dayView)
            val patchSelection = PatchSelectionFn(trackMonths, viewWeeks, syncSelectedState::invoke, pendingOpen, playCardOpen::invoke)
            val blankMonthRows = BlankMonthRows(TRACK_ROWS, blankCell::invoke)
            val rebuild = SetupRebuild(year, month, monthTitle, MONTH_NAMES, blankMonthRows::invoke, monthRows::invoke, gridErr, trackMonths, viewWeeks, applyRowH::invoke, syncSelectedState::invoke, trackBusy, trackW, trackX, trackAnim, pendingOpen, playCardOpen::invoke)
            val rebuildOrDefer = SetupRebuildOrDefer(trackBusy, pendingRebuild, rebuild::invoke)
            // Notes and time/repeat rows, keyed by day and title.
            val loadNotes = LoadNotesFunction(notesArr, NOTES_KEY)
            val persistNotes = PersistNotesFn(NOTES_KEY, notesArr)
            val noteIndex = NoteIndexFn(notesArr)
            val noteOf = NoteOfFn(noteIndex::invoke, notesArr)
            val setNote = SetNoteHandler(noteIndex::invoke, notesArr, persistNotes::invoke)
            val loadMeta = GenLoadMeta(metaArr, META_KEY)
            val persistMeta = PersistMetaFn(META_KEY, metaArr)
            val metaIndexOf = MetaIndexOfFunction(metaArr)
            val metaOf = MetaOfFunction(metaIndexOf::invoke, metaArr)
            val moveMeta = MoveMetaFunction(metaIndexOf::invoke, metaArr)
            fun gen_writeMeta_fn(dayKey: String, title: String, t: String, r: String, e: String) {
                genWriteMeta(metaIndexOf::invoke, metaArr, dayKey, title, t, r, e)
            }
            // Loading: the widget's store, then the server's window of events.
            val endTimeOf = GenEndTimeOf(::gen_pad2_fn)
            val readTodoSnapshot = SetupReadTodoSnapshot(LOCAL_KEY)
            val saveTodoSnapshot = SaveTodoSnapshotFunction(LOCAL_KEY)
            val loadLocal = GenLoadLocal(WIDGET_ENABLED, todos, saveTodoSnapshot::invoke, readTodoSnapshot::invoke, restDays, labelsMap)
            // The window runs from the first day of the shown month (or of today's month, if
            // earlier) to the later of its last day and 30 days after today.
            fun gen_windowStart_fn(): String = windowStart(keyOf, year, month, fun(): String {
                val now = Date()
                return keyOf(now.getFullYear(), now.getMonth() + 1, 1)
            })
            fun gen_windowEnd_fn(): String = windowEnd(keyOf, year, month, ::gen_daysInMonth_fn, todayKey)
            val syncCloud = SetupSyncCloud(cloudOn, cloudMsg, syncing, cloudBusy, syncWatchdog as ObjectRef<Number?>, SYNC_TIMEOUT_MS, ::gen_windowStart_fn, ::gen_windowEnd_fn, eventIds, ::gen_writeMeta_fn, persistMeta::invoke, todos, saveTodoSnapshot::invoke, rebuildOrDefer::invoke, gridErr)
            val refresh = SetupRefresh(syncTodayChip::invoke, WIDGET_ENABLED, syncCloud::invoke, loadNotes::invoke, loadMeta::invoke, loadLocal::invoke, rebuildOrDefer::invoke, gridErr)
            val retrySync = RetrySyncFunction(cloudBusy, refresh::invoke)
            // Sliding between months and touching the grid.
            fun gen_trackStyle_fn(): String = trackStyle(trackW, trackAnim, SLIDE_MS, trackX)
            val applySettledMonth = GenApplySettledMonth(trackMonths, trackAnim, trackX, trackW, trackBusy, year, month, monthTitle, MONTH_NAMES, monthRows::invoke, viewWeeks, applyRowH::invoke, syncSelectedState::invoke, trackDecided, pendingRebuild, rebuild::invoke)
            val startSlide = StartSlideHandler(trackBusy, trackW, trackMonths, pendingOpen, expanded, resetGridShift::invoke, trackAnim, SLIDE_MS, trackX, applySettledMonth::invoke)
            val onTrackStart = GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackStart1(trackActive, trackIgnore, trackBusy, trackStartX, trackStartY, trackDragDx, trackDragging, trackDecided, trackAnim)
            val onTrackMove = GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackMove1(trackIgnore, trackBusy, trackW, trackStartX, trackStartY, trackDecided, trackDragging, trackDragDx, trackX)
            val onTrackEnd = GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackEnd1(trackActive, trackIgnore, trackDragDx, trackDragging, trackDecided, trackBusy, trackW, swipeGuardUntil, startSlide::invoke, trackAnim, trackX, trackStartX, trackStartY)
            val onTrackCancel = GenComponentsTabCalendarTabCalendarCompanionSetup1OnTrackCancel1(trackIgnore, trackActive, trackDragDx, trackDragging, trackDecided, trackBusy, trackW, trackAnim, trackX)
            val slideMonth = SlideMonthHandler(trackBusy, expanded, resetGridShift::invoke, startSlide::invoke)
            val jumpToday = GenJumpToday(trackBusy, expanded, resetGridShift::invoke, year, month, selectedKey, todayKey::invoke, refresh::invoke)
            // Selecting a day and opening or closing its card.
            val applySelect = GenApplySelect(year, month, rowInView::invoke, selectedRowIndex, pendingOpen, selectedKey, cardMinH, resolveCardH::invoke, expanded, refresh::invoke, patchSelection::invoke)
            val playExpand = SetupPlayExpand(lastRowShift, lastRowPitch, resolveCardH::invoke, cardMinH, CARD_GAP, lastCardPush, expandedRowAtOpen, pendingOpen, snapRows::invoke, applySelect::invoke, scheduleShiftSettle::invoke, gridSeq, armRows::invoke, ANIM_ARM_MS, ANIM_SETTLE_MS, measureCardPush::invoke)
            val playCollapse = PlayCollapseFn(gridSeq, lastRowShift, selectedRowIndex, expandedRowAtOpen as ObjectRef<Number?>, lastCardPush, CARD_PUSH, lastRowPitch, expanded, snapRows::invoke, syncSelectedState::invoke, armRows::invoke, ANIM_ARM_MS, scheduleShiftSettle::invoke)
            val selectDay = SelectDayHandler(trackBusy, swipeGuardUntil, expanded, selectedKey, playCollapse::invoke, rowInView::invoke, measureRows::invoke, selectedRowIndex, lastRowPitch, playExpand::invoke, applySelect::invoke)
            fun gen_toggleTools_fn() = toggleTools(toolsOpen)
            // The add button and the add sheet.
            val chipDayLabel = ChipDayLabel(isDayKey::invoke, todayKey::invoke)
            val addChipLabel = GenAddChipLabel(chipDayLabel::invoke, addDay, addTime, addRepeat, RepeatChipLabelFunction::invoke)
            val openAdd = GenComponentsTabCalendarTabCalendarCompanionSetup1OpenAdd1(todoInput, targetKey::invoke, addDay, addTime, addRepeat, addRepeatEnd, addPickOpen, addOpen)
            val closeAdd = CloseAdd(addPickOpen, addOpen)
            val onAddSched = OnAddSchedFn(addPickOpen, isDayKey::invoke, addDay, addTime, addRepeat, addRepeatEnd)
            val addJumpToday = GenAddJumpToday(addDay, todayKey::invoke)
            val clampFabDx = ClampFabDx(pageW, FAB_MARGIN, FAB_SIZE)
            val clampFabDy = ClampFabDy(pageBottomY, fabBottom, FAB_SIZE)
            val reclampFab = SetupReclampFab(fabHolding, fabDx, clampFabDx::invoke, fabDy, clampFabDy::invoke)
            val fabStyle = GenFabStyle(fabHold, fabBottom, fabDx, fabDy)
            val saveFabPos = SaveFabPosFunction(FAB_DX_KEY, fabDx, FAB_DY_KEY, fabDy)
            val loadFabPos = GenLoadFabPos(FAB_DX_KEY, FAB_DY_KEY, fabDx, clampFabDx::invoke, fabDy, clampFabDy::invoke)
            val onFabTouchStart = OnFabTouchStartFn(fabStartX, fabStartY, fabBaseDx, fabDx, fabBaseDy, fabDy, fabHolding, fabMoved, fabTimer, FAB_HOLD_MS, fabHold)
            val onFabTouchMove = OnFabTouchMoveFn(fabHolding, fabStartX, fabStartY, fabHold, fabMoved, fabTimer, fabDx, clampFabDx::invoke, fabBaseDx, fabDy, clampFabDy::invoke, fabBaseDy)
            val onFabTouchEnd = OnFabTouchEndFn(fabTimer, fabHold, fabHolding, fabMoved, fabDragEndAt, saveFabPos::invoke)
            val onFabClick = OnFabClickFn(fabDragEndAt, openAdd::invoke)
            val syncFabBottom = SetupSyncFabBottom(fabBottom, FAB_BOTTOM_BASE)
            // The detail sheet.
            val playSheetIn = SetupPlaySheetIn(sheetTimer, sheetCloseTimer, sheetIn)
            val sheetStyleFor = SheetStyleForHandler(SHEET_OFFSET, SHEET_MS)
            val maskStyleFor = MaskStyleForFunction(SHEET_MS)
            val buildRepeatOptions = BuildRepeatOptions(detailDay as Ref<String?>, isDayKey::invoke, WEEK_NAMES, ::gen_weekdayOf_fn, repeatOptions)
            val openDetail = OpenDetailFn(todos, detailIndex, detailEdit, detailDay, detailNote, noteOf::invoke, metaOf::invoke as KFunction<MetaRow>, detailTime, detailRepeat, detailRepeatEnd, detailDone, buildRepeatOptions::invoke, menuOpen, playSheetIn::invoke, detailOpen)
            val toggleMenu = SetupToggleMenu(menuOpen)
            fun gen_dismissDetail_fn() = dismissDetail(sheetIn, sheetTimer, menuOpen, sheetCloseTimer, SHEET_MS, detailOpen)
            val openRepeatSheet = OpenRepeatSheetFn(buildRepeatOptions::invoke, rpCloseTimer as ObjectRef<Number?>, rpTimer as ObjectRef<Number?>, rpIn, detailRepeatOpen)
            fun gen_closeRepeatSheet_fn() = GenComponentsTabCalendarTabCalendar.gen_closeRepeatSheet_fn(rpCloseTimer, rpIn, rpTimer, SHEET_MS, detailRepeatOpen)
            val repeatText = RepeatTextFunction(detailRepeat, repeatOptions)
            val pickDetailRepeat = PickDetailRepeatFn(detailRepeat, detailRepeatEnd, buildRepeatOptions::invoke, ::gen_closeRepeatSheet_fn)
            val openSched = OpenSchedFn(buildRepeatOptions::invoke, schedOpen)
            val onSchedConfirm = GenComponentsTabCalendarTabCalendarCompanionSetup1OnSchedConfirm1(schedOpen, detailDay, detailTime, detailRepeat, detailRepeatEnd, buildRepeatOptions::invoke)
            val onDetailTime = OnDetailTimeFn(detailClockOpen, detailTime)
            val onDetailEnd = OnDetailEndFn(detailEndOpen, detailRepeatEnd)
            val onDetailEndClear = OnDetailEndClearFn(detailEndOpen, detailRepeatEnd)
            fun gen_dayLabelOf_fn(key: String) = GenComponentsTabCalendarTabCalendar.gen_dayLabelOf_fn(isDayKey, todayKey, WEEK_NAMES, ::gen_weekdayOf_fn, key)
            fun gen_detailToday_fn() = GenComponentsTabCalendarTabCalendar.gen_detailToday_fn(detailDay, todayKey, buildRepeatOptions)
            // Writing to-dos: the widget's store, the notes and rows here, the server when signed in.
            val splitAddInput = SplitAddInputHandler
            val eventIdOf = GenEventIdOf(eventIds)
            val setLocalCompleted = SetLocalCompletedHandler(refresh::invoke, toast::invoke)
            val removeLocalTodo = SetupRemoveLocalTodo(setNote::invoke, ::gen_writeMeta_fn, persistMeta::invoke, refresh::invoke, toast::invoke)
            val toggleTodo = SetupToggleTodo(todos, eventIdOf::invoke, setLocalCompleted::invoke, cloudBusy, toast::invoke)
            val removeTodoAt = RemoveTodoAtFunction(todos, eventIdOf::invoke, removeLocalTodo::invoke, cloudBusy, toast::invoke)
            val addLocalTodo = GenAddLocalTodo(todoInput, refresh::invoke, toast::invoke)
            fun gen_writeAddSide_fn(dateKey: String, title: String, note: String, time: String, repeatType: String, repeatEnd: String) {
                GenComponentsTabCalendarTabCalendar.gen_writeAddSide_fn(::gen_writeMeta_fn, setNote, persistMeta, dateKey, title, note, time, repeatType, repeatEnd)
            }
            val addTodo = GenAddTodo(splitAddInput::invoke, todoInput, toast::invoke, WIDGET_ENABLED, addDay, targetKey::invoke, addTime, addRepeat, addRepeatEnd, endTimeOf::invoke, ::gen_writeAddSide_fn, addLocalTodo::invoke, cloudBusy)
            val submitAdd = SubmitAddHandler(splitAddInput::invoke, todoInput, toast::invoke, closeAdd::invoke, addTodo::invoke)
            val toggleRest = SetupToggleRest(restOn, targetKey::invoke, toast::invoke, refresh::invoke)
            val removeDayTodos = SetupRemoveDayTodos(targetKey::invoke, toast::invoke, refresh::invoke)
            val setLabel = SetLabelHandler(labelInput, toast::invoke, targetKey::invoke, refresh::invoke)
            val clearLabel = ClearLabel(targetKey::invoke, toast::invoke, refresh::invoke)
            val applyLocalEdit = GenApplyLocalEdit(::gen_dismissDetail_fn, refresh::invoke)
            val toggleDetail = SetupToggleDetail(detailIndex as Ref<Number?>, ::gen_dismissDetail_fn, toggleTodo::invoke)
            val removeDetail = SetupRemoveDetail(detailIndex, ::gen_dismissDetail_fn, removeTodoAt::invoke)
            // Clearing the server's window also takes each entry out of the widget's store, as
            // deleting one entry does (removeTodoAt), so the widget shows the clearing too.
            fun gen_dropLocalTodo_fn(dayKey: String, title: String, note: String) {
                setNote(dayKey, title, note)
                removeTodo(RemoveTodoPara(dayKey, title, fun(_: String) {}))
            }
            val clearTodos = ClearTodos(notesArr, persistNotes::invoke, toast::invoke, refresh::invoke, ::gen_windowStart_fn, ::gen_windowEnd_fn, todos, eventIdOf::invoke, cloudBusy, ::gen_dropLocalTodo_fn)
            val clearRestDays = ClearRestDays(toast::invoke, refresh::invoke)
            val clearLabels = ClearLabels(toast::invoke, refresh::invoke)
            // Saving the detail sheet: a moved or renamed entry takes its note and time/repeat row
            // along; the server is told first when the entry is one of its events.
            fun gen_commitSideData_fn(oldDay: String, oldTitle: String, newDay: String, newTitle: String, note: String, time: String, repeat: String, end: String) {
                GenComponentsTabCalendarTabCalendar.gen_commitSideData_fn(moveMeta, setNote, ::gen_writeMeta_fn, persistMeta, oldDay, oldTitle, newDay, newTitle, note, time, repeat, end)
            }
            fun gen_commitDetail_fn(silent: Boolean) {
                GenComponentsTabCalendarTabCalendar.gen_commitDetail_fn(cloudBusy, ::gen_dismissDetail_fn, detailIndex, todos, detailEdit, toast, detailDay, isDayKey, detailNote, detailTime, detailRepeat, detailRepeatEnd, metaOf, noteOf, eventIdOf, ::gen_commitSideData_fn, refresh, applyLocalEdit, endTimeOf, silent)
            }
            // The mask closes an open menu first; otherwise it saves, saying why when it can't.
            val onDetailClose = ObjectRef<(Boolean) -> Unit>()
            onDetailClose.element = fun(save: Boolean) {
                gen_commitDetail_fn(!save)
            }
            fun gen_closeDetail_fn() = closeDetail(menuOpen, toggleMenu, onDetailClose)
            // Window size, showing and hiding.
            val handleResize = GenHandleResize(trackW, trackX, syncFabBottom::invoke, measureGridAvail::invoke, reclampFab::invoke)
            val handleShow = GenHandleShow(syncFabBottom::invoke, measureGridAvail::invoke, cloudOn, refresh::invoke, reclampFab::invoke)
            fun gen_closeAllSheets_fn() = GenComponentsTabCalendarTabCalendar.gen_closeAllSheets_fn(addOpen, addPickOpen, detailOpen, menuOpen, detailClockOpen, detailEndOpen, detailRepeatOpen, schedOpen, toolsOpen)
            syncTodayChip()
            onMounted(fun() {
                initWindowState(statusBarH, syncFabBottom, trackW, trackX, trackAnim, year, month, selectedKey, todayKey, expanded, refresh, measureGridAvail, loadFabPos::invoke, reclampFab)
            })
            // The props are compared with the values last seen, so each change of active,
            // resizeTick or showTick is handled once.
            var lastShowTick: Number = 0
            var lastResizeTick: Number = 0
            var lastActive: Number = 1
            onUpdated(fun() {
                if (!numberEquals(__props.active, lastActive)) {
                    lastActive = __props.active
                    if (!numberEquals(__props.active, 1)) {
                        gen_closeAllSheets_fn()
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
            val emptyTodos = UTSArray<TodoRow>()
            return fun(): Any? {
                return renderSetup(statusBarH, ::gen_toggleTools_fn, monthTitle, year, todayMonthText, todayDayText, jumpToday, retrySync, cloudOn, cloudMsg, gridErr, WEEK_NAMES,
                    onTrackStart, onTrackMove, onTrackEnd, onTrackCancel, trackAnim, ::gen_trackStyle_fn, trackMonths, _ctx,
                    fabStyle, onFabClick, onFabTouchStart, onFabTouchMove, onFabTouchEnd, ICON_ADD,
                    addOpen, closeAdd, todoInput, ICON_SCHED, addChipLabel, addDay, todayKey, addJumpToday, submitAdd, ICON_SEND,
                    addPickOpen, addTime, addRepeat, addRepeatEnd, onAddSched,
                    detailOpen, maskStyleFor, sheetIn, ::gen_closeDetail_fn, sheetStyleFor, toggleMenu, menuOpen, removeDetail, toggleDetail, detailDone,
                    openSched, ::gen_dayLabelOf_fn, detailDay, ::gen_detailToday_fn, detailEdit, detailNote, detailTime, detailRepeat, repeatText, detailRepeatEnd,
                    detailClockOpen, onDetailTime, detailEndOpen, onDetailEnd, onDetailEndClear, detailRepeatOpen, rpIn, ::gen_closeRepeatSheet_fn, repeatOptions,
                    schedOpen, onSchedConfirm, toolsOpen, ::gen_toggleTools_fn, selectedText, labelInput, setLabel, clearLabel, restOn, toggleRest, refresh,
                    removeDayTodos, clearTodos, clearRestDays, clearLabels, slideMonth, trackW, expanded, selectedRowIndex, cardIn, belowAnim, belowShift,
                    gridShift, gridAnim, dayView, emptyTodos, measureSeq, measureKind, measureArg, ANIM_MS, rowH, cardMinH,
                    selectDay, toggleTodo, openDetail, onMeasured, openRepeatSheet, pickDetailRepeat)
            }
        }

        /**
         * Every local function below shares its state through this
         * closure, and the returned lambda renders from that state on each update.
         * The tab's earlier setup, which keeps to-dos in memory and storage only; the component
         * runs `setup` above, whose jobs go through the widget's store and the server. Nothing
         * mounts this one.
         */
        val setupLocalOnly: (__props: GenComponentsTabCalendarTabCalendar) -> Any? = fun(__props): Any? {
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

            // Rewrites the today and selected flags on every call, including cache hits, since
            // patchSelection may have moved the selection on the cached cells; then pads the grid
            // to WEEK_ROWS so it always has six rows.
            fun monthRows(y: Number, m: Number): UTSArray<UTSArray<UTSJSONObject>> {
                val today = todayKey()
                val built = cacheMonth(y, m)
                for (row in built) {
                    for (cell in row) {
                        cell["today"] = cell.getString("key") == today
                        cell["selected"] = cell.getString("key") == selectedKey.value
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
                monthCache.clear()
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
                val row = ((key.substring(8).toIntOrNull() ?: 1) - 1 + weekdayOf(viewY.value, viewM.value, 1).toInt()) / 7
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
                saveTodoSnapshot(todos.value)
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
                saveTodoSnapshot(todos.value)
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

        // Inline image data used as the image sources of the floating add button, the schedule
        // toggle and the send button.
        val ICON_ADD = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjRkZGRkZGIiBkPSJNMTkuNTggMTEuMjhIMTIuNzJWNC40MlExMi43MiA0LjEzIDEyLjUxIDMuOTJRMTIuMyAzLjcxIDEyLjAxIDMuNzFRMTEuNzIgMy43MSAxMS41MSAzLjkyUTExLjMgNC4xMyAxMS4zIDQuNDJWMTEuMjhINC40NFE0LjE1IDExLjI4IDMuOTQgMTEuNDlRMy43MyAxMS43IDMuNzMgMTEuOTlRMy43MyAxMi4yOCAzLjk0IDEyLjQ5UTQuMTUgMTIuNyA0LjQ0IDEyLjdIMTEuM1YxOS41NlExMS4zIDE5Ljg1IDExLjUxIDIwLjA2UTExLjcyIDIwLjI3IDEyLjAxIDIwLjI3UTEyLjMgMjAuMjcgMTIuNTEgMjAuMDZRMTIuNzIgMTkuODUgMTIuNzIgMTkuNTZWMTIuN0gxOS41OFExOS44NyAxMi43IDIwLjA4IDEyLjQ5UTIwLjI5IDEyLjI4IDIwLjI5IDExLjk5UTIwLjI5IDExLjcgMjAuMDggMTEuNDlRMTkuODcgMTEuMjggMTkuNTggMTEuMjhaIi8+PC9zdmc+"
        val ICON_SCHED = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjMkY2NkU2IiBkPSJNNyAzVjFoMnYyaDZWMWgydjJoNGExIDEgMCAwIDEgMSAxdjVoLTJWNWgtM3YyaC0yVjVIOXYySDdWNUg0djE0aDZ2MkgzYTEgMSAwIDAgMS0xLTFWNGExIDEgMCAwIDEgMS0xem0xMCA5YTQgNCAwIDEgMCAwIDhhNCA0IDAgMCAwIDAtOG0tNiA0YTYgNiAwIDEgMSAxMiAwYTYgNiAwIDAgMS0xMiAwbTUtM3YzLjQxNGwyLjI5MyAyLjI5M2wxLjQxNC0xLjQxNEwxOCAxNS41ODZWMTN6Ii8+PC9zdmc+"
        val ICON_SEND = "data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iMjQiIGhlaWdodD0iMjQiIHZpZXdCb3g9IjAgMCAyNCAyNCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBmaWxsPSIjRkZGRkZGIiBkPSJNMjAuNDkgMTAuOTkgMTIuNSAzLjQyUTEyLjMyIDMuMjcgMTIuMSAzLjIySDExLjlRMTEuNjYgMy4yNyAxMS41IDMuNDJMMy41MSAxMC45OVEzLjI5IDExLjE5IDMuMjggMTEuNDlRMy4yNyAxMS43OSAzLjQ3IDEyUTMuNjYgMTIuMjEgMy45NiAxMi4yMlE0LjI2IDEyLjIzIDQuNDkgMTIuMDNMMTEuMyA1LjU3VjIwLjAyUTExLjMgMjAuMzEgMTEuNTEgMjAuNTJRMTEuNzIgMjAuNzMgMTIuMDEgMjAuNzNRMTIuMyAyMC43MyAxMi41MSAyMC41MlExMi43MiAyMC4zMSAxMi43MiAyMC4wMlY1LjU3TDE5LjU0IDEyLjAxUTE5Ljc2IDEyLjIxIDIwLjA1IDEyLjIxUTIwLjM0IDEyLjIxIDIwLjUzIDEyUTIwLjczIDExLjc5IDIwLjcyIDExLjQ5UTIwLjcxIDExLjE5IDIwLjQ5IDEwLjk5WiIvPjwvc3ZnPg=="

        /**
         * Merged style tables, built lazily the first time they are read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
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

        // ---- Dates, keys, day cells and the card and row animation flags ----
        /*
         * Builds the data and inline styles for a month calendar view. It covers date arithmetic (leap
         * years, month lengths, weekday), YYYY-MM-DD keys, and per-day cells marked with rest or work
         * badges, custom badges, sub-text and a capped list of task chips. The companion helpers keep no
         * state of their own: callers pass Vue Refs and Kotlin ObjectRef or BooleanRef holders, and the
         * helpers read and write through them. Animation runs on boolean flags that are switched off and
         * then back on by a timer, while the style builders read those flags to pick start or end values.
         * Every timer handle is 0 while nothing is pending.
         */

        /**
         * Every helper here is static and takes its state as parameters, so two callers that pass
         * different Ref holders never share timers or flags.
         */
        /** 预览卡弹入：清掉两个待定计时器并关闭动画，16ms 后再打开动画。 */
        private fun setupPlaySheetIn(playTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, pendingTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, playAnimate: Ref<Boolean>) {
            // A handle of 0 means no timer is pending, so only a real handle is cleared before
            // being reset to 0.
            if (!numberEquals(playTimerRef.element, 0)) {
                clearTimeout(playTimerRef.element)
                playTimerRef.element = 0
            }
            if (!numberEquals(pendingTimerRef.element, 0)) {
                clearTimeout(pendingTimerRef.element)
                pendingTimerRef.element = 0
            }
            // Forcing the flag off before scheduling the timer gives the view one frame at the
            // start position; without that frame the transition would have nothing to animate
            // from.
            playAnimate.value = false
            playTimerRef.element = setTimeout(fun() {
                playTimerRef.element = 0
                playAnimate.value = true
            }, 16)
        }

        private fun sheetStyleFor(offset: Number, durationMs: Number, shown: Boolean): String {
            // While the flag is false the sheet sits `offset` px down, and once it is true it
            // moves to 0. With offset 400 and durationMs 300, the sheet slides up 400px over 300ms
            // ease-out when the flag flips false then true.
            val startTop: Number = if (shown) 0 else offset
            return "transform: translateY(" + startTop.toString(10) + "px); transition-property: transform; transition-duration: " + durationMs.toString(10) + "ms; transition-timing-function: ease-out;"
        }

        private fun maskStyleFor(durationMs: Number, shown: Boolean): String {
            // Mask opacity follows the same flag, so the mask fades in over `durationMs` ms as
            // the sheet slides.
            val opacity = if (shown) 1 else 0
            return "opacity: " + opacity.toString() + "; transition-property: opacity; transition-duration: " + durationMs.toString(10) + "ms;"
        }

        // 同步今日标签：当前月份文字与当天日期数字。
        private fun syncTodayChip(todayMonthText: Ref<String>, monthAbbr: UTSArray<String>, todayDayText: Ref<String>) {
            val nowDate = Date()
            // `getMonth()` is 0-based, so `monthAbbr` needs twelve entries with January at index
            // 0.
            todayMonthText.value = monthAbbr.get(nowDate.getMonth())
            // Receives the day-of-month number, for example "5", not a zero-padded value.
            todayDayText.value = "" + nowDate.getDate().toString(10)
        }

        private fun pad2(value: Number): String {
            // One-digit values get a leading zero: 7 gives "07", while 12 stays "12".
            if (value < 10) {
                return "0" + value.toString(10)
            } else {
                return value.toString(10)
            }
        }

        private fun isLeap(year: Number): Boolean {
            // Century years are leap only when divisible by 400, so 2000 is leap and 1900 is not;
            // other years are leap when divisible by 4.
            if (numberEquals(year % 400, 0)) {
                return true
            }
            if (numberEquals(year % 100, 0)) {
                return false
            }
            return numberEquals(year % 4, 0)
        }

        /** 每月天数（月份 1-12）。 */
        private fun daysInMonth(isLeap: (Number) -> Boolean, year: Number, month: Number): Number {
            // Expects a 1-based month; February's length comes from the `isLeap` function passed
            // in, so 2024-02 gives 29 and 2023-02 gives 28.
            if (numberEquals(month, 2)) {
                if (isLeap(year)) {
                    return 29
                }
                return 28
            } else {
                if (numberEquals(month, 4) || numberEquals(month, 6) || numberEquals(month, 9) || numberEquals(month, 11)) {
                    return 30
                }
                return 31
            }
        }

        /** Sakamoto 算法：0=周日…6=周六。 */
        private fun weekdayOf(year: Number, month: Number, day: Number): Number {
            // Month offset table indexed by month minus 1.
            val t = _uA<Number>(
                0,
                3,
                2,
                5,
                0,
                3,
                5,
                1,
                4,
                6,
                2,
                4
            )
            var y = year
            // January and February count as months of the previous year, so the leap day that year
            // brings is counted only from March.
            if (month < 3) {
                y = y - 1
            }
            // Worked example for 2024-01-01: y is 2023, so 2023 + 505 - 20 + 5 + 0 + 1 = 2514, and
            // 2514 % 7 = 1, which is Monday.
            return (y + Math.floor(y / 4) - Math.floor(y / 100) + Math.floor(y / 400) + t.get(month - 1) + day) % 7
        }

        /** 日期 key：YYYY-MM-DD。 */
        private fun keyOf(pad2: (Number) -> String, year: Number, month: Number, day: Number): String {
            // Month and day are zero-padded, so keys sort as text in date order: 2024, 3, 5 gives
            // "2024-03-05".
            return year.toString(10) + "-" + pad2(month) + "-" + pad2(day)
        }

        /** 是否有效的日期 key（YYYY-MM-DD，年份 1970-2999）。 */
        private fun isDayKey(daysInMonth: (Number, Number) -> Number, key: String): Boolean {
            if (key.length != 10) {
                return false
            }
            // Checks the dashes at index 4 and index 7 before parsing.
            if (key.substring(4, 5) != "-" || key.substring(7, 8) != "-") {
                return false
            }
            val aY = parseInt(key.substring(0, 4))
            val aM = parseInt(key.substring(5, 7))
            val aD = parseInt(key.substring(8, 10))
            // Day validity uses the real month length, so "2023-02-29" and "2024-04-31" are
            // rejected while "2024-02-29" passes.
            if (aY < 1970 || aY > 2999 || aM < 1 || aM > 12 || aD < 1 || aD > daysInMonth(aY, aM)) {
                return false
            }
            return true
        }

        private fun todayKey(keyOf: (Number, Number, Number) -> String): String {
            val value = Date()
            // Adds 1 because `Date` months are 0-based while `keyOf` expects 1-12.
            return keyOf(value.getFullYear(), value.getMonth() + 1, value.getDate())
        }

        /** YYYY-MM-DD -> M月D日；不足 10 位时原样返回。 */
        private fun dateTextOf(key: String): String {
            if (key.length < 10) {
                return key
            }
            // `parseInt` drops leading zeros, so "2024-03-05" gives "3月5日".
            val keyMonth = parseInt(key.substring(5, 7))
            val keyDay = parseInt(key.substring(8, 10))
            return keyMonth.toString(10) + "月" + keyDay.toString(10) + "日"
        }

        /** 轻提示；空文本不弹。 */
        fun toast(title: String) {
            if (title == "") {
                return
            }
            // Shows a plain text toast with no icon for 1.8 seconds.
            showToast(ShowToastOptions(title = title, icon = "none", duration = 1800))
        }

        private fun toggleTools(showToolsRef: Ref<Boolean>) {
            showToolsRef.value = !showToolsRef.value
        }

        /** 只记录第一次装饰读取失败：写入提示文字并打日志。 */
        private fun noteDecoError(decoErrorNotedRef: kotlin.jvm.internal.Ref.BooleanRef, decoErrorTextRef: Ref<String>, part: String, message: String) {
            // `decoErrorNotedRef` latches after the first call, so later failures neither change
            // the text nor log.
            if (decoErrorNotedRef.element) {
                return
            }
            decoErrorNotedRef.element = true
            decoErrorTextRef.value = "日期装饰读取失败（" + part + "）：" + message + "，点这里重试"
            console.log("[calendar] 装饰失败 " + part + "：" + message)
        }

        /**
         * Builds one grid cell. Each decoration source (rest list, statutory table, badges, lunar
         * text, tasks) sits in its own try block, so a failure in one is reported through
         * `recordError` and leaves the cell's other parts intact.
         */
        private fun makeCell(
            keyOf: (Number, Number, Number) -> String,
            selectedKey: Ref<String>,
            restDays: Ref<UTSArray<String>>,
            recordError: (String, String) -> Unit,
            dateBadgeMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>,
            todoItemsList: Ref<UTSArray<TodoItem>>,
            maxMiniTasks: Number,
            year: Number,
            month: Number,
            day: Number,
            otherMonth: Boolean,
            todayKeyText: String
        ): DayCell {
            val key = keyOf(year, month, day)
            // Compared with the precomputed today key, so a whole grid uses one "today" even if
            // midnight passes while it is being built.
            val checkToday = (key == todayKeyText)
            val selected = (key == selectedKey.value)
            var otherDayCountMore: Number = 0
            var decorBadgeText: String = ""
            var decorBadgeClass: String = ""
            val dayTasksList: UTSArray<String> = UTSArray()
            val dayTasksDoneFlag: UTSArray<Boolean> = UTSArray()
            val dayChipClasses: UTSArray<String> = UTSArray()
            val dayChipTextClasses: UTSArray<String> = UTSArray()
            // 先查用户设定的「休息日」列表
            var isRestDay = false
            try {
                val restList = restDays.value
                var ri: Number = 0
                while (ri < restList.length) {
                    if (restList[ri] == key) {
                        isRestDay = true
                        break
                    }
                    ri++
                }
            } catch (e: Throwable) {
                recordError("休息日", e.toString())
            }
            // 再查法定休班表：法定休息日记为休息；补班只在不是休息日时生效
            var isWorkDay = false
            try {
                val statutory = statutoryMark(key)
                if (statutory != null) {
                    // A statutory rest day sets rest even when the user list did not. A statutory
                    // workday counts only when the day is not already rest, so a user rest day
                    // keeps "休" on an official workday.
                    if (statutory.rest) {
                        isRestDay = true
                    } else if (!isRestDay) {
                        isWorkDay = true
                    }
                }
            } catch (e: Throwable) {
                recordError("法定休班", e.toString())
            }
            // 角标：自定义标注取首字，否则按休/班显示
            try {
                val otherDayBadgeText = dateBadgeMap.element.get(key) ?: ""
                if (otherDayBadgeText != "") {
                    // A custom badge wins over rest and work marks and shows only its first
                    // character: "生日" becomes "生".
                    decorBadgeText = otherDayBadgeText.substring(0, 1)
                    decorBadgeClass = " cell-badge-label"
                } else if (isRestDay) {
                    decorBadgeText = "休"
                    decorBadgeClass = ""
                } else if (isWorkDay) {
                    decorBadgeText = "班"
                    decorBadgeClass = " cell-badge-work"
                } else {
                    decorBadgeText = ""
                    decorBadgeClass = ""
                }
            } catch (e: Throwable) {
                decorBadgeText = ""
                console.log("[calendar] 日期标注读取失败：" + e.toString())
                if (decorBadgeText == "") {
                    if (isRestDay) {
                        decorBadgeClass = ""
                        decorBadgeText = "休"
                    } else if (isWorkDay) {
                        decorBadgeClass = " cell-badge-work"
                        decorBadgeText = "班"
                    } else {
                        decorBadgeClass = ""
                    }
                } else {
                    decorBadgeClass = ""
                }
            }
            var cellSub = ""
            var isFestival = false
            try {
                cellSub = getDaySub(key)
                isFestival = isFestivalDay(key)
            } catch (e: Throwable) {
                recordError("农历", e.toString())
                isFestival = false
            }
            // Tasks are matched by exact dayKey. Only the first `maxMiniTasks` matches become
            // chips and the rest are counted, so with a cap of 3 and 5 tasks you get 3 chips and
            // otherDayCountMore 2.
            try {
                var ti: Number = 0
                while (ti < todoItemsList.value.length) {
                    val item = todoItemsList.value[ti]
                    if (item.dayKey == key) {
                        if (dayTasksList.length < maxMiniTasks) {
                            dayTasksList.push(item.title)
                            dayTasksDoneFlag.push(item.completed)
                        } else {
                            otherDayCountMore++
                        }
                    }
                    ti++
                }
                var ci: Number = 0
                while (ci < dayTasksList.length) {
                    // Only the final chip gets "cell-chip-last"; with no chips the loop body never
                    // runs.
                    val isLast = numberEquals(ci, dayTasksList.length - 1)
                    var classes = "cell-chip"
                    var textClasses = "cell-chip-text"
                    if (dayTasksDoneFlag[ci]) {
                        classes += " cell-chip-done"
                        textClasses += " cell-chip-text-done"
                    }
                    if (isLast) {
                        classes += " cell-chip-last"
                    }
                    dayChipClasses.push(classes)
                    dayChipTextClasses.push(textClasses)
                    ci++
                }
            } catch (e: Throwable) {
                recordError("任务条", e.toString())
            }
            // Class strings start with a space so they can be appended directly to a base class in
            // the template.
            var restClass = ""
            if (otherMonth) {
                restClass += " cell-other"
            }
            if (selected) {
                restClass += " cell-on"
            }
            var dateClass = ""
            if (otherMonth) {
                dateClass += " cell-date-other"
            }
            if (isRestDay) {
                dateClass += " cell-date-rest"
            }
            if (checkToday) {
                dateClass += " cell-date-today"
            }
            var subClass = ""
            if (isFestival) {
                subClass += " cell-sub-festival"
            }
            // The arguments are positional, so their order must match the DayCell constructor; day
            // is passed as text.
            val cell = DayCell(
                key,
                year,
                month,
                day.toString(10),
                restClass,
                dateClass,
                subClass,
                cellSub,
                decorBadgeText,
                decorBadgeClass,
                dayTasksList,
                dayTasksDoneFlag,
                dayChipClasses,
                dayChipTextClasses,
                otherDayCountMore,
                selected
            )
            return cell
        }

        /** 返回包含该 key 的行号，找不到时为 0。 */
        private fun rowInView(weeksRef: Ref<UTSArray<UTSArray<DayCell>>>, key: String): Number {
            // Scans rows in order and returns the first row that holds the key.
            var i: Number = 0
            while (i < weeksRef.value.length) {
                val row = weeksRef.value.get(i)
                var j: Number = 0
                while (j < row.length) {
                    if (row.get(j).key == key) {
                        return i
                    }
                    j++
                }
                i++
            }
            // A missing key and a key in the first row both return 0.
            return 0
        }

        private fun playCardOpen(cardTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, playCardRef: Ref<Boolean>, durationRef: Number) {
            if (!numberEquals(cardTimerRef.element, 0)) {
                clearTimeout(cardTimerRef.element)
                cardTimerRef.element = 0
            }
            // Same off-then-on pattern as the sheet, but the flag turns back on after
            // `durationRef` ms instead of one frame.
            playCardRef.value = false
            cardTimerRef.element = setTimeout(fun() {
                cardTimerRef.element = 0
                playCardRef.value = true
            }, durationRef)
        }

        /** 立即定位：取消待定的计时器、递增 epoch，关闭两个动画开关并直接写入位置。 */
        private fun snapRows(gridTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, gridSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, gridTo: Number, belowTo: Number) {
            if (!numberEquals(gridTimer.element, 0)) {
                clearTimeout(gridTimer.element)
                gridTimer.element = 0
            }
            // Bumping the counter invalidates any `armRows` callback already queued, because that
            // callback compares its captured value with this one.
            gridSeq.element += 1
            gridAnim.value = false
            belowAnim.value = false
            // Positions are written while both animation flags are off, so the view jumps there
            // instead of transitioning.
            gridShift.value = gridTo
            belowShift.value = belowTo
        }

        /** quiet 毫秒后若 epoch 未变则打开两个动画开关，再隔 16ms 继续后续处理。 */
        private fun armRows(gridSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, gridTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, cardIn: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, quiet: Number) {
            // Captures the epoch now; a `snapRows` call before the timer fires changes `gridSeq`,
            // and the callback then returns without enabling anything.
            val myArm = gridSeq.element
            if (!numberEquals(gridTimer.element, 0)) {
                clearTimeout(gridTimer.element)
                gridTimer.element = 0
            }
            // `gridTimer` holds whichever timer is current, first the quiet-period timer and
            // then the 16ms follow-up, so a single clear in either helper cancels both stages.
            gridTimer.element = setTimeout(fun() {
                if (!numberEquals(myArm, gridSeq.element)) {
                    return
                }
                gridAnim.value = true
                belowAnim.value = true
                // The follow-up waits one more frame after enabling the flags, and it passes along
                // the captured epoch.
                gridTimer.element = setTimeout(fun() {
                    armRowsLambda4Lambda3(gridTimer, myArm, gridSeq, cardIn, gridShift, belowShift)
                }, 16)
            }, quiet)
        }

        // ---- Month building, the month cache, measuring and the grid shift ----
        /*
         * Static helpers for a calendar month grid. They build padded weeks of day cells, fit them to a
         * fixed row count, cache built months, measure layout through selector queries to size rows and a
         * card, and sequence timers for grid shift animations. Shared state arrives as Ref or ObjectRef
         * holders, so several helpers mutate the same counters. Counters such as gridSeq, measureSeq
         * and armSeq act as generation tokens: a delayed callback compares the value it captured with the
         * current one and does nothing if a newer call has bumped it.
         */
        // Timer body armed by gen_armRows_fn: drops the timer handle and, unless a newer arm superseded it, turns cardIn on and zeroes both shifts.
        private fun armRowsLambda4Lambda3(gridTimer: ObjectRef<Number>, armSeq: Number, gridSeq: ObjectRef<Number>, cardIn: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>) {
            // The handle is cleared before the staleness check, so the holder shows no pending
            // timer even when this run is superseded.
            gridTimer.element = 0
            if (!numberEquals(armSeq, gridSeq.element)) {
                return
            }
            cardIn.value = true
            gridShift.value = 0
            belowShift.value = 0
        }
        /**
         * Captures gridSeq when scheduled. After settleDelay it turns off both animation flags,
         * raises cardIn and zeroes the offsets, but only if no shift or reset has happened since.
         */
        fun gen_scheduleShiftSettle_fn(gridSeq: ObjectRef<Number>, settleDelay: Number, gridShift: Ref<Number>, belowShift: Ref<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, cardIn: Ref<Boolean>) {
            val seq = gridSeq.element
            setTimeout({
                // a later shift or reset has bumped the counter, so this settle is stale
                if (!numberEquals(seq, gridSeq.element)) {
                    return@setTimeout
                }
                // Logs only when an offset was still nonzero, meaning this settle is recovering
                // leftover displacement.
                if (!numberEquals(gridShift.value, 0) || !numberEquals(belowShift.value, 0)) {
                    console.log("[calendar] 位移兜底回收 grid=" + gridShift.value.toString(10) + " below=" + belowShift.value.toString(10))
                }
                gridAnim.value = false
                belowAnim.value = false
                cardIn.value = true
                gridShift.value = 0
                belowShift.value = 0
            }, settleDelay)
        }
        /**
         * A timer value of 0 means none is held. Bumping gridSeq here invalidates any settle
         * already scheduled, and expandedRowAtOpen returns to -1 while the other accumulators
         * return to 0.
         */
        fun gen_resetGridShift_fn(gridTimer: ObjectRef<Number>, gridSeq: ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, lastRowShift: ObjectRef<Number>, lastRowPitch: ObjectRef<Number>, lastCardPush: ObjectRef<Number>, expandedRowAtOpen: ObjectRef<Number>) {
            if (!numberEquals(gridTimer.element, 0)) {
                clearTimeout(gridTimer.element)
                gridTimer.element = 0
            }
            // invalidates any settle callback still pending
            gridSeq.element++
            gridAnim.value = false
            belowAnim.value = false
            gridShift.value = 0
            belowShift.value = 0
            lastRowShift.element = 0
            lastRowPitch.element = 0
            lastCardPush.element = 0
            expandedRowAtOpen.element = -1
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
            // month clears the 6 cached ones and leaves 1, so the cache never exceeds 6. A forced
            // build (a rebuild after the to-dos, rest days or labels were loaded) clears it too, so
            // no month built from the earlier data comes back.
            if (forceRefresh || monthCache.size > 5) {
                monthCache.clear()
            }
            monthCache.set(key, nextCache)
            return preparedRows
        }

        // ---- The three-month strip, the selection, notes and time/repeat rows ----
        /*
         * Helpers for a calendar tab, kept as companion functions that receive the component's refs, flag
         * holders and callbacks as arguments. genRebuild lays out three months (previous, shown, next)
         * into one rows ref. genPatchSelection and genSyncSelectedState then mark the selected day and
         * work out its week index, label and to-do rows from that layout. A shared busy flag and a
         * deferred flag let genRebuildOrDefer postpone a rebuild, and the rebuild and patch steps run the
         * deferred callback once they finish. Notes and time/repeat metadata are flat arrays keyed by
         * "dayKey|title", loaded from and saved to local storage as JSON.
         */
        /**
         * Calls todayKey once, passes its key with year, month and forceRefresh to cacheMonth, then
         * hands the resulting week grid and rowCount to fitRows and returns what fitRows gives back.
         */
        open fun genMonthRows(fitRows: KFunction2<UTSArray<UTSArray<DayCell>>, Number, UTSArray<UTSArray<DayCell>>>, cacheMonth: KFunction4<Number, Number, String, Boolean, UTSArray<UTSArray<DayCell>>>, todayKey: KFunction0<String>, rowCount: Number, year: Number, month: Number, forceRefresh: Boolean): UTSArray<UTSArray<DayCell>> {
            return fitRows(cacheMonth(year, month, todayKey(), forceRefresh), rowCount) as UTSArray<UTSArray<DayCell>>;
        }
        /**
         * Reads only the shown month at index 1 of the three-month layout, then writes five output
         * refs: the selected week index, whether the day is a rest day, the label, and the to-do rows
         * for the selected day.
         */
        open fun genSyncSelectedState(rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, selectedKeyRef: Ref<String>, selectedIndexRef: Ref<Number>, restOnRef: Ref<Boolean>, restDaysRef: Ref<UTSArray<String>>, labelRef: Ref<String>, formatKey: KFunction1<String, String>, todayKey: KFunction0<String>, todoRef: Ref<UTSArray<TodoItem>>, rowsOutRef: Ref<UTSArray<TodoRow>>) {
            val monthRows = rowsRef.value[1];
            var selectedIndex: Number = (-1);
            run {
                var i: Number = 0;
                // There is no break, so the index of the last week holding the selected key wins,
                // and it stays -1 when no cell matches.
                while(i < (monthRows.length)){
                    run {
                        var j: Number = 0;
                        while(j < (monthRows[i].length)){
                            if (monthRows[i][j].key == selectedKeyRef.value) {
                                selectedIndex = i;
                            }
                            j++;
                        }
                    }
                    i++;
                }
            };
            selectedIndexRef.value = selectedIndex;
            // The rest flag is on only when the key is non-empty and listed in restDaysRef, whether
            // or not a cell of the shown month matched it.
            restOnRef.value = selectedKeyRef.value != "" && (restDaysRef.value.indexOf(selectedKeyRef.value) >= 0);
            // An empty key gets a fixed placeholder label and skips formatKey.
            labelRef.value = if (selectedKeyRef.value == "") {
                "未选日期";
            } else {
                formatKey(selectedKeyRef.value) as String;
            }
            val today = todayKey() as String;
            val rows = UTSArray<TodoRow>();
            run {
                var k: Number = 0;
                while(k < (todoRef.value.length)){
                    val item = todoRef.value[k];
                    if (item.dayKey == selectedKeyRef.value) {
                        rows.push(TodoRow(k = "" + item.dayKey + "|" + item.title + "|" + k.toString(10), i = k, day = item.dayKey, dayLabel = formatKey(item.dayKey) as String, title = item.title, completed = item.completed, overdue = !item.completed && item.dayKey < today));
                    }
                    k++;
                }
            };
            rowsOutRef.value = rows;
        }
        /**
         * Moves the selection marker without rebuilding the month. Every cell that is on is
         * cleared, then the cell whose key equals selectedKey is set. An empty or unknown key
         * therefore just clears the marker.
         */
        open fun genPatchSelection(rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, viewWeeksRef: Ref<UTSArray<UTSArray<DayCell>>>, syncSelectedState: KFunction0<Unit>, pendingOpen: kotlin.jvm.internal.Ref.BooleanRef, playCardOpen: KFunction0<Unit>, selectedKey: String) {
            val rows = rowsRef.value;
            // Only the shown month (index 1) carries the selection marker
            val monthRows = rows[1];
            run {
                var i: Number = 0;
                while(i < (monthRows.length)){
                    run {
                        val week = monthRows[i];
                        run {
                            var j: Number = 0;
                            while(j < (week.length)){
                                run {
                                    val cell = week[j];
                                    if (cell.isOn) {
                                        cell.isOn = false;
                                        // 8 is the length of " cell-on". For cls "cell cell-on x",
                                        // at is 4, and joining substring(0, 4) with substring(12)
                                        // gives "cell x".
                                        val at = cell.cls.indexOf(" cell-on");
                                        if (at >= 0) {
                                            cell.cls = cell.cls.substring(0, at) + cell.cls.substring(at + 8);
                                        }
                                    }
                                    if (cell.key == selectedKey) {
                                        cell.isOn = true;
                                        // The guard keeps the class from being appended twice when
                                        // the cell already carries it.
                                        if ((cell.cls.indexOf(" cell-on") < 0)) {
                                            cell.cls += " cell-on";
                                        }
                                    }
                                }
                                j++;
                            }
                        }
                    }
                    i++;
                }
            };
            // Both refs get a new outer array for the shown month and a new three-month array,
            // instead of the mutated one. The week arrays and cells inside are the same objects.
            val rowOne = monthRows.slice();
            rowsRef.value = _uA(rows[0], rowOne, rows[2]);
            viewWeeksRef.value = rowOne;
            syncSelectedState();
            // The flag is cleared before playCardOpen runs, so the deferred work fires once even if
            // it sets the flag again.
            if (pendingOpen.element) {
                pendingOpen.element = false;
                playCardOpen();
            }
        }
        /**
         * Builds weeks × 7 cells from blankCell. For example, 6 weeks give 42 cells, and 0 or a
         * negative count returns an empty array.
         */
        open fun genBlankMonthRows(weeks: Number, blankCell: KFunction0<DayCell>): UTSArray<UTSArray<DayCell>> {
            val rows = UTSArray<UTSArray<DayCell>>();
            run {
                var i: Number = 0;
                while(i < weeks){
                    val week = UTSArray<DayCell>();
                    run {
                        var j: Number = 0;
                        while(j < 7){
                            week.push(blankCell());
                            j++;
                        }
                    }
                    rows.push(week);
                    i++;
                }
            };
            return rows;
        }
        /**
         * Recomputes the whole three-month layout for yearRef/monthRef, and the order of steps
         * matters. First the label is set. Then the rows ref and the shown-month ref are replaced.
         * Only after that do applyRowH and syncSelectedState run, followed by the page snap and any
         * deferred work.
         */
        open fun genRebuild(yearRef: Ref<Number>, monthRef: Ref<Number>, labelRef: Ref<String>, months: UTSArray<String>, blankMonthRows: KFunction0<UTSArray<UTSArray<DayCell>>>, monthRows: KFunction3<Number, Number, Boolean, UTSArray<UTSArray<DayCell>>>, errorRef: Ref<String>, rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, viewWeeksRef: Ref<UTSArray<UTSArray<DayCell>>>, applyRowH: KFunction0<Unit>, syncSelectedState: KFunction0<Unit>, trackBusy: kotlin.jvm.internal.Ref.BooleanRef, pageWidthRef: Ref<Number>, offsetRef: Ref<Number>, animateRef: Ref<Boolean>, pendingOpen: kotlin.jvm.internal.Ref.BooleanRef, playCardOpen: KFunction0<Unit>) {
            var error: String = "";
            val year = yearRef.value;
            val month = monthRef.value;
            // months is read at month - 1, so month is expected in 1..12.
            labelRef.value = months[month - 1];
            // Month 1 of year y wraps to month 12 of y - 1 for the previous page. Month 12 wraps
            // to month 1 of y + 1 for the next page, and any other month keeps its year.
            val prevYear = if (numberEquals(month, 1)) {
                year - 1;
            } else {
                year;
            }
            val prevMonth = if (numberEquals(month, 1)) {
                12;
            } else {
                month - 1;
            }
            val nextYear = if (numberEquals(month, 12)) {
                year + 1;
            } else {
                year;
            }
            val nextMonth = if (numberEquals(month, 12)) {
                1;
            } else {
                month + 1;
            }
            // Blank grids are built first so that a throw in any later build still leaves usable
            // arrays. If the previous month throws, the shown month keeps its built grid, while
            // the previous and next months stay blank.
            var current = blankMonthRows() as UTSArray<UTSArray<DayCell>>;
            var previous = blankMonthRows() as UTSArray<UTSArray<DayCell>>;
            var next = blankMonthRows() as UTSArray<UTSArray<DayCell>>;
            try {
                current = monthRows(year, month, true) as UTSArray<UTSArray<DayCell>>;
                previous = monthRows(prevYear, prevMonth, true) as UTSArray<UTSArray<DayCell>>;
                next = monthRows(nextYear, nextMonth, true) as UTSArray<UTSArray<DayCell>>;
            }
            catch (e: Throwable) {
                // Only the first failure is caught, because the remaining builds in the try block
                // are skipped.
                error = "" + e;
            }
            errorRef.value = if (error != "") {
                "日历数据出错：" + error;
            } else {
                "";
            }
            // Previous, current and next month, the current one in the middle
            rowsRef.value = _uA(previous, current, next);
            viewWeeksRef.value = rowsRef.value[1];
            applyRowH();
            syncSelectedState();
            // Snap back to the middle page without animation
            if (!trackBusy.element && pageWidthRef.value > 0 && !numberEquals(offsetRef.value, -pageWidthRef.value)) {
                animateRef.value = false;
                offsetRef.value = -pageWidthRef.value;
            }
            // Same one-shot pattern as in genPatchSelection: clear the flag, then run the queued
            // work.
            if (pendingOpen.element) {
                pendingOpen.element = false;
                playCardOpen();
            }
        }
        /**
         * When busy, only the deferred flag is raised and rebuild is not called. A later step that
         * checks that flag runs the postponed work.
         */
        open fun genRebuildOrDefer(busy: kotlin.jvm.internal.Ref.BooleanRef, deferred: kotlin.jvm.internal.Ref.BooleanRef, rebuild: KFunction0<Unit>) {
            if (busy.element) {
                deferred.element = true;
            } else {
                rebuild();
            }
        }
        /**
         * notes is reset to empty before reading, so a missing key, an empty value, the text
         * "undefined", a null parse or any thrown error all leave an empty list rather than stale
         * data.
         */
        open fun genLoadNotes(notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, storageKey: String) {
            notes.element = UTSArray<NoteRow>();
            try {
                val raw = getStorageSync(storageKey);
                val txt = if (raw == null) {
                    "";
                } else {
                    "" + raw.toString(10);
                };
                if (txt != "" && txt != "undefined") {
                    val parsed = JSON.parse<UTSArray<NoteRow>>(txt);
                    if (parsed != null) {
                        notes.element = parsed;
                    }
                }
            }
            catch (e: Throwable) {
                notes.element = UTSArray<NoteRow>();
                console.log("[calendar] 读备注失败：" + e);
            }
        }
        /**
         * A failed write is only logged, and the in-memory list keeps its contents.
         */
        open fun genPersistNotes(storageKey: String, notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>) {
            try {
                setStorageSync(storageKey, JSON.stringify(notes.element));
            }
            catch (e: Throwable) {
                console.log("[calendar] 备注落盘失败：" + e);
            }
        }
        /**
         * Linear search for the exact composite key "dayKey|suffix". It returns the first matching
         * position, or -1 when nothing matches or the list is empty.
         */
        open fun genNoteIndex(notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, dayKey: String, title: String): Number {
            val wanted = "" + dayKey + "|" + title;
            run {
                var i: Number = 0;
                while(i < (notes.element.length)){
                    if (notes.element[i].k == wanted) {
                        return i;
                    }
                    i++;
                }
            };
            return -1;
        }
        /**
         * A missing note reads as an empty string, so callers cannot tell an absent note from an
         * empty one.
         */
        open fun genNoteOf(indexOf: KFunction2<String, String, Number>, notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, dayKey: String, title: String): String {
            val index = indexOf(dayKey, title);
            if (index < 0) {
                return "";
            }
            return notes.element[index].v;
        }
        /**
         * Text is trimmed first, and text that is only whitespace deletes the note. A deletion
         * calls onChanged only when a row actually existed. An insert or update always calls it,
         * even when the stored text is unchanged.
         */
        open fun genSetNote(indexOf: KFunction2<String, String, Number>, notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, onChanged: KFunction0<Unit>, dayKey: String, title: String, text: String) {
            val cleaned = text.trim();
            val index = indexOf(dayKey, title);
            if (cleaned == "") {
                if (index >= 0) {
                    notes.element.splice(index, 1);
                    onChanged();
                }
                return;
            }
            if (index < 0) {
                notes.element.push(NoteRow(k = "" + dayKey + "|" + title, v = cleaned));
            } else {
                notes.element[index].v = cleaned;
            }
            onChanged();
        }
        /**
         * Same reset, read and parse pattern as genLoadNotes, applied to the metadata list under
         * its own storage key.
         */
        open fun genLoadMeta(meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, storageKey: String) {
            meta.element = UTSArray<MetaRow>();
            try {
                val raw = getStorageSync(storageKey);
                val txt = if (raw == null) {
                    "";
                } else {
                    "" + raw.toString(10);
                };
                if (txt != "" && txt != "undefined") {
                    val parsed = JSON.parse<UTSArray<MetaRow>>(txt);
                    if (parsed != null) {
                        meta.element = parsed;
                    }
                }
            }
            catch (e: Throwable) {
                meta.element = UTSArray<MetaRow>();
                console.log("[calendar] 读时间/重复失败：" + e);
            }
        }
        /**
         * As with notes, a failed write is only logged and the in-memory metadata stays as it is.
         */
        open fun genPersistMeta(storageKey: String, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>) {
            try {
                setStorageSync(storageKey, JSON.stringify(meta.element));
            }
            catch (e: Throwable) {
                console.log("[calendar] 时间/重复落盘失败：" + e);
            }
        }
        /**
         * Same first-match search as genNoteIndex, run over the metadata list, and it returns -1
         * when the key is absent.
         */
        open fun genMetaIndexOf(meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String): Number {
            val wanted = "" + dayKey + "|" + title;
            run {
                var i: Number = 0;
                while(i < (meta.element.length)){
                    if (meta.element[i].k == wanted) {
                        return i;
                    }
                    i++;
                }
            };
            return -1;
        }
        /**
         * Returns the row object held in the list, or null when the key is absent.
         */
        open fun genMetaOf(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String): MetaRow? {
            val index = indexOf(dayKey, title);
            if (index < 0) {
                return null;
            }
            return meta.element[index];
        }
        /**
         * The triple of empty time, repeat "NONE" and empty end counts as no metadata, so it
         * removes the row instead of storing it. Any other value replaces the whole row. Nothing
         * is persisted here, so genPersistMeta has to be called separately.
         */
        open fun genWriteMeta(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String, t: String, r: String, e: String) {
            val index = indexOf(dayKey, title);
            if (((t == "") && (r == "NONE")) && (e == "")) {
                if (index >= 0) {
                    meta.element.splice(index, 1);
                }
                return;
            }
            if (index < 0) {
                meta.element.push(MetaRow(k = "" + dayKey + "|" + title, t = t, r = r, e = e));
            } else {
                meta.element[index] = MetaRow(k = "" + dayKey + "|" + title, t = t, r = r, e = e);
            }
        }
        /**
         * The target is looked up only after the source row is spliced out, so its index refers to
         * the shortened list. An existing target row is overwritten with the moved values. Moving
         * a key onto itself re-adds it at the end, and a missing source changes nothing.
         */
        open fun genMoveMeta(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String, newDayKey: String, newTitle: String) {
            val index = indexOf(dayKey, title);
            if (index < 0) {
                return;
            }
            val row = meta.element[index];
            meta.element.splice(index, 1);
            val targetIndex = indexOf(newDayKey, newTitle);
            if (targetIndex < 0) {
                meta.element.push(MetaRow(k = "" + newDayKey + "|" + newTitle, t = row.t, r = row.r, e = row.e));
            } else {
                meta.element[targetIndex] = MetaRow(k = "" + newDayKey + "|" + newTitle, t = row.t, r = row.r, e = row.e);
            }
        }

        // ---- Loading from the widget's store and the server, refresh, the track ----
        /**
         * Helper routines for the calendar tab: end time building, todo snapshot
         * storage, local and cloud loading, refresh and retry flow, day row lookup,
         * track styling, and the month-settling logic that shifts the visible window.
         */

        // 开始时间后推 30 分钟作为结束时间；跨过当天则取当天最后一秒
        fun endTimeOf(pad: (Number) -> String, date: String, t: String): String {
            if (t == "") {
                return date + " 23:59:59"
            }
            var h = (parseInt(t.substring(0 as Number, 2 as Number)))
            var m = (parseInt(t.substring(3 as Number, 5 as Number)) + 30)
            if (m >= 60) {
                m -= 60
                h += 1
            }
            if (h > 23) {
                return (date + " 23:59:59")
            }
            return date + " " + pad(h) + ":" + pad(m) + ":00"
        }
        fun readTodoSnapshot(key: String): UTSArray<TodoItem> {
            try {
                val raw = uni_getStorageSync(key)
                // The stored value is turned into text, so both null and the literal "undefined"
                // count as nothing stored.
                val s = if (raw == null) "" else "" + raw.toString(10)
                if (s == "" || s == "undefined") {
                    return utsArrayOf<TodoItem>()
                }
                // A null parse result falls back to an empty list, and read or parse exceptions
                // are swallowed below.
                return (JSON.parse<UTSArray<TodoItem>>(s) ?: utsArrayOf<TodoItem>())
            } catch (_e: Throwable) {
                // 读取或解析失败时返回空列表
            }
            return utsArrayOf<TodoItem>()
        }
        fun saveTodoSnapshot(key: String, list: UTSArray<TodoItem>) {
            try {
                // The whole list is serialized under one key, replacing any earlier snapshot; a
                // failure is only logged.
                uni_setStorageSync(key, JSON.stringify(list))
            } catch (_e: Throwable) {
                console.log("[calendar] 待办快照落盘失败：" + _e)
            }
        }
        fun loadLocal(widgetEnabled: Boolean, todos: Ref<UTSArray<TodoItem>>, saveSnapshot: (UTSArray<TodoItem>) -> Unit, getLocalSnapshot: () -> UTSArray<TodoItem>, restDays: Ref<UTSArray<String>>, labelsMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>) {
            if (widgetEnabled) {
                try {
                    val r = uts.sdk.modules.ytWidget.getAllTodos()
                    val list = (JSON.parse<UTSArray<TodoItem>>(r) ?: utsArrayOf<TodoItem>())
                    todos.value = list
                    // A fresh native list is saved so that a later failed read has a snapshot to
                    // use.
                    saveSnapshot(list)
                    console.log("[calendar] 本地 " + list.length.toString(10) + " 条")
                } catch (_e: Throwable) {
                    todos.value = (getLocalSnapshot())
                    console.log(("[calendar] 读本地失败：" + _e.toString()) + "；改用快照 " + todos.value.length.toString(10) + " 条")
                }
                var rd = utsArrayOf<String>()
                try {
                    val r = uts.sdk.modules.ytWidget.loadRestDays()
                    var i: Number = 0
                    while (i < r.length) {
                        rd.push("" + r[i])
                        i++
                    }
                } catch (_e: Throwable) {
                    rd = utsArrayOf<String>()
                }
                restDays.value = rd
                try {
                    val ld = uts.sdk.modules.ytWidget.allDayLabels()
                    labelsMap.element = ld
                } catch (_e: Throwable) {
                    labelsMap.element = Map<String, String>()
                }
            }
        }
        fun windowStart(keyOf: (Number, Number, Number) -> String, cursorYear: Ref<Number>, cursorMonth: Ref<Number>, todayMonthStart: () -> String): String {
            val s = keyOf(cursorYear.value, cursorMonth.value, 1)
            val f = todayMonthStart()
            // This compares strings, so it relies on keyOf producing fixed-width keys that sort
            // like dates.
            return if (s < f) {
                s
            } else {
                f
            }
        }
        fun windowEnd(keyOf: (Number, Number, Number) -> String, cursorYear: Ref<Number>, cursorMonth: Ref<Number>, daysInMonth: (Number, Number) -> Number, todayKey: () -> String): String {
            val s = keyOf(cursorYear.value, cursorMonth.value, daysInMonth(cursorYear.value, cursorMonth.value))
            // The end is the later of the cursor month's last day and 30 days after today.
            val f = shiftDaysKey(todayKey(), 30)
            return if (s > f) {
                s
            } else {
                f
            }
        }
        fun syncCloud(syncState: Ref<Boolean>, syncMsg: Ref<String>, syncInFlight: kotlin.jvm.internal.Ref.BooleanRef, syncLoading: Ref<Boolean>, syncTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, cloudTimeoutMs: Number, windowStart: () -> String, windowEnd: () -> String, remoteIds: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>, writeMeta: (String, String, String, String, Any?) -> Unit, persistMeta: () -> Unit, todos: Ref<UTSArray<TodoItem>>, saveTodoSnapshot: (UTSArray<TodoItem>) -> Unit, rebuildOrDefer: () -> Unit, gridErr: Ref<String>) {
            // 无凭证时不连云端，只提示
            if (!hasCredential()) {
                syncState.value = false
                syncMsg.value = "未连云端：回首页进一次工作台，凭证会自动传过来"
                return
            }
            // 重入保护
            if (syncInFlight.element) {
                return
            }
            syncInFlight.element = true
            syncLoading.value = true
            // Any older watchdog is cleared first, so only one timer is ever live.
            if (!numberEquals(syncTimer.element, 0)) {
                clearTimeout(syncTimer.element)
                syncTimer.element = 0
            }
            // 看门狗：超时仍未回调时自行释放同步状态
            syncTimer.element = setTimeout(fun() {
                syncTimer.element = 0
                // If the response has already arrived, syncInFlight is false and the timeout does
                // nothing.
                if (!syncInFlight.element) {
                    return
                }
                syncInFlight.element = false
                syncLoading.value = false
                syncState.value = false
                syncMsg.value = "云端读取超时，点这里重试"
                console.log("[calendar] 云端同步超时")
            }, cloudTimeoutMs)
            // The response clears the watchdog and the flags even on failure. Because it does not
            // check syncInFlight, a reply arriving after the timeout is still processed.
            syncWindow(windowStart(), windowEnd()).then(fun(r: SyncResult) {
                if (!numberEquals(syncTimer.element, 0)) {
                    clearTimeout(syncTimer.element)
                    syncTimer.element = 0
                }
                syncInFlight.element = false
                syncLoading.value = false
                if (!r.ok) {
                    syncState.value = false
                    syncMsg.value = "云端读取失败：" + r.msg
                    console.log("[calendar] 云端失败：" + r.msg)
                    return
                }
                // remoteIds is replaced only on success, so a failed sync keeps the previous ids.
                remoteIds.element = r.ids
                syncState.value = true
                syncMsg.value = "云端已同步 · " + r.count.toString(10) + " 条"
                console.log("[calendar] 云端 " + r.count.toString(10) + " 条（" + windowStart() + " ~ " + windowEnd() + "）")
                markSynced()
                // 按 日期|标题 去重，并写入时间与重复规则
                val cloudTodos = utsArrayOf<TodoItem>()
                val seen = utsArrayOf<String>()
                var i: Number = 0
                while (i < r.rows.length) {
                    val ev = r.rows[i]
                    val d = dayOf(ev.startTime)
                    val k = (d + "|") + ev.title
                    if (d != "" && !numberEquals(ev.status, 0) && seen.indexOf(k) < 0) {
                        seen.push(k)
                        cloudTodos.push(TodoItem(d, ev.title, numberEquals(ev.status, 2)))
                        try {
                            // All-day events pass an empty time, and a blank repeatType becomes
                            // "NONE". Each write is wrapped so that one failure does not stop the
                            // loop.
                            writeMeta(d, ev.title, if (ev.allDay) "" else timeOf(ev.startTime), if (ev.repeatType == "") "NONE" else ev.repeatType, ev.repeatEndDate)
                        } catch (_e: Throwable) {
                            console.log("[calendar] 写时间/重复失败：" + _e)
                        }
                    }
                    i++
                }
                persistMeta()
                todos.value = cloudTodos
                saveTodoSnapshot(cloudTodos)
                try {
                    rebuildOrDefer()
                } catch (_e: Throwable) {
                    gridErr.value = "日历重建出错：" + _e
                    console.log("[calendar] 重建失败：" + _e)
                }
            })
        }
        fun refresh(syncTodayChip: () -> Unit, widgetEnabled: Boolean, syncCloud: () -> Unit, loadNotes: () -> Unit, loadMeta: () -> Unit, loadLocal: () -> Unit, rebuildOrDefer: () -> Unit, gridErr: Ref<String>) {
            syncTodayChip()
            if (!widgetEnabled) {
                return
            }
            syncCloud()
            loadNotes()
            loadMeta()
            loadLocal()
            try {
                // A rebuild error is shown through gridErr instead of propagating to the
                // caller.
                rebuildOrDefer()
            } catch (_e: Throwable) {
                gridErr.value = "日历重建出错：" + _e
                console.log("[calendar] 重建失败：" + _e)
            }
        }
        fun retrySync(syncLoading: Ref<Boolean>, syncCloud: () -> Unit) {
            // syncLoading stays true while a sync runs, so taps during it are ignored.
            if (syncLoading.value) {
                return
            }
            syncCloud()
        }
        // 返回包含指定日期的周行下标，找不到返回 -1
        fun findRow(weeks: UTSArray<UTSArray<DayCell>>, todayKey: String): Number {
            // An empty key returns -1 without scanning. Otherwise the first week containing the
            // key wins.
            if (todayKey == "") {
                return -1
            }
            var wi: Number = 0
            while (wi < weeks.length) {
                var di: Number = 0
                while (di < weeks[wi].length) {
                    if (weeks[wi][di].key == todayKey) {
                        return wi
                    }
                    di++
                }
                wi++
            }
            return -1
        }
        fun trackStyle(pageWidth: Ref<Number>, animating: Ref<Boolean>, animMs: Number, slideX: Ref<Number>): String {
            // The track is three pages wide, holding the previous, current and next panes.
            // Duration 0 when not animating makes position resets jump instead of slide.
            val trackW = pageWidth.value * 3
            val dur: Number = if (!animating.value) {
                0
            } else {
                animMs
            }
            return (((((("width: " + trackW.toString(10)) + "px; ") + "transform: translateX(") + slideX.value.toString(10)) + "px); ") + "transition-property: transform; ") + "transition-duration: " + dur.toString(10) + "ms; " + "transition-timing-function: ease-out;"
        }
        // 滑动结束后按方向切换月份，重排三屏窗口并把位移复位到中间
        fun applySettledMonth(trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, trackAnim: Ref<Boolean>, trackX: Ref<Number>, pageWidth: Ref<Number>, trackBusy: kotlin.jvm.internal.Ref.BooleanRef, year: Ref<Number>, month: Ref<Number>, monthTitle: Ref<String>, monthNames: UTSArray<String>, monthRows: (Number, Number, Boolean) -> UTSArray<UTSArray<DayCell>>, viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, applyRowH: () -> Unit, syncSelectedState: () -> Unit, trackDecided: kotlin.jvm.internal.Ref.BooleanRef, pendingRebuild: kotlin.jvm.internal.Ref.BooleanRef, rebuild: () -> Unit, dir: Number) {
            // With fewer than three panes, the view is only recentred and trackBusy cleared; the
            // month is not changed.
            if (trackMonths.value.length < 3) {
                trackAnim.value = false
                trackX.value = -pageWidth.value
                trackBusy.element = false
                return
            }
            // A positive dir moves forward, so the right pane becomes the new month.
            val newMonthWeeks = if (dir > 0) trackMonths.value[2]!! else trackMonths.value[0]!!
            val center = trackMonths.value[1]!!
            var y = year.value
            var m = month.value + dir
            // For example, December with dir 1 gives m 13, which wraps to January of the next
            // year. January with dir -1 gives December of the previous year.
            if (m < 1) {
                m = 12
                y -= 1
            }
            if (m > 12) {
                m = 1
                y += 1
            }
            // Only one new neighbour is rendered, and the old centre is reused on the side just
            // left. For example, moving forward to March gives the window [old February, March,
            // newly rendered April].
            val py = if (numberEquals(m, 1)) y - 1 else y
            val pm: Number = if (numberEquals(m, 1)) 12 else m - 1
            val ny = if (numberEquals(m, 12)) y + 1 else y
            val nm: Number = if (numberEquals(m, 12)) 1 else m + 1
            year.value = y
            month.value = m
            // m runs from 1 to 12, so monthNames needs twelve entries.
            monthTitle.value = monthNames[m - 1]
            trackMonths.value = utsArrayOf(if (dir > 0) {
                center
            } else {
                monthRows(py, pm, false)
            }, newMonthWeeks, if (dir > 0) {
                monthRows(ny, nm, false)
            } else {
                center
            })
            viewWeeks.value = newMonthWeeks
            applyRowH()
            syncSelectedState()
            trackAnim.value = false
            // trackAnim is already false here, so this recentring is applied without a transition.
            trackX.value = -pageWidth.value
            // trackBusy and trackDecided are cleared 50 ms later, after the reset. A deferred rebuild
            // runs only then, so it does not start in the middle of settling.
            setTimeout(fun() {
                trackBusy.element = false
                trackDecided.element = false
                // 有推迟的重建时再执行
                if (pendingRebuild.element) {
                    pendingRebuild.element = false
                    rebuild()
                }
            }, 50)
        }

        // ---- Touch, sliding, jumping to today, selecting and expanding a day ----
        /*
         * Touch, slide, selection and expand/collapse handlers for a month calendar laid out as a strip of
         * three pages. Every piece of state comes in as a shared reference (BooleanRef, ObjectRef or Ref)
         * owned by the caller, so the same references must reach onTrackStart, onTrackMove, onTrackEnd and
         * onTrackCancel for one gesture. The touch handlers move slideOffset around a resting value of
         * -width and then either call onSlide or snap back. slideMonth, startSlide, jumpToday,
         * applySelect, selectDay and toggleExpand change the displayed month or the selected key, and
         * playExpand and playCollapse drive the expand and collapse animation through callbacks. A locked
         * flag makes almost every entry point return early.
         */
        // Calendar gesture, slide, month jump, selection and expand/collapse handlers.
        /**
         * Refuses while locked, for direction 0, for a width that is not positive, or when
         * trackMonths has fewer than three pages. Otherwise it sets locked, collapses an expanded
         * view and turns slideActive on. For width 350, direction 1 moves slideOffset to -700 (next
         * page) and direction -1 moves it to 0 (previous page), while the resting value is -350.
         */
        fun startSlide(locked: BooleanRef, pageWidth: Ref<Number>, trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, pendingOpen: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, slideActive: Ref<Boolean>, slideMs: Number, slideOffset: Ref<Number>, onSlide: (direction: Number) -> Unit, direction: Number) {
            if (locked.element || numberEquals(direction, 0)) {
                return
            }
            var width: Number = pageWidth.value
            if (width <= 0 || trackMonths.value.length < 3) {
                return
            }
            locked.element = true
            pendingOpen.element = false
            if (expanded.value) {
                expanded.value = false
                onCollapse()
            }
            slideActive.value = true
            // The offset change waits one 16 ms timer, so it lands after slideActive has been set.
            setTimeout(fun(){
                slideOffset.value = if (direction > 0) {
                    width * -2
                } else {
                    0
                }
            }
            , 16)
            // onSlide runs after the offset move, for example at 380 ms when slideMs is 300.
            setTimeout(fun(){
                onSlide(direction)
            }
            , slideMs + 80)
        }
        /**
         * Ignores events without touches. Otherwise it marks the gesture as tracking and resets the
         * start point, delta and axis flags for a new drag.
         */
        fun onTrackStart(tracking: BooleanRef, ignored: BooleanRef, locked: BooleanRef, startX: ObjectRef<Number>, startY: ObjectRef<Number>, deltaX: ObjectRef<Number>, axisLocked: BooleanRef, horizontal: BooleanRef, slideActive: Ref<Boolean>, event: UniTouchEvent) {
            if (numberEquals(event.touches.length, 0)) {
                return
            }
            tracking.element = true
            // A gesture that begins while a slide is locked is flagged as ignored, and onTrackEnd and
            // onTrackCancel then discard it without snapping.
            ignored.element = locked.element
            if (ignored.element) {
                return
            }
            startX.element = event.touches[0].clientX
            startY.element = event.touches[0].clientY
            deltaX.element = 0
            axisLocked.element = false
            horizontal.element = false
            slideActive.value = false
        }
        /**
         * Returns at once when there are no touches or the gesture is ignored. While locked it only
         * marks the gesture ignored, and nothing happens without a positive width.
         */
        fun onTrackMove(ignored: BooleanRef, locked: BooleanRef, width: Ref<Number>, startX: ObjectRef<Number>, startY: ObjectRef<Number>, axisLocked: BooleanRef, horizontal: BooleanRef, deltaX: ObjectRef<Number>, slideOffset: Ref<Number>, event: UniTouchEvent) {
            if (numberEquals(event.touches.length, 0) || ignored.element) {
                return
            }
            if (locked.element) {
                ignored.element = true
                return
            }
            if (width.value <= 0) {
                return
            }
            var currentX: Number = event.touches[0].clientX - startX.element
            var currentY: Number = event.touches[0].clientY - startY.element
            // Decide the drag axis once the finger has moved far enough
            if (!axisLocked.element) {
                // Below 5 px of horizontal travel the axis stays undecided and later moves try again.
                if (Math.abs(currentX) < 5) {
                    return
                }
                // The axis is fixed on the first qualifying move. The drag counts as horizontal only
                // if the x travel is at least 1.2 times the y travel: with x=10 and y=9, 10 < 10.8, so
                // the drag is treated as vertical and ignored until it ends.
                axisLocked.element = true
                if (Math.abs(currentX) < Math.abs(currentY) * 1.2) {
                    return
                }
                horizontal.element = true
            }
            if (!horizontal.element) {
                return
            }
            // Limits the delta to one page each way. With width 350, a drag of 500 becomes 350, so
            // slideOffset stays between -700 and 0.
            if (currentX > width.value) {
                currentX = width.value
            }
            if (currentX < -width.value) {
                currentX = -width.value
            }
            deltaX.element = currentX
            // Adds the delta to the resting position -width.
            slideOffset.value = -width.value + currentX
        }
        /**
         * Reads and clears tracking and ignored first, so every exit leaves those two flags reset.
         */
        fun onTrackEnd(tracking: BooleanRef, ignored: BooleanRef, deltaX: ObjectRef<Number>, horizontal: BooleanRef, axisLocked: BooleanRef, locked: BooleanRef, width: Ref<Number>, slideEnd: ObjectRef<Number>, onSlide: (direction: Number) -> Unit, slideActive: Ref<Boolean>, slideOffset: Ref<Number>, startX: ObjectRef<Number>, startY: ObjectRef<Number>, event: UniTouchEvent) {
            var hasActive: Boolean = tracking.element
            var wasIgnored: Boolean = ignored.element
            tracking.element = false
            ignored.element = false
            // A gesture that never started, or was flagged as ignored, only clears the per-gesture
            // fields.
            if (!hasActive || wasIgnored) {
                deltaX.element = 0
                horizontal.element = false
                axisLocked.element = false
                return
            }
            if (locked.element) {
                deltaX.element = 0
                horizontal.element = false
                axisLocked.element = false
                return
            }
            var offset: Number = width.value
            var horizontalMoved: Boolean = horizontal.element
            // tapMoved records whether an axis was decided. If it was but the drag was not horizontal,
            // the flick check below is skipped.
            var tapMoved: Boolean = axisLocked.element
            horizontal.element = false
            axisLocked.element = false
            if (horizontalMoved) {
                var moveX: Number = deltaX.element
                deltaX.element = 0
                // slideEnd is set to 600 ms past now for every horizontal release, whether the drag
                // slides or snaps back.
                slideEnd.element = Date.now() + 600
                // A drag must pass 22% of the width: with width 350 it needs more than 77 px. A
                // leftward (negative) drag gives direction 1 and a rightward drag gives -1.
                if (offset > 0 && Math.abs(moveX) > offset * 0.22) {
                    onSlide(if (moveX < 0) { 1 } else { -1 })
                    return
                }
                // A short drag snaps back to the resting -width with slideActive on.
                slideActive.value = true
                slideOffset.value = -offset
                return
            }
            if (tapMoved || numberEquals(event.changedTouches.length, 0)) {
                return
            }
            var endX: Number = event.changedTouches[0].clientX - startX.element
            var endY: Number = event.changedTouches[0].clientY - startY.element
            // Covers a quick flick where no move ever fixed the axis. It needs more than 48 px
            // horizontally and more than 1.4 times the vertical travel: endX -60 with endY 40 gives 60
            // > 56, so onSlide(1).
            if (offset > 0 && Math.abs(endX) > 48 && Math.abs(endX) > Math.abs(endY) * 1.4) {
                slideEnd.element = Date.now() + 600
                onSlide(if (endX < 0) { 1 } else { -1 })
            }
        }
        /**
         * Always clears the gesture fields. It snaps the strip back to -width unless the gesture was
         * flagged as ignored, a slide is locked or the width is not positive.
         */
        fun onTrackCancel(ignored: BooleanRef, tracking: BooleanRef, deltaX: ObjectRef<Number>, horizontal: BooleanRef, axisLocked: BooleanRef, locked: BooleanRef, width: Ref<Number>, slideActive: Ref<Boolean>, slideOffset: Ref<Number>) {
            var wasIgnored: Boolean = ignored.element
            tracking.element = false
            ignored.element = false
            deltaX.element = 0
            horizontal.element = false
            axisLocked.element = false
            if (wasIgnored || locked.element || width.value <= 0) {
                return
            }
            slideActive.value = true
            slideOffset.value = -width.value
        }
        /**
         * Same gate and collapse as startSlide, but it calls onSlide immediately without touching
         * slideOffset.
         */
        fun slideMonth(locked: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, onSlide: (direction: Number) -> Unit, direction: Number) {
            if (locked.element || numberEquals(direction, 0)) {
                return
            }
            if (expanded.value) {
                expanded.value = false
                onCollapse()
            }
            onSlide(direction)
        }
        /**
         * Collapses unconditionally, even when not expanded, then moves to the current month. getMonth
         * is zero-based, so 1 is added, and todayKey runs only after year and month are assigned.
         */
        fun jumpToday(locked: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, year: Ref<Number>, month: Ref<Number>, key: Ref<String>, todayKey: () -> String, onRefresh: () -> Unit) {
            if (locked.element) {
                return
            }
            var today: Date = Date()
            expanded.value = false
            onCollapse()
            year.value = today.getFullYear()
            month.value = today.getMonth() + 1
            key.value = todayKey()
            onRefresh()
        }
        /**
         * Reads the year from characters 0 to 3 and the month from characters 5 and 6, fitting a key
         * shaped yyyy-MM-dd. pendingOpen is only ever set to true here, never cleared, when the month
         * differs or rowInView(key) differs from selectedRowIndex.
         */
        fun applySelect(year: Ref<Number>, month: Ref<Number>, rowInView: (key: String) -> Number, selectedRowIndex: Ref<Number>, pendingOpen: BooleanRef, selectedKey: Ref<String>, cardMinH: Ref<Number>, resolveCardH: (row: Number) -> Number, expanded: Ref<Boolean>, refresh: () -> Unit, patchSelection: (key: String) -> Unit, key: String) {
            var nextYear: Number = parseInt(key.substring(0, 4))
            var nextMonth: Number = parseInt(key.substring(5, 7))
            var sameMonth: Boolean = numberEquals(nextYear, year.value) && numberEquals(nextMonth, month.value)
            if (!sameMonth || !numberEquals(rowInView(key), selectedRowIndex.value)) {
                pendingOpen.element = true
            }
            if (!sameMonth) {
                year.value = nextYear
                month.value = nextMonth
            }
            selectedKey.value = key
            // cardMinH always receives resolveCardH(rowInView(key)), even when the month is
            // unchanged.
            cardMinH.value = resolveCardH(rowInView(key))
            expanded.value = true
            if (!sameMonth) {
                refresh()
            } else {
                patchSelection(key)
            }
        }
        /**
         * Stores rowShift and rowPitch as the start values, derives the card height from row and sets
         * lastCardPush to that height plus cardGap. The first frame's y is -lastCardPush only when
         * rowPitch is positive. If both are not positive, it calls scheduleShiftSettle and stops.
         */
        fun playExpand(lastRowShift: ObjectRef<Number>, lastRowPitch: ObjectRef<Number>, resolveCardH: (max: Number) -> Number, cardMinH: Ref<Number>, cardGap: Number, lastCardPush: ObjectRef<Number>, expandedRowAtOpen: ObjectRef<Number>, pendingOpen: BooleanRef, snapRows: (x: Number, y: Number) -> Unit, applySelect: (key: String) -> Unit, scheduleShiftSettle: () -> Unit, gridSeq: ObjectRef<Number>, armRows: (delay: Number) -> Unit, animArmMs: Number, animSettleMs: Number, measureCardPush: (callback: (push: Number) -> Unit) -> Unit, key: String, row: Number, rowShift: Number, rowPitch: Number) {
            lastRowShift.element = rowShift
            lastRowPitch.element = rowPitch
            var nextOffset: Number = resolveCardH(row)
            cardMinH.value = nextOffset
            lastCardPush.element = nextOffset + cardGap
            expandedRowAtOpen.element = row
            pendingOpen.element = true
            snapRows(lastRowShift.element, if (lastRowPitch.element > 0) { -lastCardPush.element } else { 0 })
            applySelect(key)
            if (lastRowShift.element <= 0 && lastRowPitch.element <= 0) {
                scheduleShiftSettle()
                return
            }
            // Captures gridSeq.element as a token. If gridSeq.element changes before the delayed
            // callbacks run, they return without effect.
            var seq: Number = gridSeq.element
            armRows(animArmMs)
            if (lastRowPitch.element > 0) {
                // Skip stale callbacks once another animation has started
                setTimeout(fun(){
                    if (!numberEquals(seq, gridSeq.element)) {
                        return
                    }
                    measureCardPush(fun(push: Number){
                        if (!numberEquals(seq, gridSeq.element)) {
                            return
                        }
                        lastCardPush.element = push
                    }
                    )
                }
                , animSettleMs)
            }
            // scheduleShiftSettle runs straight away, before the delayed tick and the push update.
            scheduleShiftSettle()
        }
        /**
         * The offset becomes -lastRowShift only when lastRowShift is positive and selectedRowIndex
         * equals expandedRowAtOpen. The height is lastCardPush when positive, otherwise cardPush.
         */
        fun playCollapse(gridSeq: ObjectRef<Number>, lastRowShift: ObjectRef<Number>, selectedRowIndex: Ref<Number>, expandedRowAtOpen: ObjectRef<Number>, lastCardPush: ObjectRef<Number>, cardPush: Number, lastRowPitch: ObjectRef<Number>, expanded: Ref<Boolean>, snapRows: (offsetY: Number, height: Number) -> Unit, syncSelectedState: () -> Unit, armRows: (delay: Number) -> Unit, animArmMs: Number, scheduleShiftSettle: () -> Unit) {
            gridSeq.element += 1
            var nextFrame: Number = gridSeq.element
            var nextOffset: Number = 0
            if (lastRowShift.element > 0 && numberEquals(selectedRowIndex.value, expandedRowAtOpen.element)) {
                nextOffset = -lastRowShift.element
            }
            var nextHeight: Number = if (lastCardPush.element > 0) {
                lastCardPush.element
            } else {
                cardPush
            }
            // Resets the expansion fields before notifying. expandedRowAtOpen becomes -1 while the
            // others become 0.
            lastRowShift.element = 0
            lastRowPitch.element = 0
            lastCardPush.element = 0
            expandedRowAtOpen.element = -1
            expanded.value = false
            snapRows(nextOffset, nextHeight)
            syncSelectedState()
            // armRows(animArmMs) runs only when there is a non-zero offset or height to animate, and
            // scheduleShiftSettle always runs.
            if (!numberEquals(nextOffset, 0) || !numberEquals(nextHeight, 0)) {
                armRows(animArmMs)
            }
            scheduleShiftSettle()
        }
        /**
         * Ignores taps while locked or before the timestamp in swipeGuardUntil.element, in
         * milliseconds compared with Date.now().
         */
        fun selectDay(locked: BooleanRef, swipeGuardUntil: ObjectRef<Number>, expanded: Ref<Boolean>, selectedKey: Ref<String>, playCollapse: () -> Unit, rowInView: (key: String) -> Number, measureRows: (lines: Number, onDone: (rowShift: Number, rowPitch: Number) -> Unit) -> Unit, selectedRowIndex: Ref<Number>, lastRowPitch: ObjectRef<Number>, playExpand: (date: String, lines: Number, rowShift: Number, rowPitch: Number) -> Unit, applySelect: (key: String) -> Unit, key: String) {
            if (locked.element || Date.now() < swipeGuardUntil.element) {
                return
            }
            // Tapping the already selected day in the expanded view calls playCollapse instead of
            // reselecting it.
            if (expanded.value && selectedKey.value == key) {
                playCollapse()
                return
            }
            if (!expanded.value) {
                var nextLines: Number = rowInView(key)
                // From the collapsed view, measureRows supplies the offset and slide lines later, and
                // playExpand receives the row count computed now.
                measureRows(nextLines, fun(rowShift: Number, rowPitch: Number){
                    playExpand(key, nextLines, rowShift, rowPitch)
                }
                )
                return
            }
            var nextLines: Number = rowInView(key)
            if (!numberEquals(nextLines, selectedRowIndex.value)) {
                // Uses the stored gap, or 103 when none is positive. For example, row 2 with gap 103
                // gives an offset of 206.
                var gap: Number = if (lastRowPitch.element > 0) {
                    lastRowPitch.element
                } else {
                    103
                }
                playExpand(key, nextLines, nextLines * gap, gap)
            } else {
                applySelect(key)
            }
        }
        /**
         * Collapses when expanded. Otherwise it makes sure the key lies in the displayed month before
         * expanding.
         */
        fun toggleExpand(locked: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, year: Ref<Number>, monthOf: (value: Number) -> String, month: Ref<Number>, key: Ref<String>, keyOf: (year: Number, month: Number, day: Number) -> String, dayOf: (value: String) -> Number, onExpand: (slideMax: Number, onDone: (slideEnd: Number, lines: Number) -> Unit) -> Unit, onDone: (value: String, lines: Number, slideEnd: Number, slideLines: Number) -> Unit) {
            if (locked.element) {
                return
            }
            if (expanded.value) {
                onCollapse()
                return
            }
            var selected: String = year.value.toString(10) + "-" + monthOf(month.value)
            // An empty key, or one whose first seven characters differ from year, "-" and
            // monthOf(month), is replaced by day 1 of the displayed month.
            if (key.value == "" || key.value.substring(0, 7) != selected) {
                key.value = keyOf(year.value, month.value, 1)
            }
            var current: String = key.value
            var nextLines: Number = dayOf(current)
            // current and nextLines are captured before onExpand, so onDone gets the values computed
            // at this point even if key changes meanwhile.
            onExpand(nextLines, fun(slideEnd: Number, lines: Number){
                onDone(current, nextLines, slideEnd, lines)
            }
            )
        }
        /**
         * Falls back to fallbackOf() only when the key is empty.
         */
        fun targetKey(key: Ref<String>, fallbackOf: () -> String): String {
            if (key.value == "") {
                return fallbackOf()
            }
            return key.value
        }

        // ---- Chip labels, the add sheet, the add button, the detail sheet ----
        /*
         * Supplies the logic behind a calendar tab's chip labels, add form, detail sheet and a draggable
         * floating button. Every method gets the reactive refs, holders and callbacks it works on as
         * parameters, so the caller owns all state. The button handlers share start and origin points, the
         * pressed and moved flags, a press-timer id and dragEndAt. Touch start arms a long-press timer,
         * move drags only while dragging is on, end cancels the timer and stamps dragEndAt, and click
         * ignores taps right after that. Offsets are clamped to the window and saved to storage as base-10
         * strings.
         */
        // Helper functions used by the calendar tab's setup code: day and repeat labels, the draggable floating
        // button's position and touch handling, the detail and add form state, and saving a local todo.

        /**
         * Returns a placeholder when the key is not a valid day key, then checks today and the key
         * shiftDaysKey gives one day later. Otherwise it reads month and day from characters 5–7 and
         * 8–10 of the key. parseInt drops leading zeros, so "xxxx-03-05" yields 3 and 5.
         */
        fun chipDayLabel(isDayKey: (String) -> Boolean, todayKey: () -> String, key: String): String {
            if (!isDayKey(key)) {
                return "选日期"
            }
            val today = todayKey()
            if (key == today) {
                return "今天"
            }
            if (key == shiftDaysKey(today, 1)) {
                return "明天"
            }
            return "" + parseInt(key.substring(5 as Number, 7 as Number)).toString(10) + "月" + parseInt(key.substring(8 as Number, 10 as Number)).toString(10) + "日"
        }

        /**
         * Any key other than the four named kinds falls to the last label, including "NONE" and an
         * empty string.
         */
        fun repeatChipLabel(key: String): String {
            if (key == "DAILY") {
                return "每天"
            }
            if (key == "WEEKLY") {
                return "每周"
            }
            if (key == "MONTHLY") {
                return "每月"
            }
            if (key == "YEARLY") {
                return "每年"
            }
            return "不重复"
        }

        /**
         * The time is added only when it is non-empty, and the repeat part only when repeat is not
         * "NONE". For example, a day label, "09:00" and "DAILY" give the label, " 09:00", " · " and
         * the daily label.
         */
        fun addChipLabel(dayLabel: (String) -> String, day: Ref<String>, time: Ref<String>, repeat: Ref<String>, repeatLabel: (String) -> String): String {
            var s = dayLabel(day.value)
            if (time.value != "") {
                s += " " + time.value
            }
            return if (repeat.value != "NONE") s + " · " + repeatLabel(repeat.value) else s
        }

        /**
         * Resets the form to the target day with no time, no repeat and no end, and closes the
         * schedule picker before the add sheet opens.
         */
        fun openAdd(title: Ref<String>, targetKey: () -> String, day: Ref<String>, time: Ref<String>, repeat: Ref<String>, repeatEnd: Ref<String>, pickOpen: Ref<Boolean>, addOpen: Ref<Boolean>) {
            title.value = ""
            day.value = targetKey()
            time.value = ""
            repeat.value = "NONE"
            repeatEnd.value = ""
            pickOpen.value = false
            addOpen.value = true
        }

        /**
         * Allows offsets from -(width - leftMargin - fabSize) to leftMargin. A positive cached
         * width wins, otherwise the window width, or 375 if that is null. With width 375, leftMargin
         * 16 and fabSize 16, the range is -343 to 16.
         */
        fun clampFabDx(cachedWidth: Ref<Number>, leftMargin: Number, fabSize: Number, x: Number): Number {
            val width = if (cachedWidth.value > 0) cachedWidth.value else (getWindowInfo().windowWidth ?: 375)
            val maxX = -(width - leftMargin - fabSize)
            if (x < maxX) {
                return maxX
            }
            if (x > leftMargin) {
                return leftMargin
            }
            return x
        }

        /**
         * The button can only move up from its bottom anchor, so the range runs from -(height -
         * fabBottom - fabSize) to 0. With height 812, fabBottom 100 and fabSize 80, that is -632 to 0.
         */
        fun clampFabDy(cachedHeight: Ref<Number>, fabBottom: Ref<Number>, fabSize: Number, y: Number): Number {
            val height = if (cachedHeight.value > 0) cachedHeight.value else (getWindowInfo().windowHeight ?: 812)
            val minY = -(height - fabBottom.value - fabSize)
            if (y < minY) {
                return minY
            }
            if (y > 0) {
                return 0
            }
            return y
        }

        /**
         * Does nothing while the button is held; otherwise it runs both stored offsets through the
         * current clamps again.
         */
        fun reclampFab(holding: BooleanRef, x: Ref<Number>, clampX: (Number) -> Number, y: Ref<Number>, clampY: (Number) -> Number) {
            if (holding.element) {
                return
            }
            x.value = clampX(x.value)
            y.value = clampY(y.value)
        }

        /**
         * The button grows to 1.08 scale while held; bottom and both translate offsets are written
         * in px.
         */
        fun fabStyle(held: Ref<Boolean>, bottom: Ref<Number>, tx: Ref<Number>, ty: Ref<Number>): String {
            var scale: Number = 1
            if (held.value) {
                scale = 1.08
            }
            return "bottom: " + bottom.value.toString(10) + "px; " +
                "transform: translate(" + tx.value.toString(10) + "px, " + ty.value.toString(10) + "px) scale(" + scale.toString(10) + ");"
        }

        /**
         * Writes both offsets as base-10 strings under the given keys, which loadFabPos reads back.
         */
        fun saveFabPos(xKey: String, x: Ref<Number>, yKey: String, y: Ref<Number>) {
            val radix: Number = 10
            val value = x.value
            setStorageSync(xKey, "" + value.toString(radix))
            setStorageSync(yKey, "" + y.value.toString(radix))
        }

        /**
         * A missing key leaves that offset unchanged; a present value is parsed and clamped before it
         * is applied.
         */
        fun loadFabPos(xKey: String, yKey: String, x: Ref<Number>, clampX: (Number) -> Number, y: Ref<Number>, clampY: (Number) -> Number) {
            val sX = getStorageSync(xKey)
            val sY = getStorageSync(yKey)
            val radix: Number = 10
            if (sX != null) {
                // The stored value is turned into text and parsed with parseInt, so a saved 12.7 comes
                // back as 12.
                val n = parseInt("" + toString_number_nullable(sX, radix))
                // false only when n is NaN
                if (!n.toDouble().isNaN()) {
                    x.value = clampX(n)
                }
            }
            if (sY != null) {
                val n = parseInt("" + toString_number_nullable(sY, radix))
                if (!n.toDouble().isNaN()) {
                    y.value = clampY(n)
                }
            }
        }

        /**
         * Ignores events with no touches and records the touch point and current offsets as the
         * origin. Clearing an earlier timer keeps only one press timer live. When the delay ends, a
         * press that is still held and has not moved sets longPressed. A light vibration is tried
         * then, and its errors are swallowed.
         */
        fun onFabTouchStart(startX: ObjectRef<Number>, startY: ObjectRef<Number>, originX: ObjectRef<Number>, x: Ref<Number>, originY: ObjectRef<Number>, y: Ref<Number>, pressed: BooleanRef, moved: BooleanRef, pressTimer: ObjectRef<Number>, delay: Number, longPressed: Ref<Boolean>, event: UniTouchEvent) {
            if (numberEquals(event.touches.length, 0)) {
                return
            }
            startX.element = event.touches[0].clientX
            startY.element = event.touches[0].clientY
            originX.element = x.value
            originY.element = y.value
            pressed.element = true
            moved.element = false
            if (pressTimer.element > 0) {
                clearTimeout(pressTimer.element)
            }
            pressTimer.element = setTimeout({
                // Setting the id to 0 marks the timer as gone, so the later "> 0" checks skip
                // clearTimeout.
                pressTimer.element = 0
                if (pressed.element && !moved.element) {
                    longPressed.value = true
                    try {
                        vibrateShort(VibrateShortOptions(type = "light"))
                    } catch (e: Throwable) {
                    }
                }
            }, delay)
        }

        /**
         * While dragging is off, a move over 8px on either axis marks moved and cancels the long-press
         * timer, but the position stays put. While dragging is on, each offset becomes origin plus
         * delta, clamped. For example, origin -100 and dx -30 give -130 before the clamp.
         */
        fun onFabTouchMove(pressed: BooleanRef, startX: ObjectRef<Number>, startY: ObjectRef<Number>, dragging: Ref<Boolean>, moved: BooleanRef, pressTimer: ObjectRef<Number>, x: Ref<Number>, clampX: (Number) -> Number, originX: ObjectRef<Number>, y: Ref<Number>, clampY: (Number) -> Number, originY: ObjectRef<Number>, event: UniTouchEvent) {
            if (!pressed.element || numberEquals(event.touches.length, 0)) {
                return
            }
            val dx = event.touches[0].clientX - startX.element
            val dy = event.touches[0].clientY - startY.element
            if (!dragging.value) {
                if (Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    moved.element = true
                    if (pressTimer.element > 0) {
                        clearTimeout(pressTimer.element)
                        pressTimer.element = 0
                    }
                }
                return
            }
            moved.element = true
            x.value = clampX(originX.element + dx)
            y.value = clampY(originY.element + dy)
        }

        /**
         * Always cancels a pending press timer and clears pressed. Without a long press it only resets
         * moved. After a long press it clears the flag, stamps dragEndAt and calls onDragEnd.
         */
        fun onFabTouchEnd(pressTimer: ObjectRef<Number>, longPressed: Ref<Boolean>, pressed: BooleanRef, moved: BooleanRef, dragEndAt: ObjectRef<Number>, onDragEnd: () -> Unit) {
            val zero: Number = 0
            if (pressTimer.element > 0) {
                clearTimeout(pressTimer.element)
                pressTimer.element = zero
            }
            val wasLongPressed = longPressed.value
            pressed.element = false
            if (!wasLongPressed) {
                moved.element = false
                return
            }
            longPressed.value = false
            dragEndAt.element = Date.now()
            onDragEnd()
        }

        /**
         * A click within 500 ms of the dragEndAt stamped by onFabTouchEnd is ignored. For example, a
         * release at t and a click at t+120 does not reach onClick.
         */
        fun onFabClick(dragEndAt: ObjectRef<Number>, onClick: () -> Unit) {
            if (Date.now() - dragEndAt.element < 500) {
                return
            }
            onClick()
        }

        /**
         * Closes the picker and applies the chosen values; the day is taken only if it passes
         * isValidDay. An empty repeat value is stored as "NONE", and the repeat end is cleared when
         * the value is "NONE".
         */
        fun onAddSched(pickOpen: Ref<Boolean>, isValidDay: (String) -> Boolean, day: Ref<String>, time: Ref<String>, repeat: Ref<String>, repeatEnd: Ref<String>, dayKey: String, timeValue: String, repeatValue: String, repeatEndValue: String) {
            pickOpen.value = false
            if (isValidDay(dayKey)) {
                day.value = dayKey
            }
            time.value = timeValue
            repeat.value = if (repeatValue == "") "NONE" else repeatValue
            repeatEnd.value = if (repeatValue == "NONE") "" else repeatEndValue
        }

        fun addJumpToday(day: Ref<String>, todayKey: () -> String) {
            day.value = todayKey()
        }

        fun closeAdd(pickOpen: Ref<Boolean>, addOpen: Ref<Boolean>) {
            pickOpen.value = false
            addOpen.value = false
        }

        /**
         * For a valid key, the weekday name comes from weekNames at the index weekdayOf(year, month,
         * day) returns. The weekly, monthly and yearly labels then include it, the day, and the month
         * with the day. An invalid key leaves the name empty and day 0, so those three labels stay
         * generic.
         */
        fun buildRepeatOptions(day: Ref<String>, isDayKeyValid: (String) -> Boolean, weekNames: UTSArray<String>, weekdayOf: (Number, Number, Number) -> Number, options: Ref<UTSArray<RepeatOpt__1>>) {
            val key = day.value
            var wk = ""
            var mo: Number = 0
            var da: Number = 0
            if (isDayKeyValid(key)) {
                val yr = parseInt(key.substring(0 as Number, 4 as Number))
                mo = parseInt(key.substring(5 as Number, 7 as Number))
                da = parseInt(key.substring(8 as Number, 10 as Number))
                wk = weekNames[weekdayOf(yr, mo, da)]
            }
            val zero: Number = 0
            val radix: Number = 10
            val option = UTSArray<RepeatOpt__1>()
            option.push(RepeatOpt__1("NONE", "无"))
            option.push(RepeatOpt__1("DAILY", "每天"))
            option.push(RepeatOpt__1("WEEKLY", if (wk == "") "每周" else "每周（周" + wk + "）"))
            option.push(RepeatOpt__1("MONTHLY", if (numberEquals(da, zero)) "每月" else "每月（" + da.toString(radix) + "日）"))
            option.push(RepeatOpt__1("YEARLY", if (numberEquals(da, zero)) "每年" else "每年（" + mo.toString(radix) + "月" + da.toString(radix) + "日）"))
            options.value = option
        }

        fun openDetail(todos: Ref<UTSArray<TodoItem>>, index: Ref<Number>, title: Ref<String>, day: Ref<String>, note: Ref<String>, noteOf: (String, String) -> String, metaOf: (String, String) -> MetaRow?, time: Ref<String>, repeat: Ref<String>, repeatEnd: Ref<String>, completed: Ref<Boolean>, buildRepeatOptions: () -> Unit, showMenu: Ref<Boolean>, playSheetIn: () -> Unit, showDetail: Ref<Boolean>, i: Number) {
            val item = todos.value[i]
            index.value = i
            title.value = item.title
            day.value = item.dayKey
            note.value = noteOf(item.dayKey, item.title)
            val r = metaOf(item.dayKey, item.title)
            time.value = if (r == null) "" else r.t
            repeat.value = if (r != null && r.r != "") r.r else "NONE"
            repeatEnd.value = if (r != null) r.e else ""
            completed.value = item.completed
            buildRepeatOptions()
            showMenu.value = false
            playSheetIn()
            showDetail.value = true
        }

        fun toggleMenu(showMenu: Ref<Boolean>) {
            showMenu.value = !showMenu.value
        }

        /**
         * Hides the detail and menu at once and cancels both pending timers, with 0 meaning no timer.
         * A new timer then sets detailOpen to false only after the delay.
         */
        fun dismissDetail(sheetIn: Ref<Boolean>, sheetTimer: ObjectRef<Number>, menuOpen: Ref<Boolean>, sheetCloseTimer: ObjectRef<Number>, delay: Number, detailOpen: Ref<Boolean>) {
            sheetIn.value = false
            if (!numberEquals(sheetTimer.element, 0)) {
                clearTimeout(sheetTimer.element)
                sheetTimer.element = 0
            }
            menuOpen.value = false
            if (!numberEquals(sheetCloseTimer.element, 0)) {
                clearTimeout(sheetCloseTimer.element)
                sheetCloseTimer.element = 0
            }
            sheetCloseTimer.element = setTimeout({
                sheetCloseTimer.element = 0
                detailOpen.value = false
            }, delay)
        }

        /**
         * While the menu is open, this only closes it; otherwise the stored close callback gets
         * true.
         */
        fun closeDetail(menuOpen: Ref<Boolean>, toggleMenu: () -> Unit, onClose: ObjectRef<(Boolean) -> Unit>) {
            if (menuOpen.value) {
                toggleMenu()
                return
            }
            onClose.element(true)
        }

        /**
         * On success, onSaved gets the string that addTodo passes back. If addTodo throws, onSaved is
         * skipped and the error is logged. Both paths clear the title and call onDone.
         */
        fun addLocalTodo(title: Ref<String>, onDone: () -> Unit, onSaved: (String) -> Unit, dayKey: String, content: String) {
            try {
                addTodo(AddOtherTodoPara(dayKey, content, { r ->
                    onSaved(r)
                    title.value = ""
                    onDone()
                }))
            } catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e)
                title.value = ""
                onDone()
            }
        }

        // ---- Writing to-dos, rest days and labels; the detail sheet's fields ----
        // Helper functions that the calendar tab's setup code wires into its UI:
        // adding, editing, completing and deleting todos, repeat and label handling,
        // detail-sheet state, and day label text.
        // Carriage returns are removed first so CRLF input splits like plain newlines: "Buy
        // milk\r\n2 bottles" gives title "Buy milk" and note "2 bottles". Input with no newline
        // becomes a trimmed title with an empty note. Empty or whitespace-only input yields an
        // empty title, which both callers treat as a rejection.
        fun gen_splitAddInput_fn(s: String): AddParts {
            val clean = s.replace("\r", "");
            // The first line is the title, everything after it is the note.
            val sep = clean.indexOf("\n");
            if (sep < 0) {
                return AddParts(title = clean.trim(), note = "");
            }
            return AddParts(title = clean.substring(0, sep).trim(), note = clean.substring(sep + 1).trim());
        }

        // The note goes only to setNote, while time and repeat settings go only to writeMeta.
        // persistMeta comes last, so the saved rows include this write.
        fun gen_writeAddSide_fn(writeMeta: (String, String, String, String, String) -> Unit, setNote: (String, String, String) -> Unit, persistMeta: () -> Unit, dateKey: String, title: String, note: String, time: String, repeatType: String, repeatEnd: String) {
            writeMeta(dateKey, title, time, repeatType, repeatEnd);
            setNote(dateKey, title, note);
            persistMeta();
        }

        // Validation runs before any state changes: an empty title is rejected first, then a
        // missing widget. On either rejection nothing is saved and the saving flag is left alone.
        fun gen_addTodo_fn(splitAddInput: (String) -> AddParts, todoInput: Ref<String>, addTip: (String) -> Unit, hasWidget: Boolean, addDateStr: Ref<String>, targetKey: () -> String, addTimeVal: Ref<String>, addRepeatType: Ref<String>, addRepeatEnd: Ref<String>, endTimeOf: (String, String) -> String, writeAddSide: (String, String, String, String, String, String) -> Unit, afterAdd: (String, String) -> Unit, saving: Ref<Boolean>) {
            val p = splitAddInput(todoInput.value);
            val title = p.title;
            val note = p.note;
            if (title == "") {
                addTip("先输入待办内容");
                return;
            }
            if (!hasWidget) {
                addTip("标准基座不支持小组件");
                return;
            }
            // An unset add date falls back to the target day's key.
            val day = if (addDateStr.value == "") targetKey() else addDateStr.value;
            val tRaw = addTimeVal.value;
            val rStr = addRepeatType.value;
            // The repeat end is dropped when the repeat is NONE, so an end date left from an
            // earlier choice is never stored.
            val repeatEnd = if (rStr == "NONE") "" else addRepeatEnd.value;
            // The start string is "<day> 00:00:00" when no time was picked and "<day> 09:30:00"
            // for a picked "09:30". The boolean argument is true exactly when no time was entered.
            val patch = EventPatch(title, note, if (tRaw == "") "$day 00:00:00" else "$day $tRaw:00", endTimeOf(day, tRaw), tRaw == "", rStr, repeatEnd);
            // Without a credential the local write and afterAdd run synchronously, and the saving
            // flag is never raised.
            if (!hasCredential()) {
                writeAddSide(day, title, note, tRaw, rStr, repeatEnd);
                afterAdd(day, title);
                return;
            }
            // saving is raised before the async call and cleared first in the callback on both
            // outcomes, so it cannot stay set once a result arrives. After a cloud failure nothing
            // is written locally and afterAdd is not called.
            saving.value = true;
            createEvent(day, title, patch).then(fun(res: EventWriteResult){
                saving.value = false;
                if (!res.ok) {
                    addTip("云端保存失败：" + res.msg);
                    return;
                }
                writeAddSide(day, title, note, tRaw, rStr, repeatEnd);
                afterAdd(day, title);
            }
            );
        }

        // The empty-title check is repeated here so the sheet stays open when there is nothing to
        // add. closeAdd runs first, so on the cloud path the sheet is closed before the save result
        // arrives.
        fun gen_submitAdd_fn(splitAddInput: (String) -> AddParts, todoInput: Ref<String>, addTip: (String) -> Unit, closeAdd: () -> Unit, addTodo: () -> Unit) {
            val p = splitAddInput(todoInput.value);
            if (p.title == "") {
                addTip("先输入待办内容");
                return;
            }
            closeAdd();
            addTodo();
        }

        fun gen_toggleRest_fn(restOn: Ref<Boolean>, targetKey: () -> String, addTip: (String) -> Unit, refresh: () -> Unit) {
            // next is derived from the current reactive value. restOn is not written
            // here; the callback's refresh is the only follow-up.
            val next = !restOn.value;
            setRestDayForDate(SetRestDayPara(targetKey(), next, fun(msg: String) {
                addTip(msg);
                refresh();
            }
            ));
        }

        fun gen_removeDayTodos_fn(targetKey: () -> String, addTip: (String) -> Unit, refresh: () -> Unit) {
            // Only the detail day is passed, with no title.
            removeTodo(RemoveTodoPara(dateStr = targetKey(), resultHandler = fun(msg: String) {
                addTip(msg);
                refresh();
            }
            ));
        }

        fun gen_setLabel_fn(labelInput: Ref<String>, addTip: (String) -> Unit, targetKey: () -> String, refresh: () -> Unit) {
            // The label is trimmed before the empty check, so spaces alone are rejected. The input
            // field is cleared only inside the callback, so the typed text stays until the widget
            // answers.
            val text = labelInput.value.trim();
            if (text == "") {
                addTip("先输入标注文字");
                return;
            }
            setDayLabelForDate(DayLabelPara(targetKey(), text, fun(msg: String) {
                addTip(msg);
                labelInput.value = "";
                refresh();
            }
            ));
        }

        fun gen_clearLabel_fn(targetKey: () -> String, addTip: (String) -> Unit, refresh: () -> Unit) {
            clearDayLabel(DayLabelPara(dateStr = targetKey(), resultHandler = fun(msg: String) {
                addTip(msg);
                refresh();
            }
            ));
        }

        fun gen_setLocalCompleted_fn(refresh: () -> Unit, addTip: (String) -> Unit, dateKey: String, title: String, completed: Boolean) {
            // The catch covers a synchronous throw from the widget call. It still refreshes so the
            // view shows whatever state was actually stored.
            try {
                setTodoCompleted(SetTodoCompletedPara(TodoInfo(dateKey, title, completed), fun(msg: String) {
                    addTip(msg);
                    refresh();
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                refresh();
            }
        }

        fun gen_removeLocalTodo_fn(setNote: (String, String, String) -> Unit, writeMeta: (String, String, String, String, String) -> Unit, persistMeta: () -> Unit, refresh: () -> Unit, addTip: (String) -> Unit, dateKey: String, title: String) {
            // Both local stores are overwritten first, with an empty note and repeat NONE for this
            // day and title. Then the rows are saved, and the widget entry is removed last, with a
            // refresh either in its callback or after a throw.
            setNote(dateKey, title, "");
            writeMeta(dateKey, title, "", "NONE", "");
            persistMeta();
            try {
                removeTodo(RemoveTodoPara(dateKey, title, fun(msg: String) {
                    addTip(msg);
                    refresh();
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                refresh();
            }
        }

        // Returns "" both when no id is stored and when the lookup throws. Callers read "" as "no
        // cloud event" and take the local-only path.
        fun gen_eventIdOf_fn(eventMapRef: ObjectRef<Map<String, String>>, dayKey: String, title: String): String {
            val eid: String?;
            try {
                // Cloud event ids are keyed by "day|title".
                eid = eventMapRef.element.get(dayKey + "|" + title);
            }
             catch (e: Throwable) {
                console.log("[calendar] 读云端日程 id 失败：" + e);
                return "";
            }
            if (eid == null) {
                return "";
            }
            return eid;
        }

        fun gen_toggleTodo_fn(dayTodos: Ref<UTSArray<TodoItem>>, eventIdOf: (String, String) -> String, setLocalCompleted: (String, String, Boolean) -> Unit, saving: Ref<Boolean>, addTip: (String) -> Unit, indexValue: Number) {
            // The item is read by index from the current list, and its dayKey and title are
            // captured before any async step. A later change to dayTodos therefore cannot redirect
            // the local write.
            val item = dayTodos.value.get(indexValue);
            val done = item.completed;
            val target = !done;
            val eid = eventIdOf(item.dayKey, item.title);
            if (eid != "" && hasCredential()) {
                saving.value = true;
                // The status code sent depends on the current done flag, and the local flag flips
                // to target only after the cloud call reports ok. Without an id or credential the
                // local flip happens at once.
                setEventStatus(eid, if (done) 1 else 2).then(fun(res: EventOpResult){
                    saving.value = false;
                    if (!res.ok) {
                        addTip("云端更新失败：" + res.msg);
                        return;
                    }
                    setLocalCompleted(item.dayKey, item.title, target);
                }
                );
                return;
            }
            setLocalCompleted(item.dayKey, item.title, target);
        }

        fun gen_removeTodoAt_fn(dayTodos: Ref<UTSArray<TodoItem>>, eventIdOf: (String, String) -> String, removeLocalTodo: (String, String) -> Unit, saving: Ref<Boolean>, addTip: (String) -> Unit, indexValue: Number) {
            val item = dayTodos.value.get(indexValue);
            val eid = eventIdOf(item.dayKey, item.title);
            if (eid != "" && hasCredential()) {
                saving.value = true;
                // The single id is wrapped in a one-element array. The local entry is removed only
                // after the cloud delete succeeds, so a failed delete leaves both sides unchanged.
                deleteEvents(_uA(eid)).then(fun(res: EventOpResult){
                    saving.value = false;
                    if (!res.ok) {
                        addTip("云端删除失败：" + res.msg);
                        return;
                    }
                    removeLocalTodo(item.dayKey, item.title);
                }
                );
                return;
            }
            removeLocalTodo(item.dayKey, item.title);
        }

        // Any type not found in repeatOpts falls back to the same text as NONE, so the label is
        // never empty.
        fun gen_repeatText_fn(detailRepeat: Ref<String>, repeatOpts: Ref<UTSArray<RepeatOpt__1>>): String {
            if (detailRepeat.value == "NONE") {
                return "不重复";
            }
            for(eachValue in repeatOpts.value){
                val o = eachValue;
                if (o.value == detailRepeat.value) {
                    return o.label;
                }
            }
            return "不重复";
        }

        fun gen_openSched_fn(buildRepeatOptions: () -> Unit, schedActive: Ref<Boolean>) {
            // The repeat options are rebuilt for the detail day before the sheet opens.
            buildRepeatOptions();
            schedActive.value = true;
        }

        fun gen_openRepeatSheet_fn(buildRepeatOptions: () -> Unit, repeatTimer: ObjectRef<Number>, repeatAnimTimer: ObjectRef<Number>, repeatAnimIn: Ref<Boolean>, repeatSheetActive: Ref<Boolean>) {
            buildRepeatOptions();
            // Both pending timers are cancelled first, so a close still counting down cannot hide
            // the sheet that is opening now. repeatAnimIn is reset to false so the slide-in always
            // starts from the hidden position.
            if (!numberEquals(repeatTimer.element, 0)) {
                clearTimeout(repeatTimer.element);
                repeatTimer.element = 0;
            }
            if (!numberEquals(repeatAnimTimer.element, 0)) {
                clearTimeout(repeatAnimTimer.element);
                repeatAnimTimer.element = 0;
            }
            repeatAnimIn.value = false;
            repeatSheetActive.value = true;
            // Start the slide-in on the next frame, after the sheet is mounted.
            repeatAnimTimer.element = setTimeout(fun() {
                repeatAnimTimer.element = 0;
                repeatAnimIn.value = true;
            }
            , 16);
        }

        fun gen_closeRepeatSheet_fn(repeatTimer: ObjectRef<Number>, repeatAnimIn: Ref<Boolean>, repeatAnimTimer: ObjectRef<Number>, sheetDuration: Number, repeatSheetActive: Ref<Boolean>) {
            if (!numberEquals(repeatTimer.element, 0)) {
                clearTimeout(repeatTimer.element);
                repeatTimer.element = 0;
            }
            // repeatAnimIn goes false at once to start the slide-out, while the sheet stays active
            // for sheetDuration ms. Reopening within that window cancels the pending hide through
            // repeatAnimTimer.
            repeatAnimIn.value = false;
            if (!numberEquals(repeatAnimTimer.element, 0)) {
                clearTimeout(repeatAnimTimer.element);
                repeatAnimTimer.element = 0;
            }
            // Hide the sheet once the slide-out animation has finished.
            repeatAnimTimer.element = setTimeout(fun() {
                repeatAnimTimer.element = 0;
                repeatSheetActive.value = false;
            }
            , sheetDuration);
        }

        fun gen_pickDetailRepeat_fn(detailRepeatType: Ref<String>, detailRepeatEnd: Ref<String>, buildRepeatOptions: () -> Unit, closeRepeatSheet: () -> Unit, tp: String) {
            // Choosing NONE clears the end date. Any other type keeps the existing end date.
            detailRepeatType.value = tp;
            if (tp == "NONE") {
                detailRepeatEnd.value = "";
            }
            buildRepeatOptions();
            closeRepeatSheet();
        }

        fun gen_onDetailTime_fn(detailTimePop: Ref<Boolean>, detailTime: Ref<String>, val_: String) {
            detailTimePop.value = false;
            detailTime.value = val_;
        }

        fun gen_onDetailEnd_fn(detailEndPop: Ref<Boolean>, detailRepeatEnd: Ref<String>, val_: String) {
            detailEndPop.value = false;
            detailRepeatEnd.value = val_;
        }

        fun gen_onDetailEndClear_fn(detailEndPop: Ref<Boolean>, detailRepeatEnd: Ref<String>) {
            detailEndPop.value = false;
            detailRepeatEnd.value = "";
        }

        // An empty day keeps the current detail day, and an empty rep becomes NONE. The end date
        // is kept only for a real repeat: rep "" with any rEnd gives NONE and "".
        fun gen_onSchedConfirm_fn(schedActive: Ref<Boolean>, detailDay: Ref<String>, detailTime: Ref<String>, detailRepeatType: Ref<String>, detailRepeatEnd: Ref<String>, buildRepeatOptions: () -> Unit, day: String, time: String, rep: String, rEnd: String) {
            schedActive.value = false;
            if (day != "") {
                detailDay.value = day;
            }
            detailTime.value = time;
            detailRepeatType.value = if (rep == "") "NONE" else rep;
            detailRepeatEnd.value = if (detailRepeatType.value == "NONE") "" else rEnd;
            buildRepeatOptions();
        }

        fun gen_dayLabelOf_fn(isValidDateKey: (String) -> Boolean, todayKey: () -> String, weekNames: UTSArray<String>, weekdayOf: (Number, Number, Number) -> Number, key: String): String {
            // After the validity check the key is read by fixed offsets as a four-digit year,
            // month and day. parseInt drops leading zeros, so month "03" and day "07" give "3月7日".
            if (!isValidDateKey(key)) {
                return "日期无效";
            }
            val y = parseInt(key.substring(0, 4));
            val m = parseInt(key.substring(5, 7));
            val d = parseInt(key.substring(8, 10));
            val md = m.toString(10) + "月" + d.toString(10) + "日";
            val today = todayKey();
            // Today, tomorrow and yesterday are checked before the weekday form, so those three
            // days never show a weekday. weekdayOf's result indexes weekNames directly.
            if (key == today) {
                return "今天, " + md;
            }
            if (key == shiftDaysKey(today, 1)) {
                return "明天, " + md;
            }
            if (key == shiftDaysKey(today, -1)) {
                return "昨天, " + md;
            }
            return md + " 周" + weekNames.get(weekdayOf(y, m, d));
        }

        fun gen_detailToday_fn(detailDay: Ref<String>, todayKey: () -> String, buildRepeatOptions: () -> Unit) {
            // The repeat options are then rebuilt for the new day.
            detailDay.value = todayKey();
            buildRepeatOptions();
        }

        fun gen_applyLocalEdit_fn(dismissDetail: () -> Unit, refresh: () -> Unit, oldDate: String, oldTitle: String, newDate: String, newTitle: String, completed: Boolean) {
            try {
                removeTodo(RemoveTodoPara(oldDate, oldTitle, fun(msg: String) {
                    addTodo(AddOtherTodoPara(newDate, newTitle, fun(msg: String) {
                        if (!completed) {
                            dismissDetail();
                            refresh();
                            return;
                        }
                        setTodoCompleted(SetTodoCompletedPara(TodoInfo(newDate, newTitle, true), fun(msg: String) {
                            dismissDetail();
                            refresh();
                        }
                        ));
                    }
                    ));
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                dismissDetail();
                refresh();
            }
        }

        // ---- Saving the detail sheet, clearing, window size and showing ----

        /**
         * If the title or day changed, the time/repeat row is moved first through moveMeta, and
         * setNote clears the note under the old key. The row is then written under the new key,
         * setNote stores the note there, and persistMeta always runs last.
         */
        private fun gen_commitSideData_fn(
            moveMeta: (oldDay: String, oldTitle: String, newDay: String, newTitle: String) -> Unit,
            setNote: (dayKey: String, title: String, note: String) -> Unit,
            writeMeta: (dayKey: String, title: String, time: String, repeat: String, end: String) -> Unit,
            persistMeta: () -> Unit,
            oldDay: String,
            oldTitle: String,
            newDay: String,
            newTitle: String,
            note: String,
            time: String,
            repeat: String,
            end: String
        ) {
            if (oldDay != newDay || oldTitle != newTitle) {
                moveMeta(oldDay, oldTitle, newDay, newTitle)
                setNote(oldDay, oldTitle, "")
            }
            writeMeta(newDay, newTitle, time, repeat, end)
            setNote(newDay, newTitle, note)
            persistMeta()
        }

        private fun gen_commitDetail_fn(
            saving: Ref<Boolean>,
            onClose: () -> Unit,
            index: Ref<Number>,
            todos: Ref<UTSArray<TodoItem>>,
            titleRef: Ref<String>,
            onWarn: (msg: String) -> Unit,
            dateRef: Ref<String>,
            isValidDate: (s: String) -> Boolean,
            noteRef: Ref<String>,
            timeRef: Ref<String>,
            repeatRef: Ref<String>,
            repeatEndRef: Ref<String>,
            getMeta: (dayKey: String, title: String) -> MetaRow?,
            noteOf: (dayKey: String, title: String) -> String,
            getRemoteId: (dayKey: String, title: String) -> String,
            commitSideData: (oldDay: String, oldTitle: String, newDay: String, newTitle: String, newNote: String, newTime: String, newRepeat: String, newRepeatEnd: String) -> Unit,
            refresh: () -> Unit,
            applyLocalEdit: (oldDay: String, oldTitle: String, newDay: String, newTitle: String, completed: Boolean) -> Unit,
            endTimeOf: (dayKey: String, time: String) -> String,
            silent: Boolean
        ) {
            // While a cloud save is pending, a second commit just closes; saving is cleared only
            // inside the updateEvent callback.
            if (saving.value) {
                onClose()
                return
            }
            val i = index.value
            if (i < 0) {
                onClose()
                return
            }
            val old = todos.value[i]
            val newTitle = titleRef.value.trim()
            if (newTitle == "") {
                if (!silent) {
                    onWarn("待办内容不能为空")
                }
                onClose()
                return
            }
            val newDay = dateRef.value.trim()
            if (!(isValidDate)(newDay)) {
                if (!silent) {
                    onWarn("日期无效，请重新选择")
                }
                onClose()
                return
            }
            val newNote = noteRef.value.trim()
            val newTime = timeRef.value.trim()
            val newRepeat = repeatRef.value
            // For NONE the repeat end is forced empty, so a leftover end date is neither checked nor
            // saved.
            val newRepeatEnd = if (newRepeat == "NONE") "" else repeatEndRef.value
            // Lexical string comparison: an end of 2024-03-01 against a start of 2024-03-05 is
            // rejected, and an empty end skips the check.
            if (newRepeatEnd != "" && newRepeatEnd < newDay) {
                if (!silent) {
                    onWarn("结束重复不能早于开始日期")
                }
                onClose()
                return
            }
            val oldMeta = (getMeta)(old.dayKey, old.title)
            val oldTime = if (oldMeta == null) "" else oldMeta.t
            // A missing or blank stored repeat reads as NONE, so an item saved without a repeat and a
            // Ref holding NONE compare equal and do not count as a change.
            val oldRepeat = if (oldMeta == null || oldMeta.r == "") "NONE" else oldMeta.r
            val oldRepeatEnd = if (oldMeta == null) "" else oldMeta.e
            val metaChanged = newTime != oldTime || newRepeat != oldRepeat || newRepeatEnd != oldRepeatEnd
            // A title change counts as dayChanged because lookups key on day and title together; this
            // flag decides whether the commit ends with applyLocalEdit or refresh.
            val dayChanged = newTitle != old.title || newDay != old.dayKey
            val noteChanged = newNote != (noteOf)(old.dayKey, old.title)
            if (!dayChanged && !noteChanged && !metaChanged) {
                if (!silent) {
                    onWarn("没有改动")
                }
                onClose()
                return
            }
            // Read before the local commit so that applyLocalEdit receives the original entry's
            // completion state.
            val wasCompleted = old.completed
            val oldRemoteId = (getRemoteId)(old.dayKey, old.title)
            // Items without a cloud id, or without a credential, are only changed locally
            if (oldRemoteId == "" || !hasCredential()) {
                (commitSideData)(old.dayKey, old.title, newDay, newTitle, newNote, newTime, newRepeat, newRepeatEnd)
                // On the local path onClose runs only for an in-place edit; a moved item ends with
                // applyLocalEdit alone.
                if (!dayChanged) {
                    onClose()
                    refresh()
                    return
                }
                applyLocalEdit(old.dayKey, old.title, newDay, newTitle, wasCompleted)
                return
            }
            // With no time the start is midnight and the all-day flag is true; day 2024-05-01 with
            // time 09:30 gives 2024-05-01 09:30:00.
            val patch = EventPatch(newTitle, newNote, if (newTime == "") "$newDay 00:00:00" else "$newDay $newTime:00", (endTimeOf)(newDay, newTime), newTime == "", newRepeat, newRepeatEnd)
            // Set before the request so that repeated commits return early until the callback resets
            // it.
            saving.value = true
            onClose()
            updateEvent(oldRemoteId, patch).then(fun(it: EventOpResult) {
                saving.value = false
                // On failure nothing is committed locally, so the stored entry keeps its old values.
                if (!it.ok) {
                    onWarn("云端保存失败：" + it.msg)
                    return
                }
                (commitSideData)(old.dayKey, old.title, newDay, newTitle, newNote, newTime, newRepeat, newRepeatEnd)
                if (!dayChanged) {
                    refresh()
                    return
                }
                applyLocalEdit(old.dayKey, old.title, newDay, newTitle, wasCompleted)
            })
        }

        /**
         * index is copied before onClose runs, so toggleTodo gets the value current when the action
         * started, and only if it is non-negative.
         */
        private fun gen_toggleDetail_fn(index: Ref<Number>, onClose: () -> Unit, toggleTodo: (Number) -> Unit) {
            val i = index.value
            onClose()
            if (i >= 0) {
                toggleTodo(i)
            }
        }

        /**
         * Same order as the toggle: index is copied, the sheet closes, and onRemove runs only for a
         * non-negative index.
         */
        private fun gen_removeDetail_fn(index: Ref<Number>, onClose: () -> Unit, onRemove: (Number) -> Unit) {
            val i = index.value
            onClose()
            if (i >= 0) {
                onRemove(i)
            }
        }

        /**
         * Without a credential, everything is cleared through ytWidget.clearAllTodos and notes is
         * replaced by an empty array. With a credential, only items whose dayKey lies within
         * getStart() and getEnd() inclusive are considered, and nothing is deleted until the modal is
         * confirmed.
         */
        private fun gen_clearTodos_fn(
            notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>,
            persistNotes: () -> Unit,
            onToast: (msg: String) -> Unit,
            onDone: () -> Unit,
            getStart: () -> String,
            getEnd: () -> String,
            todos: Ref<UTSArray<TodoItem>>,
            getRemoteId: (dayKey: String, title: String) -> String,
            saving: Ref<Boolean>,
            onRemoveLocal: (dayKey: String, title: String, note: String) -> Unit
        ) {
            if (!hasCredential()) {
                uts.sdk.modules.ytWidget.clearAllTodos()
                notes.element = utsArrayOf()
                persistNotes()
                onToast("已清空全部待办")
                onDone()
                return
            }
            val start = getStart()
            val end = getEnd()
            // Collect the distinct cloud ids of the items inside the date window
            val remoteIds: UTSArray<String> = utsArrayOf()
            for (idx in 0 until todos.value.length.toInt()) {
                val t = todos.value[idx]
                if (t.dayKey < start || t.dayKey > end) {
                    continue
                }
                val rid = (getRemoteId)(t.dayKey, t.title)
                // An id shared by several rows is pushed once, so the count shown in the modal counts
                // cloud events, not rows.
                if (rid != "" && remoteIds.indexOf(rid) < 0) {
                    remoteIds.push(rid)
                }
            }
            // An empty window ends with a toast only, with no modal and no onDone.
            if (numberEquals(remoteIds.length, 0)) {
                onToast("窗口内没有可删的云端日程")
                return
            }
            showModal(ShowModalOptions(title = "清空云端日程", content = "本月及未来 30 天共 " + remoteIds.length.toString(10) + " 条日程会从云端删除，无法撤销。", success = fun(res: ShowModalSuccess) {
                if (!res.confirm) {
                    return
                }
                saving.value = true
                // start and end were captured before the modal, so the local removal uses the same
                // window that produced the count.
                deleteEvents(remoteIds).then(fun(r: EventOpResult) {
                    saving.value = false
                    if (!r.ok) {
                        onToast("云端删除失败：" + r.msg)
                        return
                    }
                    onToast("已删除 " + remoteIds.length.toString(10) + " 条云端日程")
                    // Every in-window row is removed locally with an empty note, including rows that
                    // had no cloud id.
                    for (idx in 0 until todos.value.length.toInt()) {
                        val t = todos.value[idx]
                        if (t.dayKey < start || t.dayKey > end) {
                            continue
                        }
                        onRemoveLocal(t.dayKey, t.title, "")
                    }
                    onDone()
                })
            }))
        }

        /**
         * The message from clearAllRestDays goes to onCleared, and onDone runs whatever it is.
         */
        private fun gen_clearRestDays_fn(onCleared: (result: String) -> Unit, onDone: () -> Unit) {
            onCleared(uts.sdk.modules.ytWidget.clearAllRestDays())
            onDone()
        }

        /**
         * Same pattern for day labels: the result goes to onCleared, then onDone runs.
         */
        private fun gen_clearLabels_fn(onCleared: (result: String) -> Unit, onDone: () -> Unit) {
            onCleared(uts.sdk.modules.ytWidget.clearAllDayLabels())
            onDone()
        }

        private fun gen_syncFabBottom_fn(fabBottom: Ref<Number>, baseBottom: Number) {
            // A missing or negative inset counts as 0; for example, baseBottom 20 with an inset of 34
            // gives 104.
            var safeBottom = getWindowInfo().safeAreaInsets.bottom ?: 0
            if (safeBottom <= 0) {
                safeBottom = 0
            }
            fabBottom.value = baseBottom + 50 + safeBottom
        }

        /**
         * Sets the layout Refs and today's year and month, then runs refresh, measureGridAvail and
         * loadFabPos, and 120 ms later repeats syncFabBottom and measureGridAvail and runs
         * reclampFab. syncFabBottom first runs right after the status bar height is stored, before
         * the width Refs are updated.
         */
        private fun initWindowState(
            statusBarHeightRef: Ref<Number>,
            syncFabBottom: () -> Unit,
            windowWidthRef: Ref<Number>,
            negativeWidthRef: Ref<Number>,
            trackAnim: Ref<Boolean>,
            yearRef: Ref<Number>,
            monthRef: Ref<Number>,
            selectedKey: Ref<String>,
            todayKey: () -> String,
            expanded: Ref<Boolean>,
            refresh: () -> Unit,
            measureGridAvail: () -> Unit,
            loadFabPos: () -> Unit,
            reclampFab: () -> Unit
        ): Unit {
            var statusBarHeight: Number = getWindowInfo().statusBarHeight ?: 0
            // Fall back to the system info when the window info has no status bar height
            if (statusBarHeight <= 0) {
                statusBarHeight = getSystemInfoSync().statusBarHeight ?: 0
            }
            // Clamps to 0, so a negative value from either source is never stored.
            statusBarHeightRef.value = if (statusBarHeight <= 0) 0 else statusBarHeight
            syncFabBottom()
            var windowWidth: Number = getWindowInfo().windowWidth ?: 0
            // 375 is the fallback when window info reports no width, and negativeWidthRef always
            // mirrors windowWidthRef negated.
            if (windowWidth <= 0) {
                windowWidth = 375
            }
            windowWidthRef.value = windowWidth
            negativeWidthRef.value = -windowWidth
            trackAnim.value = false
            val today = Date()
            yearRef.value = today.getFullYear()
            // getMonth is zero-based, so adding 1 yields 1 to 12.
            monthRef.value = today.getMonth() + 1
            // todayKey runs after year and month are assigned, so it sees the new values.
            selectedKey.value = todayKey()
            expanded.value = false
            refresh()
            measureGridAvail()
            loadFabPos()
            setTimeout(fun() {
                syncFabBottom()
                measureGridAvail()
                reclampFab()
            }, 120)
            return
        }

        /**
         * Uses the same width fallback as initWindowState; measureGridAvail runs immediately and
         * again after 120 ms, followed by reclampFab.
         */
        private fun gen_handleResize_fn(
            windowWidthRef: Ref<Number>,
            negativeWidthRef: Ref<Number>,
            syncFabBottom: () -> Unit,
            measureGridAvail: () -> Unit,
            reclampFab: () -> Unit
        ) {
            var windowWidth: Number = getWindowInfo().windowWidth ?: 0
            if (windowWidth <= 0) {
                windowWidth = 375
            }
            windowWidthRef.value = windowWidth
            negativeWidthRef.value = -windowWidth
            syncFabBottom()
            measureGridAvail()
            setTimeout(fun() {
                measureGridAvail()
                reclampFab()
            }, 120)
        }

        /**
         * refresh runs only while cloudOn is false, and it runs before the delayed measureGridAvail
         * and reclampFab.
         */
        private fun gen_handleShow_fn(syncFabBottom: () -> Unit, measureGridAvail: () -> Unit, cloudOn: Ref<Boolean>, refresh: () -> Unit, reclampFab: () -> Unit) {
            syncFabBottom()
            measureGridAvail()
            setTimeout(fun() {
                measureGridAvail()
                reclampFab()
            }, 120)
            if (!cloudOn.value) {
                refresh()
            }
        }

        /**
         * Hides all nine sheets; each assignment is independent, so their order has no effect.
         */
        private fun gen_closeAllSheets_fn(
            addOpen: Ref<Boolean>,
            addPickOpen: Ref<Boolean>,
            detailOpen: Ref<Boolean>,
            menuOpen: Ref<Boolean>,
            detailClockOpen: Ref<Boolean>,
            detailEndOpen: Ref<Boolean>,
            detailRepeatOpen: Ref<Boolean>,
            schedOpen: Ref<Boolean>,
            toolsOpen: Ref<Boolean>
        ) {
            addOpen.value = false
            addPickOpen.value = false
            detailOpen.value = false
            menuOpen.value = false
            detailClockOpen.value = false
            detailEndOpen.value = false
            detailRepeatOpen.value = false
            schedOpen.value = false
            toolsOpen.value = false
        }

        // ---- The render: header, month strip, add button, sheets and pickers ----
        // Calendar tab page component: shared setup state and the render function that
        // builds the page's node tree.
        // Static slots shared by every instance of the component, so all calendar tabs use the same
        // setup function and style table.
        // Builds the page: month grid, add sheet, detail sheet, pickers and the tools sheet.
        private fun renderSetup(
            statusBarHeight: Ref<Number>,
            onHeadMonthClick: () -> Unit,
            monthLabel: Ref<String>,
            yearNumber: Ref<Number>,
            todayMonth: Ref<String>,
            todayDay: Ref<String>,
            onHeadTodayClick: () -> Unit,
            onSyncClick: () -> Unit,
            syncOn: Ref<Boolean>,
            syncText: Ref<String>,
            errorText: Ref<String>,
            weekdays: UTSArray<String>,
            onTouchStart: (UniTouchEvent) -> Unit,
            onTouchMove: (UniTouchEvent) -> Unit,
            onTouchEnd: (UniTouchEvent) -> Unit,
            onTouchCancel: () -> Unit,
            trackAnim: Ref<Boolean>,
            trackStyle: () -> String,
            weeks: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>,
            calendar: GenComponentsTabCalendarTabCalendar,
            fabStyle: () -> String,
            onFabClick: () -> Unit,
            onFabTouchStart: (UniTouchEvent) -> Unit,
            onFabTouchMove: (UniTouchEvent) -> Unit,
            onFabTouchEnd: () -> Unit,
            fabIconSrc: String,
            showAddSheet: Ref<Boolean>,
            onMaskClick: () -> Unit,
            addText: Ref<String>,
            addIconSrc: String,
            addChipLabel: () -> String,
            selectedDay: Ref<String>,
            todayString: () -> String,
            onTodayChipClick: () -> Unit,
            onAddSend: () -> Unit,
            sendIconSrc: String,
            showDatePicker: Ref<Boolean>,
            pickTime: Ref<String>,
            pickRepeat: Ref<String>,
            pickRepeatEnd: Ref<String>,
            onDatePickerConfirm: (String, String, String, String) -> Unit,
            showDetailSheet: Ref<Boolean>,
            sheetMaskStyle: (visible: Boolean) -> String,
            sheetShown: Ref<Boolean>,
            onDetailMaskClick: () -> Unit,
            sheetStyle: (visible: Boolean) -> String,
            onMenuToggle: () -> Unit,
            menuOpen: Ref<Boolean>,
            onDeleteItem: () -> Unit,
            onCheckHitClick: () -> Unit,
            checked: Ref<Boolean>,
            onDateMainClick: () -> Unit,
            dateFormat: (value: String) -> String,
            dateValue: Ref<String>,
            onTodayChipTap: () -> Unit,
            titleText: Ref<String>,
            descText: Ref<String>,
            reminderTime: Ref<String>,
            repeatMode: Ref<String>,
            repeatLabel: () -> String,
            repeatEndDate: Ref<String>,
            showReminderPicker: Ref<Boolean>,
            onReminderConfirm: (String) -> Unit,
            showRepeatEndPicker: Ref<Boolean>,
            onRepeatEndConfirm: (String) -> Unit,
            onRepeatEndClear: () -> Unit,
            showRepeatSheet: Ref<Boolean>,
            repeatSheetShown: Ref<Boolean>,
            onRepeatMaskClick: () -> Unit,
            repeatOptions: Ref<UTSArray<RepeatOpt__1>>,
            showMoreDatePicker: Ref<Boolean>,
            onMoreDatePickerConfirm: (String, String, String, String) -> Unit,
            showMoreSheet: Ref<Boolean>,
            onMoreMaskClick: () -> Unit,
            toolDate: Ref<String>,
            inputText: Ref<String>,
            onAnnotate: () -> Unit,
            onClearAnnotation: () -> Unit,
            restDay: Ref<Boolean>,
            onRestToggle: () -> Unit,
            onReload: () -> Unit,
            onClearDay: () -> Unit,
            onClearAll: () -> Unit,
            onClearRest: () -> Unit,
            onClearNote: () -> Unit,
            onMonthStep: (step: Number) -> Unit,
            gridWidth: Ref<Number>,
            expanded: Ref<Boolean>,
            selectedRow: Ref<Number>,
            cardIn: Ref<Boolean>,
            belowAnim: Ref<Boolean>,
            belowShift: Ref<Number>,
            gridShift: Ref<Number>,
            gridAnim: Ref<Boolean>,
            dayTodos: Ref<UTSArray<TodoRow>>,
            emptyTodos: UTSArray<TodoRow>,
            measureSeq: Ref<Number>,
            measureKind: Ref<String>,
            measureArg: Ref<Number>,
            animMs: Number,
            rowH: Ref<Number>,
            cardMinH: Ref<Number>,
            onSelectDay: (String) -> Unit,
            onTodo: (Number) -> Unit,
            onDetail: (Number) -> Unit,
            onMeasured: (Number, Number, Number) -> Unit,
            onRepeatRowClick: () -> Unit,
            onRepeatPick: (v: String) -> Unit
        ): Any {
            // Each picker component is resolved once per render call and reused below. The
            // schedule picker serves both the add flow and the detail flow.
            val _component_schedule_picker = resolveEasyComponent("schedule-picker", genComponentsSchedulePickerSchedulePickerClass)
            val _component_clock_picker = resolveEasyComponent("clock-picker", genComponentsClockPickerClockPickerClass)
            val _component_date_picker = resolveEasyComponent("date-picker", genComponentsDatePickerDatePickerClass)
            // The root page holds the status bar and scrolling content first, then the overlays in
            // a fixed order. Each conditional overlay has its own key (0 to 6), so toggling one
            // never makes the renderer confuse it with a neighbour.
            return _cE("view", _uM("class" to "page"), _uA(
                _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4),
                _cE("view", _uM("class" to "scroll"), _uA(
                    _cE("view", _uM("class" to "wrap"), _uA(
                        _cE("view", _uM("class" to "head"), _uA(
                            _cE("view", _uM("class" to "head-left"), _uA(
                                _cE("view", _uM("class" to "month-nav", "onClick" to fun(){ onMonthStep(-1) }), _uA(
                                    _cE("text", _uM("class" to "month-nav-text"), "‹")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "head-month", "onClick" to onHeadMonthClick), _tD(monthLabel.value), 1),
                                _cE("view", _uM("class" to "month-nav", "onClick" to fun(){ onMonthStep(1) }), _uA(
                                    _cE("text", _uM("class" to "month-nav-text"), "›")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "head-year"), _tD(yearNumber.value) + " 年", 1)
                            )),
                            _cE("view", _uM("class" to "head-icons"), _uA(
                                _cE("view", _uM("class" to "head-icon head-today", "onClick" to onHeadTodayClick), _uA(
                                    _cE("text", _uM("class" to "head-today-mon"), _tD(todayMonth.value), 1),
                                    _cE("text", _uM("class" to "head-today-day"), _tD(todayDay.value), 1)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "sync-line", "onClick" to onSyncClick), _uA(
                            _cE("view", _uM("class" to _nC(if (syncOn.value) {
                                "sync-dot sync-dot-on"
                            } else {
                                "sync-dot"
                            })), null, 2),
                            _cE("text", _uM("class" to "sync-text"), _tD(syncText.value), 1)
                        )),
                        if (errorText.value != "") {
                            // The error line appears only while errorText is non-empty. It reuses
                            // onSyncClick, so tapping the error retries the same action as tapping
                            // the sync line, and the suffix text invites that tap.
                            _cE("view", _uM("key" to 0, "class" to "err-line", "onClick" to onSyncClick), _uA(
                                _cE("text", _uM("class" to "err-text"), _tD(errorText.value) + "，点这里重试", 1)
                            ))
                        } else {
                            // When a conditional branch is off, a placeholder comment node stays
                            // in its slot. This keeps the positions of the following siblings
                            // stable across renders.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "weekday-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(weekdays, fun(day: String, index: Number, position: Number, cached: Any?): Any {
                                // Each weekday label is keyed by its own text, so the weekdays
                                // array must hold distinct strings for the keyed list to stay
                                // consistent.
                                return _cE("text", _uM("key" to day, "class" to "weekday-text"), _tD(day), 1)
                            }), 64)
                        )),
                        _cE("view", _uM("class" to "grid-viewport", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchCancel), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "grid-track",
                                if (trackAnim.value) {
                                    "track-anim"
                                } else {
                                    ""
                                }
                            )), "style" to _nS(trackStyle())), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(weeks.value, fun(week: UTSArray<UTSArray<DayCell>>, monthIndex: Number, position: Number, cached: Any?): Any {
                                    // Each month in weeks becomes a block exactly gridWidth pixels
                                    // wide, keyed "mon" plus its index, for example "mon1". The
                                    // blocks sit side by side inside the track, whose style comes
                                    // from trackStyle().
                                    return _cE("view", _uM("key" to ("mon" + monthIndex.toString(10)), "class" to "grid-month", "style" to _nS("width: " + gridWidth.value.toString(10) + "px")), _uA(
                                        _cV(unref(genComponentsTabCalendarMonthGridClass), _uM("weeks" to week, "current" to numberEquals(monthIndex, 1), "expanded" to (numberEquals(monthIndex, 1) && expanded.value), "selected-row" to (if (numberEquals(monthIndex, 1)) {
                                            // Only the month at index 1 counts as current and
                                            // receives live selection and animation state. Every
                                            // other month gets neutral values, and here -1 means
                                            // no week row is selected.
                                            selectedRow.value
                                        } else {
                                            -1
                                        }), "card-in" to (numberEquals(monthIndex, 1) && cardIn.value), "below-anim" to (numberEquals(monthIndex, 1) && belowAnim.value), "below-shift" to (if (numberEquals(monthIndex, 1)) {
                                            // The shift that moves content below the selected row
                                            // applies only to the current month.
                                            belowShift.value
                                        } else {
                                            // Non-current months always get a zero shift, so their
                                            // rows never move.
                                            0
                                        }), "grid-shift" to (if (numberEquals(monthIndex, 1)) {
                                            // The whole-grid shift, like the other animation
                                            // inputs, drives only the current month.
                                            gridShift.value
                                        } else {
                                            // Neighbouring months stay unshifted at zero.
                                            0
                                        }), "grid-anim" to (numberEquals(monthIndex, 1) && gridAnim.value), "selected-text" to (if (numberEquals(monthIndex, 1)) {
                                            // The current month is told which date the tools sheet
                                            // is on, through toolDate.
                                            toolDate.value
                                        } else {
                                            ""
                                        }), "day-view" to (if (numberEquals(monthIndex, 1)) {
                                            dayTodos.value
                                        } else {
                                            emptyTodos
                                        }), "measure-seq" to measureSeq.value, "measure-kind" to measureKind.value, "measure-arg" to measureArg.value, "anim-ms" to animMs, "row-h" to rowH.value, "card-min-h" to cardMinH.value, "onSelect" to onSelectDay, "onTodo" to onTodo, "onDetail" to onDetail, "onMeasured" to onMeasured), null, 8, _uA(
                                            "weeks",
                                            "current",
                                            "expanded",
                                            "selected-row",
                                            "card-in",
                                            "below-anim",
                                            "below-shift",
                                            "grid-shift",
                                            "grid-anim",
                                            "selected-text",
                                            "day-view",
                                            "measure-seq",
                                            "measure-kind",
                                            "measure-arg",
                                            "row-h",
                                            "card-min-h"
                                        ))
                                    ), 4)
                                }), 128)
                            ), 6)
                        ), 32),
                        _cE("view", _uM("class" to "bottom-pad"))
                    ))
                ))
            , if (numberEquals(calendar.active, 1)) {
                // The floating button exists only when calendar.active equals 1. Touch cancel is
                // routed to the same handler as touch end, so an interrupted drag finishes the
                // same way as a release.
                _cE("view", _uM("key" to 0, "class" to "fab", "style" to _nS(fabStyle()), "onClick" to onFabClick, "onTouchstart" to onFabTouchStart, "onTouchmove" to onFabTouchMove, "onTouchend" to onFabTouchEnd, "onTouchcancel" to onFabTouchEnd), _uA(
                    _cE("image", _uM("class" to "fab-icon", "src" to fabIconSrc))
                ), 36)
            } else {
                // Placeholder when the floating button is hidden.
                _cC("v-if", true)
            }
            , if (showAddSheet.value) {
                // The quick-add sheet is mounted while showAddSheet is true, and tapping the mask
                // behind it calls onMaskClick. The sheet holds a textarea, a date chip, an
                // optional today chip and a send button.
                _cE("view", _uM("key" to 1, "class" to "mask-wrap"), _uA(
                    _cE("view", _uM("class" to "mask", "onClick" to onMaskClick)),
                    _cE("view", _uM("class" to "add-sheet"), _uA(
                        _cE("textarea", _uM("class" to "add-input", "modelValue" to addText.value, "onInput" to fun(`$event`: UniInputEvent){
                            // Every input event copies the text field's current value into
                            // addText, which keeps the textarea and the Ref in step as a two-way
                            // binding.
                            addText.value = `$event`.detail.value
                        }, "placeholder" to "准备做什么？换行可写描述", "placeholder-class" to "add-ph", "adjust-position" to true, "auto-height" to false), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("view", _uM("class" to "add-bar"), _uA(
                            _cE("view", _uM("class" to "add-chip", "onClick" to fun(){
                                // The date chip opens the schedule picker by setting its flag
                                // directly, with no handler in between.
                                showDatePicker.value = true
                            }), _uA(
                                _cE("image", _uM("class" to "add-chip-icon", "src" to addIconSrc)),
                                _cE("text", _uM("class" to "add-chip-text"), _tD(addChipLabel()), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (selectedDay.value != todayString()) {
                                // The today shortcut shows only when selectedDay differs from
                                // todayString(). This is a plain string comparison, so both must
                                // use the same date format or the chip will show even on today.
                                _cE("view", _uM("key" to 0, "class" to "add-chip add-chip-hl", "onClick" to onTodayChipClick), _uA(
                                    _cE("text", _uM("class" to "add-chip-text add-chip-today"), "今天")
                                ))
                            } else {
                                // Placeholder when the selected day is already today.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "add-gap")),
                            _cE("view", _uM("class" to "add-send", "onClick" to onAddSend), _uA(
                                _cE("image", _uM("class" to "add-send-icon", "src" to sendIconSrc))
                            ))
                        ))
                    ))
                ))
            } else {
                // Placeholder while the add sheet is closed.
                _cC("v-if", true)
            }
            , if (showDatePicker.value) {
                // This schedule picker is mounted only while showDatePicker is true, so its show
                // prop is always true. It is seeded from the add flow's picks: selectedDay,
                // pickTime, pickRepeat and pickRepeatEnd. Confirm goes to onDatePickerConfirm, and
                // nothing here clears the flag on confirm.
                _cV(_component_schedule_picker, _uM("key" to 2, "show" to true, "day" to selectedDay.value, "time" to pickTime.value, "repeat" to pickRepeat.value, "repeat-end" to pickRepeatEnd.value, "onConfirm" to onDatePickerConfirm, "onCancel" to fun(){
                    // Cancel simply unmounts the picker by clearing its flag, leaving the add-flow
                    // picks untouched.
                    showDatePicker.value = false
                }), null, 8, _uA(
                    "day",
                    "time",
                    "repeat",
                    "repeat-end",
                    "onCancel"
                ))
            } else {
                // Placeholder while the add-flow picker is closed.
                _cC("v-if", true)
            }
            , if (showDetailSheet.value) {
                // The detail sheet uses two flags. showDetailSheet mounts it, and sheetShown picks
                // the visible or hidden styles from sheetMaskStyle and sheetStyle. This lets the
                // sheet exist in the tree while its visible style is still off.
                _cE("view", _uM("key" to 3, "class" to "mask-wrap"), _uA(
                    _cE("view", _uM("class" to "mask", "style" to _nS(sheetMaskStyle(sheetShown.value)), "onClick" to onDetailMaskClick), null, 4),
                    _cE("view", _uM("class" to "dt-sheet", "style" to _nS(sheetStyle(sheetShown.value))), _uA(
                        _cE("view", _uM("class" to "dt-head"), _uA(
                            _cE("text", _uM("class" to "dt-head-title"), "智能日历"),
                            _cE("view", _uM("class" to "dt-more", "onClick" to onMenuToggle), _uA(
                                _cE("text", _uM("class" to "dt-more-text"), "•••")
                            ))
                        )),
                        if (menuOpen.value) {
                            // While the menu is open, a full mask sits behind it. Tapping the mask
                            // calls the same toggle as the dots button, which closes the menu.
                            _cE("view", _uM("key" to 0, "class" to "dt-menu-mask", "onClick" to onMenuToggle))
                        } else {
                            // Placeholder when the menu is closed.
                            _cC("v-if", true)
                        }
                        ,
                        if (menuOpen.value) {
                            // The menu holds a single delete action, handled entirely by
                            // onDeleteItem.
                            _cE("view", _uM("key" to 1, "class" to "dt-menu"), _uA(
                                _cE("view", _uM("class" to "dt-menu-item", "onClick" to onDeleteItem), _uA(
                                    _cE("text", _uM("class" to "dt-menu-del"), "删除")
                                ))
                            ))
                        } else {
                            // Placeholder when the menu is closed.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "dt-body"), _uA(
                            _cE("view", _uM("class" to "dt-status"), _uA(
                                _cE("view", _uM("class" to "dt-check-hit", "onClick" to onCheckHitClick), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "dt-check",
                                        if (checked.value) {
                                            "dt-check-on"
                                        } else {
                                            ""
                                        }
                                    ))), _uA(
                                        if (checked.value) {
                                            // The check mark and the "dt-check-on" class both
                                            // follow checked, so the box and its tick always
                                            // agree.
                                            _cE("text", _uM("key" to 0, "class" to "dt-check-mark"), "✓")
                                        } else {
                                            // Placeholder while unchecked.
                                            _cC("v-if", true)
                                        }
                                    ), 2)
                                )),
                                _cE("view", _uM("class" to "dt-status-main", "onClick" to onDateMainClick), _uA(
                                    _cE("text", _uM("class" to "dt-date-text"), _tD(dateFormat(dateValue.value)), 1),
                                    _cE("text", _uM("class" to "dt-date-label"), _tD(dateValue.value), 1)
                                )),
                                _cE("view", _uM("class" to "dt-chip", "onClick" to onTodayChipTap), _uA(
                                    _cE("text", _uM("class" to "dt-chip-text"), "今天")
                                ))
                            )),
                            _cE("textarea", _uM("class" to "dt-title", "modelValue" to titleText.value, "onInput" to fun(`$event`: UniInputEvent){
                                // The title field is two-way bound like the add input and grows
                                // with its content because auto-height is on.
                                titleText.value = `$event`.detail.value
                            }, "auto-height" to true, "placeholder" to "待办内容", "placeholder-class" to "dt-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("textarea", _uM("class" to "dt-desc", "modelValue" to descText.value, "onInput" to fun(`$event`: UniInputEvent){
                                // Each input event writes the description field's value into
                                // descText.
                                descText.value = `$event`.detail.value
                            }, "placeholder" to "添加描述…", "placeholder-class" to "dt-ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("view", _uM("class" to "dt-rows"), _uA(
                                _cE("view", _uM("class" to "dt-row", "onClick" to fun(){
                                    // The reminder row only raises the flag. The clock picker
                                    // below is always mounted and opens through its show prop.
                                    showReminderPicker.value = true
                                }), _uA(
                                    _cE("view", _uM("class" to "dt-row-inner"), _uA(
                                        _cE("text", _uM("class" to "dt-row-label"), "提醒时间"),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "dt-row-value",
                                            if (reminderTime.value == "") {
                                                ""
                                            } else {
                                                "dt-row-value-on"
                                            }
                                        ))), _tD(if (reminderTime.value == "") {
                                            "全天"
                                        } else {
                                            // An empty reminderTime is shown as the all-day label
                                            // "全天" and left unhighlighted. Any other value is
                                            // shown as-is in the highlighted style.
                                            reminderTime.value
                                        }), 3)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "dt-row", "onClick" to fun(){
                                    // Unlike the other rows, the repeat row does not flip a flag
                                    // inline. It delegates to onRepeatRowClick, which decides how
                                    // the repeat sheet opens.
                                    onRepeatRowClick()
                                }), _uA(
                                    _cE("view", _uM("class" to "dt-row-inner"), _uA(
                                        _cE("text", _uM("class" to "dt-row-label"), "重复模式"),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "dt-row-value",
                                            if (repeatMode.value == "NONE") {
                                                ""
                                            } else {
                                                "dt-row-value-on"
                                            }
                                        ))), _tD(repeatLabel()), 3)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                if (repeatMode.value != "NONE") {
                                    _cE("view", _uM("key" to 0, "class" to "dt-row", "onClick" to fun(){
                                        // This opens the repeat-end date picker, which is always
                                        // mounted.
                                        showRepeatEndPicker.value = true
                                    }), _uA(
                                        _cE("view", _uM("class" to "dt-row-inner"), _uA(
                                            _cE("text", _uM("class" to "dt-row-label"), "结束重复"),
                                            _cE("text", _uM("class" to "dt-row-value"), _tD(if (repeatEndDate.value == "") {
                                                "永不结束"
                                            } else {
                                                // An empty repeatEndDate is shown as "永不结束" (never
                                                // ends). Otherwise the stored string is shown
                                                // unformatted.
                                                repeatEndDate.value
                                            }), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ), 4)
                ))
            } else {
                // Placeholder while the detail sheet is closed.
                _cC("v-if", true)
            }
            , _cV(_component_clock_picker, _uM("show" to showReminderPicker.value, "value" to reminderTime.value, "onConfirm" to onReminderConfirm, "onCancel" to fun(){
                // The clock picker stays in the tree at all times and is shown by
                // showReminderPicker. Cancel only lowers that flag, and confirm is left to
                // onReminderConfirm.
                showReminderPicker.value = false
            }), null, 8, _uA(
                "show",
                "value",
                "onCancel"
            )), _cV(_component_date_picker, _uM("show" to showRepeatEndPicker.value, "value" to repeatEndDate.value, "show-clear" to true, "title" to "结束重复", "onConfirm" to onRepeatEndConfirm, "onCancel" to fun(){
                // The repeat-end picker shows a clear button. Clear goes to onRepeatEndClear,
                // confirm to onRepeatEndConfirm, and cancel only hides the picker.
                showRepeatEndPicker.value = false
            }, "onClear" to onRepeatEndClear), null, 8, _uA(
                "show",
                "value",
                "onCancel"
            )), if (showRepeatSheet.value) {
                // The repeat sheet follows the same two-flag pattern as the detail sheet.
                // showRepeatSheet mounts it, and repeatSheetShown drives the styles. Both the mask
                // and the cancel button call onRepeatMaskClick.
                _cE("view", _uM("key" to 4, "class" to "mask-wrap"), _uA(
                    _cE("view", _uM("class" to "mask", "style" to _nS(sheetMaskStyle(repeatSheetShown.value)), "onClick" to onRepeatMaskClick), null, 4),
                    _cE("view", _uM("class" to "sheet rp-sheet", "style" to _nS(sheetStyle(repeatSheetShown.value))), _uA(
                        _cE("text", _uM("class" to "rp-title"), "重复模式"),
                        _cE(Fragment, null, RenderHelpers.renderList(repeatOptions.value, fun(opt: RepeatOpt__1, index: Number, position: Number, cached: Any?): Any {
                            // Options are keyed by their value, so values in repeatOptions must be
                            // unique. Tapping a row passes that option's value to onRepeatPick.
                            return _cE("view", _uM("key" to opt.value, "class" to "rp-item", "onClick" to fun(){
                                // Passes the tapped option's value to onRepeatPick.
                                onRepeatPick(opt.value)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "rp-text",
                                    if (repeatMode.value == opt.value) {
                                        "rp-text-on"
                                    } else {
                                        ""
                                    }
                                ))), _tD(opt.label), 3),
                                if (repeatMode.value == opt.value) {
                                    // The option whose value equals repeatMode gets both the
                                    // highlight class and the tick, so exactly one row is marked
                                    // when values are unique.
                                    _cE("text", _uM("key" to 0, "class" to "rp-check"), "✓")
                                } else {
                                    // Placeholder for unselected options.
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128),
                        _cE("view", _uM("class" to "rp-cancel", "onClick" to onRepeatMaskClick), _uA(
                            _cE("text", _uM("class" to "rp-cancel-text"), "取消")
                        ))
                    ), 4)
                ))
            } else {
                // Placeholder while the repeat sheet is closed.
                _cC("v-if", true)
            }
            , if (showMoreDatePicker.value) {
                _cV(_component_schedule_picker, _uM("key" to 5, "show" to true, "day" to dateValue.value, "time" to reminderTime.value, "repeat" to repeatMode.value, "repeat-end" to repeatEndDate.value, "onConfirm" to onMoreDatePickerConfirm, "onCancel" to fun(){
                    // Cancel unmounts this picker without touching the detail fields.
                    showMoreDatePicker.value = false
                }), null, 8, _uA(
                    "day",
                    "time",
                    "repeat",
                    "repeat-end",
                    "onCancel"
                ))
            } else {
                // Placeholder while this picker is closed.
                _cC("v-if", true)
            }
            , if (showMoreSheet.value) {
                // The tools sheet acts on toolDate, which is shown in its caption. The annotation
                // text lives in inputText until onAnnotate or onClearAnnotation runs. The rest-day
                // tag swaps its label and style on restDay. The clear actions share a danger
                // style, and both the mask and the close button call onMoreMaskClick.
                _cE("view", _uM("key" to 6, "class" to "mask-wrap"), _uA(
                    _cE("view", _uM("class" to "mask", "onClick" to onMoreMaskClick)),
                    _cE("view", _uM("class" to "sheet"), _uA(
                        _cE("text", _uM("class" to "sheet-caption"), "更多工具 · " + _tD(toolDate.value), 1),
                        _cE("view", _uM("class" to "field-row"), _uA(
                            _cE("input", _uM("class" to "field", "modelValue" to inputText.value, "onInput" to fun(`$event`: UniInputEvent){
                                // Each input event writes the annotation field's value into
                                // inputText.
                                inputText.value = `$event`.detail.value
                            }, "placeholder" to "日期标注，如：校庆", "placeholder-class" to "ph", "adjust-position" to true), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("view", _uM("class" to "btn-ghost", "onClick" to onAnnotate), _uA(
                                _cE("text", _uM("class" to "btn-ghost-text"), "标注")
                            )),
                            _cE("view", _uM("class" to "btn-ghost", "onClick" to onClearAnnotation), _uA(
                                _cE("text", _uM("class" to "btn-ghost-text"), "清除")
                            ))
                        )),
                        _cE("view", _uM("class" to "chip-row"), _uA(
                            _cE("view", _uM("class" to _nC(if (restDay.value) {
                                "tag tag-rest-on"
                            } else {
                                "tag"
                            }), "onClick" to onRestToggle), _uA(
                                _cE("text", _uM("class" to _nC(if (restDay.value) {
                                    "tag-text tag-text-rest"
                                } else {
                                    "tag-text"
                                })), _tD(if (restDay.value) {
                                    "取消休息日"
                                } else {
                                    "设为休息日"
                                }), 3)
                            ), 2),
                            _cE("view", _uM("class" to "tag", "onClick" to onReload), _uA(
                                _cE("text", _uM("class" to "tag-text"), "重新读取")
                            )),
                            _cE("view", _uM("class" to "tag tag-danger", "onClick" to onClearDay), _uA(
                                _cE("text", _uM("class" to "tag-text tag-text-danger"), "清空该日")
                            )),
                            _cE("view", _uM("class" to "tag tag-danger", "onClick" to onClearAll), _uA(
                                _cE("text", _uM("class" to "tag-text tag-text-danger"), "清空全部")
                            )),
                            _cE("view", _uM("class" to "tag tag-danger", "onClick" to onClearRest), _uA(
                                _cE("text", _uM("class" to "tag-text tag-text-danger"), "清空休息日")
                            )),
                            _cE("view", _uM("class" to "tag tag-danger", "onClick" to onClearNote), _uA(
                                _cE("text", _uM("class" to "tag-text tag-text-danger"), "清空标注")
                            ))
                        )),
                        _cE("text", _uM("class" to "note"), "每次操作都会让桌面小组件重载。看不到变化时，可长按桌面小组件删除后重新添加。"),
                        _cE("text", _uM("class" to "note"), "本页需要自定义基座或正式包，标准基座不包含 yt-widget 原生类。"),
                        _cE("view", _uM("class" to "sheet-actions"), _uA(
                            _cE("view", _uM("class" to "btn-ghost", "onClick" to onMoreMaskClick), _uA(
                                _cE("text", _uM("class" to "btn-ghost-text"), "关闭")
                            ))
                        ))
                    ))
                ))
            } else {
                // Placeholder while the tools sheet is closed.
                _cC("v-if", true)
            }
            ))
        }

        // ---- Styles ----
        /*
         * Supplies the style sheet of a calendar tab component as nested maps: each class name maps to a
         * property table built with _uM and passed through _pS. Properties are written in longhand, so
         * padding, borders and corner radii appear once per side, and flexGrow 1, flexShrink 1, flexBasis
         * "0%" together let an element fill the space left along its parent's main axis. Bare numbers
         * carry no unit, while lineHeight, durations and percentages are strings with units. For month
         * paging, grid-viewport clips a row of grid-month columns that never shrink, and track-anim eases
         * any transform change over 240ms.
         */
        /**
         * Placing styles0 in the companion makes it readable on the class itself, for example
         * GenComponentsTabCalendarTabCalendar.styles0, without creating a component. Modifier
         * entries such as sync-dot-on, dt-check-on, add-chip-hl, add-chip-today, rp-text-on and
         * dt-row-value-on hold only the colour or weight that differs. Size, shape and spacing
         * therefore come from the base class each one is paired with.
         */
        // Style rules of the calendar component, keyed by element class name.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
            // A corner radius of half the side turns a box into a circle, as in fab (55, 27.5),
            // sync-dot (6, 3), add-send (40, 20) and dt-check (24, 12), so size and radius must
            // change together. Each icon-grid-cell is 7 wide plus 1 margin per side, 9 in all, so
            // two fill the 18-wide grid and flexWrap sends the rest to a second row. Layering
            // follows zIndex: mask-wrap (50) covers fab (20), and inside the relatively positioned
            // dt-sheet, dt-menu (5) sits above its dt-menu-mask (4), with its top 52 and right 12
            // measured from that sheet.
            return _uM(
                "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F2F3F7")),
                "status-bar" to _pS(_uM("backgroundColor" to "#F2F3F7")),
                "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "wrap" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                "bottom-pad" to _pS(_uM("height" to 8)),
                "head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                "head-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row",
                    "alignItems" to "center")),
                "head-month" to _pS(_uM("paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4,
                    "fontSize" to 28, "fontWeight" to 600, "color" to "#191921")),
                "head-year" to _pS(_uM("marginLeft" to 7, "alignSelf" to "flex-end", "marginBottom" to 4, "fontSize" to 12,
                    "color" to "#9999A4")),
                "month-nav" to _pS(_uM("width" to 34, "height" to 34, "alignItems" to "center", "justifyContent" to "center")),
                "month-nav-text" to _pS(_uM("fontSize" to 27, "color" to "#858590")),
                "head-icons" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                "head-icon" to _pS(_uM("width" to 34, "height" to 34, "alignItems" to "center", "justifyContent" to "center")),
                "head-icon-text" to _pS(_uM("fontSize" to 21, "color" to "#30303A")),
                "head-today" to _pS(_uM("width" to 34, "height" to 34, "flexDirection" to "column", "alignItems" to "center",
                    "justifyContent" to "center", "backgroundColor" to "#E9EBF0", "borderTopLeftRadius" to 9,
                    "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)),
                "head-today-mon" to _pS(_uM("fontSize" to 9, "lineHeight" to "11px", "fontWeight" to 600, "color" to "#30303A")),
                "head-today-day" to _pS(_uM("marginTop" to 1, "fontSize" to 15, "lineHeight" to "17px", "fontWeight" to 600,
                    "color" to "#30303A")),
                "icon-grid" to _pS(_uM("width" to 18, "height" to 18, "flexDirection" to "row", "flexWrap" to "wrap",
                    "alignItems" to "center", "justifyContent" to "center")),
                "icon-grid-cell" to _pS(_uM("width" to 7, "height" to 7, "marginTop" to 1, "marginRight" to 1,
                    "marginBottom" to 1, "marginLeft" to 1, "borderTopWidth" to 1, "borderRightWidth" to 1,
                    "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid",
                    "borderTopColor" to "#30303A", "borderRightColor" to "#30303A", "borderBottomColor" to "#30303A",
                    "borderLeftColor" to "#30303A", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1,
                    "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1)),
                "sync-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 4,
                    "marginBottom" to 8, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                "sync-dot" to _pS(_uM("width" to 6, "height" to 6, "marginRight" to 6, "borderTopLeftRadius" to 3,
                    "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3,
                    "backgroundColor" to "#C3CAD5")),
                "sync-dot-on" to _pS(_uM("backgroundColor" to "#34C759")),
                "sync-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 11,
                    "color" to "#9999A4")),
                "err-line" to _pS(_uM("marginTop" to -2, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12,
                    "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8,
                    "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8,
                    "borderBottomLeftRadius" to 8, "backgroundColor" to "#FDECEC")),
                "err-text" to _pS(_uM("fontSize" to 11, "color" to "#C0392B")),
                "weekday-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6,
                    "marginBottom" to 8)),
                "weekday-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center",
                    "fontSize" to 12, "color" to "#898994")),
                "grid-viewport" to _pS(_uM("width" to "100%", "overflow" to "hidden")),
                "grid-track" to _pS(_uM("flexDirection" to "row")),
                "track-anim" to _pS(_uM("transitionProperty" to "transform", "transitionDuration" to "240ms",
                    "transitionTimingFunction" to "ease-out")),
                "grid-month" to _pS(_uM("flexDirection" to "column", "flexShrink" to 0)),
                "fab" to _pS(_uM("position" to "fixed", "right" to 22, "bottom" to 46, "zIndex" to 20, "width" to 55,
                    "height" to 55, "borderTopLeftRadius" to 27.5, "borderTopRightRadius" to 27.5,
                    "borderBottomRightRadius" to 27.5, "borderBottomLeftRadius" to 27.5, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "fab-icon" to _pS(_uM("width" to 25, "height" to 25)),
                "mask-wrap" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "zIndex" to 50, "flexDirection" to "column", "justifyContent" to "flex-end")),
                "mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "backgroundColor" to "rgba(0,0,0,0.45)")),
                "sheet" to _pS(_uM("paddingTop" to 20, "paddingRight" to 18, "paddingBottom" to 30, "paddingLeft" to 18,
                    "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "backgroundColor" to "#FFFFFF")),
                "sheet-caption" to _pS(_uM("fontSize" to 13, "color" to "#8E8E99")),
                "sheet-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 20)),
                "add-sheet" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16,
                    "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "backgroundColor" to "#FFFFFF",
                    "flexDirection" to "column")),
                "add-input" to _pS(_uM("width" to "100%", "height" to 104, "paddingTop" to 0, "paddingRight" to 0,
                    "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 17, "lineHeight" to "26px",
                    "color" to "#1E1E26", "backgroundColor" to "#FFFFFF")),
                "add-ph" to _pS(_uM("fontSize" to 17, "color" to "#B4B7C2")),
                "add-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "height" to 44)),
                "add-chip" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 32, "marginRight" to 8,
                    "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12,
                    "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16,
                    "borderBottomLeftRadius" to 16, "backgroundColor" to "#F4F5F9")),
                "add-chip-hl" to _pS(_uM("backgroundColor" to "#EAF0FF")),
                "add-chip-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 5)),
                "add-chip-text" to _pS(_uM("fontSize" to 14, "color" to "#3A3A44")),
                "add-chip-today" to _pS(_uM("color" to "#2F66E6", "fontWeight" to 600)),
                "add-gap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "add-send" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20,
                    "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "add-send-icon" to _pS(_uM("width" to 20, "height" to 20)),
                "dt-sheet" to _pS(_uM("position" to "relative", "paddingTop" to 16, "paddingRight" to 20,
                    "paddingBottom" to 24, "paddingLeft" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20,
                    "backgroundColor" to "#FFFFFF", "flexDirection" to "column")),
                "dt-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "height" to 36)),
                "dt-head-title" to _pS(_uM("fontSize" to 15, "fontWeight" to 600, "color" to "#1E1E26")),
                "dt-more" to _pS(_uM("width" to 36, "height" to 36, "alignItems" to "center", "justifyContent" to "center")),
                "dt-more-text" to _pS(_uM("fontSize" to 17, "color" to "#33333D")),
                "dt-menu-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "zIndex" to 4)),
                "dt-menu" to _pS(_uM("position" to "absolute", "top" to 52, "right" to 12, "zIndex" to 5, "minWidth" to 132,
                    "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12,
                    "borderBottomLeftRadius" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1,
                    "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid",
                    "borderTopColor" to "#EDEEF4", "borderRightColor" to "#EDEEF4", "borderBottomColor" to "#EDEEF4",
                    "borderLeftColor" to "#EDEEF4", "backgroundColor" to "#FFFFFF")),
                "dt-menu-item" to _pS(_uM("height" to 46, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0,
                    "paddingLeft" to 16, "alignItems" to "center")),
                "dt-menu-del" to _pS(_uM("fontSize" to 15, "color" to "#D45B5B")),
                "dt-status" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)),
                "dt-check-hit" to _pS(_uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 0)),
                "dt-check" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12,
                    "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 1.5,
                    "borderRightWidth" to 1.5, "borderBottomWidth" to 1.5, "borderLeftWidth" to 1.5,
                    "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid", "borderTopColor" to "#C9CCD6", "borderRightColor" to "#C9CCD6",
                    "borderBottomColor" to "#C9CCD6", "borderLeftColor" to "#C9CCD6", "alignItems" to "center",
                    "justifyContent" to "center")),
                "dt-check-on" to _pS(_uM("borderTopColor" to "#2F66E6", "borderRightColor" to "#2F66E6",
                    "borderBottomColor" to "#2F66E6", "borderLeftColor" to "#2F66E6", "backgroundColor" to "#2F66E6")),
                "dt-check-mark" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")),
                "dt-body" to _pS(_uM("flexDirection" to "column")),
                "dt-status-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%",
                    "flexDirection" to "column")),
                "dt-date-text" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#2F66E6")),
                "dt-date-label" to _pS(_uM("marginTop" to 1, "fontSize" to 12, "color" to "#8E93A6")),
                "dt-chip" to _pS(_uM("marginLeft" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6,
                    "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14,
                    "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#F0F3FB")),
                "dt-chip-text" to _pS(_uM("fontSize" to 12, "color" to "#2F66E6")),
                "dt-title" to _pS(_uM("width" to "100%", "minHeight" to 46, "marginTop" to 16, "paddingTop" to 0,
                    "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 25, "fontWeight" to 600,
                    "lineHeight" to "34px", "color" to "#1E1E26")),
                "dt-desc" to _pS(_uM("width" to "100%", "height" to 140, "marginTop" to 12, "paddingTop" to 0,
                    "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 17,
                    "lineHeight" to "26px", "color" to "#3A3A44")),
                "dt-ph" to _pS(_uM("fontSize" to 17, "color" to "#B4B7C2")),
                "dt-rows" to _pS(_uM("marginTop" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14,
                    "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#F7F8FC")),
                "dt-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 52, "paddingTop" to 0,
                    "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)),
                "dt-row-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "dt-row-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row",
                    "alignItems" to "center", "justifyContent" to "space-between", "height" to 52)),
                "dt-row-label" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")),
                "dt-row-value" to _pS(_uM("fontSize" to 16, "color" to "#8E93A6")),
                "dt-row-value-on" to _pS(_uM("color" to "#2F66E6")),
                "dt-row-x-hit" to _pS(_uM("width" to 34, "height" to 52, "alignItems" to "flex-end",
                    "justifyContent" to "center")),
                "dt-row-x" to _pS(_uM("fontSize" to 14, "color" to "#B4B7C2")),
                "rp-sheet" to _pS(_uM("paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 18, "paddingLeft" to 16,
                    "flexDirection" to "column")),
                "rp-title" to _pS(_uM("paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 10, "paddingLeft" to 4,
                    "fontSize" to 13, "color" to "#8E93A6")),
                "rp-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "height" to 52, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)),
                "rp-text" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")),
                "rp-text-on" to _pS(_uM("color" to "#2F66E6", "fontWeight" to 600)),
                "rp-check" to _pS(_uM("fontSize" to 15, "color" to "#2F66E6")),
                "rp-cancel" to _pS(_uM("marginTop" to 8, "height" to 50, "alignItems" to "center", "justifyContent" to "center",
                    "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F1F5")),
                "rp-cancel-text" to _pS(_uM("fontSize" to 16, "color" to "#8E93A6")),
                "field-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 14)),
                "field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 38, "paddingTop" to 0,
                    "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 8,
                    "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8,
                    "backgroundColor" to "#F4F5F9", "fontSize" to 14, "color" to "#23232C")),
                "ph" to _pS(_uM("fontSize" to 13, "color" to "#B4B7C2")),
                "btn-primary" to _pS(_uM("height" to 38, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 16,
                    "paddingBottom" to 0, "paddingLeft" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8,
                    "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "btn-primary-text" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")),
                "btn-ghost" to _pS(_uM("height" to 38, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 12,
                    "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8,
                    "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#F0F1F6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "btn-ghost-text" to _pS(_uM("fontSize" to 13, "color" to "#4A5470")),
                "chip-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 12)),
                "tag" to _pS(_uM("marginTop" to 4, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 0,
                    "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10,
                    "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6,
                    "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F6")),
                "tag-text" to _pS(_uM("fontSize" to 12, "color" to "#4A5470"))
            )
        }

        // ---- More styles ----
        /*
         * Holds a component's shared static setup and a style table that maps class names to style
         * properties, plus a transition entry that animates transform.
         */
        // Shared static state of the component (inheritance flag, inject, emits, props, cast keys
        // and components) together with its style table.


        /**
         * The getter builds a new map on every access instead of caching one.
         */
        val styles1: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "@TRANSITION" entry gives "track-anim" a 240ms ease-out transition on
                // transform.
                return _uM("tag-rest-on" to _pS(_uM("backgroundColor" to "rgba(47,102,230,0.12)")), "tag-text-rest" to _pS(_uM("color" to "#2F66E6")), "tag-danger" to _pS(_uM("backgroundColor" to "rgba(212,91,91,0.1)")), "tag-text-danger" to _pS(_uM("color" to "#D45B5B")), "note" to _pS(_uM("marginTop" to 12, "fontSize" to 11, "lineHeight" to "17px", "color" to "#9A9AA5")), "@TRANSITION" to _uM("track-anim" to _uM("property" to "transform", "duration" to "240ms", "timingFunction" to "ease-out")))
            }

        // ---- The names the function-reference helpers call ----
        // Each helper class beside this file (SetupRefresh, GenArmRows, OnTrackEnd1, …) is a bound
        // reference to one of the functions above, under the name its setup gave it. These members
        // carry those names and pass the bound values on, each function reference as the plain
        // function type the function takes.
        fun `setup$lambda$63$gen_playSheetIn_fn`(sheetTimer: ObjectRef<Number>, sheetCloseTimer: ObjectRef<Number>, sheetIn: Ref<Boolean>) =
            setupPlaySheetIn(sheetTimer, sheetCloseTimer, sheetIn)
        fun `setup$lambda$63$gen_sheetStyleFor_fn`(sheetOffset: Number, sheetMs: Number, shown: Boolean) = sheetStyleFor(sheetOffset, sheetMs, shown)
        fun `setup$lambda$63$gen_maskStyleFor_fn`(sheetMs: Number, inSheet: Boolean) = maskStyleFor(sheetMs, inSheet)
        fun `setup$lambda$63$gen_syncTodayChip_fn`(todayMonthText: Ref<String>, monthAbbr: UTSArray<String>, todayDayText: Ref<String>) =
            syncTodayChip(todayMonthText, monthAbbr, todayDayText)
        fun `setup$lambda$63$gen_pad2_fn`(n: Number) = pad2(n)
        fun setupLambda63GenIsLeapFn(y: Number) = isLeap(y)
        fun setupLambda63GenKeyOfFn(pad2: KFunction<String>, y: Number, m: Number, day: Number) = keyOf(pad2 as (Number) -> String, y, m, day)
        fun setupLambda63GenIsDayKeyFn(daysInMonth: KFunction<Number>, key: String) = isDayKey(daysInMonth as (Number, Number) -> Number, key)
        fun `setup$lambda$63$gen_todayKey_fn`(keyOf: KFunction<String>) = todayKey(keyOf as (Number, Number, Number) -> String)
        fun `setup$lambda$63$gen_toast_fn`(message: String) = toast(message)
        fun `setup$lambda$63$gen_noteDecoError_fn`(decoErrShown: BooleanRef, gridErr: Ref<String>, part: String, message: String) = noteDecoError(decoErrShown, gridErr, part, message)
        fun `setup$lambda$63$gen_makeCell_fn`(keyOf: KFunction<String>, selectedKey: Ref<String>, restDays: Ref<UTSArray<String>>, noteDecoError: KFunction<Unit>, labelsMap: ObjectRef<Map<String, String>>, todos: Ref<UTSArray<TodoItem>>, maxChips: Number, year: Number, month: Number, day: Number, otherMonth: Boolean, todayKey: String) =
            makeCell(keyOf as (Number, Number, Number) -> String, selectedKey, restDays, noteDecoError as (String, String) -> Unit, labelsMap, todos, maxChips, year, month, day, otherMonth, todayKey)
        fun `setup$lambda$63$gen_rowInView_fn`(viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, key: String) = rowInView(viewWeeks, key)
        fun `setup$lambda$63$gen_playCardOpen_fn`(cardTimer: ObjectRef<Number?>, cardIn: Ref<Boolean>, ANIM_SETTLE_MS: Number) =
            playCardOpen(cardTimer as ObjectRef<Number>, cardIn, ANIM_SETTLE_MS)
        fun `setup$lambda$63$gen_snapRows_fn`(gridTimer: ObjectRef<Number>, gridSeq: ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, gridTo: Number, belowTo: Number) =
            snapRows(gridTimer, gridSeq, gridAnim, belowAnim, gridShift, belowShift, gridTo, belowTo)
        fun `setup$lambda$63$gen_armRows_fn`(gridSeq: ObjectRef<Number>, gridTimer: ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, cardIn: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, shift: Number) =
            armRows(gridSeq, gridTimer, gridAnim, belowAnim, cardIn, gridShift, belowShift, shift)
        fun `setup$lambda$63$gen_scheduleShiftSettle_fn`(gridSeq: ObjectRef<Number>, animSettleMs: Number, gridShift: Ref<Number>, belowShift: Ref<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, cardIn: Ref<Boolean>) =
            gen_scheduleShiftSettle_fn(gridSeq, animSettleMs, gridShift, belowShift, gridAnim, belowAnim, cardIn)
        fun `setup$lambda$63$gen_resetGridShift_fn`(gridTimer: ObjectRef<Number>, gridSeq: ObjectRef<Number>, gridAnim: Ref<Boolean>, belowAnim: Ref<Boolean>, gridShift: Ref<Number>, belowShift: Ref<Number>, lastRowShift: ObjectRef<Number>, lastRowPitch: ObjectRef<Number>, lastCardPush: ObjectRef<Number>, expandedRowAtOpen: ObjectRef<Number>) =
            gen_resetGridShift_fn(gridTimer, gridSeq, gridAnim, belowAnim, gridShift, belowShift, lastRowShift, lastRowPitch, lastCardPush, expandedRowAtOpen)
        fun `setup$lambda$63$gen_requestMeasure_fn`(measureDone: ObjectRef<Function2<Number, Number, Unit>>, measureKind: Ref<String>, measureArg: Ref<Number>, measureSeqNow: ObjectRef<Number>, measureSeq: Ref<Number>, kind: String, arg: Number, onMeasured: Function2<Number, Number, Unit>) =
            gen_requestMeasure_fn(measureDone as ObjectRef<((Number, Number) -> Unit)?>, measureKind, measureArg, measureSeqNow, measureSeq, kind, arg, onMeasured)
        fun `setup$lambda$63$gen_onMeasured_fn`(measureSeqNow: ObjectRef<Number>, measureDone: ObjectRef<(Number, Number) -> Unit>, seq: Number, primary: Number, secondary: Number) =
            gen_onMeasured_fn(measureSeqNow, measureDone as ObjectRef<((Number, Number) -> Unit)?>, seq, primary, secondary)
        fun `setup$lambda$63$gen_measureRows_fn`(requestMeasure: KFunction<Unit>, count: Number, measure: (rowShift: Number, rowPitch: Number) -> Unit) =
            gen_measureRows_fn(requestMeasure as (String, Number, (Number, Number) -> Unit) -> Unit, count, measure)
        fun `setup$lambda$63$gen_measureCardPush_fn`(requestMeasure: KFunction<Unit>, cardMargin: Number, cardPush: Number, apply: (push: Number) -> Unit) =
            gen_measureCardPush_fn(requestMeasure as (String, Number, (Number, Number) -> Unit) -> Unit, cardMargin, cardPush, apply)
        fun `setup$lambda$63$gen_applyRowH_fn`(contentWeeks: KFunction<Number>, gridAvail: Ref<Number>, rowGap: Number, rowMinH: Number, rowMaxH: Number, rowH: Ref<Number>) =
            gen_applyRowH_fn(contentWeeks as () -> Number, gridAvail, rowGap, rowMinH, rowMaxH, rowH)
        fun `setup$lambda$63$gen_measureGridBottom_fn`(gridAvail: Ref<Number>, gridBottomGap: Number, applyRowH: KFunction<Unit>, fallbackBottom: Number, bottom: Number) =
            gen_measureGridBottom_fn(gridAvail, gridBottomGap, applyRowH as () -> Unit, fallbackBottom, bottom)
        fun `setup$lambda$63$gen_measureGridAvail_fn`(measureGridBottom: KFunction<Unit>, pageW: Ref<Number>, pageBottomY: Ref<Number>, fabBottom: Ref<Number>) =
            gen_measureGridAvail_fn(measureGridBottom as (Number, Number) -> Unit, pageW, pageBottomY, fabBottom)
        fun `setup$lambda$63$gen_resolveCardH_fn`(contentWeeks: KFunction<Number>, gridAvail: Ref<Number>, cardMinH: Number, rowH: Ref<Number>, rowGap: Number, cardMargin: Number, cardLowH: Number, cardHighH: Number, skippedWeeks: Number) =
            gen_resolveCardH_fn(contentWeeks as () -> Number, gridAvail, cardMinH, rowH, rowGap, cardMargin, cardLowH, cardHighH, skippedWeeks)
        fun `setup$lambda$63$gen_buildMonthWeeks_fn`(daysInMonth: KFunction<Number>, weekdayOf: KFunction<Number>, makeCell: KFunction<DayCell>, year: Number, month: Number, todayKey: String) =
            gen_buildMonthWeeks_fn(daysInMonth as (Number, Number) -> Number, weekdayOf as (Number, Number, Number) -> Number, makeCell as (Number, Number, Number, Boolean, String) -> DayCell, year, month, todayKey)
        fun `setup$lambda$63$gen_blankCell_fn`(blankSeq: ObjectRef<Number>) = gen_blankCell_fn(blankSeq)
        fun setupLambda63GenFitRowsFn(blankCell: KFunction<DayCell>, grid: UTSArray<UTSArray<DayCell>>, n: Number) = gen_fitRows_fn(blankCell as () -> DayCell, grid, n)
        fun `setup$lambda$63$gen_monthCacheKey_fn`(pad2: KFunction<String>, year: Number, month: Number) = gen_monthCacheKey_fn(pad2 as (Number) -> String, year, month)
        fun `setup$lambda$63$gen_monthCacheHit_fn`(monthCache: Map<String, MonthCacheEntry>, key: String) = gen_monthCacheHit_fn(monthCache, key)
        fun `setup$lambda$63$gen_cacheMonth_fn`(monthCacheKey: KFunction<String>, monthCacheHit: KFunction<MonthCacheEntry?>, selectedKey: Ref<String>, buildMonthWeeks: KFunction<UTSArray<UTSArray<DayCell>>>, monthCache: Map<String, MonthCacheEntry>, year: Number, month: Number, todayKey: String, forceRefresh: Boolean) =
            gen_cacheMonth_fn(monthCacheKey as (Number, Number) -> String, monthCacheHit as (String) -> MonthCacheEntry?, selectedKey, buildMonthWeeks as (Number, Number, String) -> UTSArray<UTSArray<DayCell>>, monthCache, year, month, todayKey, forceRefresh)
        fun `setup$lambda$63$gen_monthRows_fn`(fitRows: KFunction<UTSArray<UTSArray<DayCell>>>, cacheMonth: KFunction<UTSArray<UTSArray<DayCell>>>, todayKey: KFunction<String>, trackRows: Number, year: Number, month: Number, forceRefresh: Boolean) =
            genMonthRows(fitRows as KFunction2<UTSArray<UTSArray<DayCell>>, Number, UTSArray<UTSArray<DayCell>>>, cacheMonth as KFunction4<Number, Number, String, Boolean, UTSArray<UTSArray<DayCell>>>, todayKey as KFunction0<String>, trackRows, year, month, forceRefresh)
        fun `setup$lambda$63$gen_syncSelectedState_fn`(trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, selectedKey: Ref<String>, selectedRowIndex: Ref<Number>, restOn: Ref<Boolean>, restDays: Ref<UTSArray<String>>, selectedText: Ref<String>, dateTextOf: KFunction<String>, todayKey: KFunction<String>, todos: Ref<UTSArray<TodoItem>>, dayView: Ref<UTSArray<TodoRow>>) =
            genSyncSelectedState(trackMonths, selectedKey, selectedRowIndex, restOn, restDays, selectedText, dateTextOf as KFunction1<String, String>, todayKey as KFunction0<String>, todos, dayView)
        fun `setup$lambda$63$gen_patchSelection_fn`(trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, syncSelectedState: KFunction<Unit>, pendingOpen: BooleanRef, playCardOpen: KFunction<Unit>, key: String) =
            genPatchSelection(trackMonths, viewWeeks, syncSelectedState as KFunction0<Unit>, pendingOpen, playCardOpen as KFunction0<Unit>, key)
        fun `setup$lambda$63$gen_blankMonthRows_fn`(trackRows: Number, blankCell: KFunction<DayCell>) = genBlankMonthRows(trackRows, blankCell as KFunction0<DayCell>)
        fun `setup$lambda$63$gen_rebuild_fn`(year: Ref<Number>, month: Ref<Number>, monthTitle: Ref<String>, monthNames: UTSArray<String>, blankMonthRows: KFunction<UTSArray<UTSArray<DayCell>>>, monthRows: KFunction<UTSArray<UTSArray<DayCell>>>, gridErr: Ref<String>, trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, applyRowH: KFunction<Unit>, syncSelectedState: KFunction<Unit>, trackBusy: BooleanRef, trackW: Ref<Number>, trackX: Ref<Number>, trackAnim: Ref<Boolean>, pendingOpen: BooleanRef, playCardOpen: KFunction<Unit>) =
            genRebuild(year, month, monthTitle, monthNames, blankMonthRows as KFunction0<UTSArray<UTSArray<DayCell>>>, monthRows as KFunction3<Number, Number, Boolean, UTSArray<UTSArray<DayCell>>>, gridErr, trackMonths, viewWeeks, applyRowH as KFunction0<Unit>, syncSelectedState as KFunction0<Unit>, trackBusy, trackW, trackX, trackAnim, pendingOpen, playCardOpen as KFunction0<Unit>)
        fun `setup$lambda$63$gen_rebuildOrDefer_fn`(trackBusy: BooleanRef, pendingRebuild: BooleanRef, rebuild: KFunction<Unit>) = genRebuildOrDefer(trackBusy, pendingRebuild, rebuild as KFunction0<Unit>)
        fun `setup$lambda$63$gen_loadNotes_fn`(notesArr: ObjectRef<UTSArray<NoteRow>>, notesKey: String) = genLoadNotes(notesArr, notesKey)
        fun `setup$lambda$63$gen_persistNotes_fn`(NOTES_KEY: String, notesArr: ObjectRef<UTSArray<NoteRow>>) = genPersistNotes(NOTES_KEY, notesArr)
        fun `setup$lambda$63$gen_noteIndex_fn`(notesArr: ObjectRef<UTSArray<NoteRow>>, dayKey: String, title: String) = genNoteIndex(notesArr, dayKey, title)
        fun `setup$lambda$63$gen_noteOf_fn`(noteIndex: KFunction<Number>, notesArr: ObjectRef<UTSArray<NoteRow>>, dayKey: String, title: String) =
            genNoteOf(noteIndex as KFunction2<String, String, Number>, notesArr, dayKey, title)
        fun `setup$lambda$63$gen_setNote_fn`(noteIndex: KFunction<Number>, notesArr: ObjectRef<UTSArray<NoteRow>>, persistNotes: KFunction<Unit>, dayKey: String, title: String, note: String) =
            genSetNote(noteIndex as KFunction2<String, String, Number>, notesArr, persistNotes as KFunction0<Unit>, dayKey, title, note)
        fun setupLambda63GenLoadMetaFn(metaArr: ObjectRef<UTSArray<MetaRow>>, metaKey: String) = genLoadMeta(metaArr, metaKey)
        fun `setup$lambda$63$gen_persistMeta_fn`(META_KEY: String, metaArr: ObjectRef<UTSArray<MetaRow>>) = genPersistMeta(META_KEY, metaArr)
        fun `setup$lambda$63$gen_metaIndexOf_fn`(metaArr: ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String) = genMetaIndexOf(metaArr, dayKey, title)
        fun `setup$lambda$63$gen_metaOf_fn`(metaIndexOf: KFunction<Number>, metaArr: ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String) =
            genMetaOf(metaIndexOf as KFunction2<String, String, Number>, metaArr, dayKey, title)
        fun `setup$lambda$63$gen_moveMeta_fn`(metaIndexOf: KFunction<Number>, metaArr: ObjectRef<UTSArray<MetaRow>>, dayKey: String, title: String, newDayKey: String, newTitle: String) =
            genMoveMeta(metaIndexOf as KFunction2<String, String, Number>, metaArr, dayKey, title, newDayKey, newTitle)
        fun setupLambda63GenEndTimeOfFn(pad2: KFunction<String>, date: String, time: String) = endTimeOf(pad2 as (Number) -> String, date, time)
        fun `setup$lambda$63$gen_readTodoSnapshot_fn`(localTodosKey: String) = readTodoSnapshot(localTodosKey)
        fun `setup$lambda$63$gen_saveTodoSnapshot_fn`(localTodosKey: String, list: UTSArray<TodoItem>) = saveTodoSnapshot(localTodosKey, list)
        fun setupLambda63GenLoadLocalFn(widgetEnabled: Boolean, todos: Ref<UTSArray<TodoItem>>, saveTodoSnapshot: KFunction<Unit>, readTodoSnapshot: KFunction<UTSArray<TodoItem>>, restDays: Ref<UTSArray<String>>, labelsMap: ObjectRef<Map<String, String>>) =
            loadLocal(widgetEnabled, todos, saveTodoSnapshot as (UTSArray<TodoItem>) -> Unit, readTodoSnapshot as () -> UTSArray<TodoItem>, restDays, labelsMap)
        fun `setup$lambda$63$gen_syncCloud_fn`(cloudOn: Ref<Boolean>, cloudMsg: Ref<String>, syncing: BooleanRef, cloudBusy: Ref<Boolean>, syncWatchdog: ObjectRef<Number?>, syncTimeoutMs: Number, windowStart: KFunction<String>, windowEnd: KFunction<String>, eventIds: ObjectRef<Map<String, String>>, writeMeta: KFunction<Unit>, persistMeta: KFunction<Unit>, todos: Ref<UTSArray<TodoItem>>, saveTodoSnapshot: KFunction<Unit>, rebuildOrDefer: KFunction<Unit>, gridErr: Ref<String>) =
            syncCloud(cloudOn, cloudMsg, syncing, cloudBusy, syncWatchdog as ObjectRef<Number>, syncTimeoutMs, windowStart as () -> String, windowEnd as () -> String, eventIds, writeMeta as (String, String, String, String, Any?) -> Unit, persistMeta as () -> Unit, todos, saveTodoSnapshot as (UTSArray<TodoItem>) -> Unit, rebuildOrDefer as () -> Unit, gridErr)
        fun `setup$lambda$63$gen_refresh_fn`(syncTodayChip: KFunction<Unit>, widgetEnabled: Boolean, syncCloud: KFunction<Unit>, loadNotes: KFunction<Unit>, loadMeta: KFunction<Unit>, loadLocal: KFunction<Unit>, rebuildOrDefer: KFunction<Unit>, gridErr: Ref<String>) =
            refresh(syncTodayChip as () -> Unit, widgetEnabled, syncCloud as () -> Unit, loadNotes as () -> Unit, loadMeta as () -> Unit, loadLocal as () -> Unit, rebuildOrDefer as () -> Unit, gridErr)
        fun `setup$lambda$63$gen_retrySync_fn`(cloudBusy: Ref<Boolean>, refresh: KFunction<Unit>) = retrySync(cloudBusy, refresh as () -> Unit)
        fun `setup$lambda$63$gen_applySettledMonth_fn`(trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, trackAnim: Ref<Boolean>, trackX: Ref<Number>, trackW: Ref<Number>, trackBusy: BooleanRef, year: Ref<Number>, month: Ref<Number>, monthTitle: Ref<String>, monthNames: UTSArray<String>, monthRows: KFunction<UTSArray<UTSArray<DayCell>>>, viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>, applyRowH: KFunction<Unit>, syncSelectedState: KFunction<Unit>, trackDecided: BooleanRef, pendingRebuild: BooleanRef, rebuild: KFunction<Unit>, dir: Number) =
            applySettledMonth(trackMonths, trackAnim, trackX, trackW, trackBusy, year, month, monthTitle, monthNames, monthRows as (Number, Number, Boolean) -> UTSArray<UTSArray<DayCell>>, viewWeeks, applyRowH as () -> Unit, syncSelectedState as () -> Unit, trackDecided, pendingRebuild, rebuild as () -> Unit, dir)
        fun `setup$lambda$63$gen_startSlide_fn`(trackBusy: BooleanRef, trackW: Ref<Number>, trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, pendingOpen: BooleanRef, expanded: Ref<Boolean>, resetGridShift: KFunction<Unit>, trackAnim: Ref<Boolean>, trackSlideMs: Number, trackX: Ref<Number>, applySettledMonth: KFunction<Unit>, outDir: Number) =
            startSlide(trackBusy, trackW, trackMonths, pendingOpen, expanded, resetGridShift as () -> Unit, trackAnim, trackSlideMs, trackX, applySettledMonth as (Number) -> Unit, outDir)
        fun `setup$lambda$63$gen_onTrackStart_fn`(trackActive: BooleanRef, trackIgnore: BooleanRef, trackBusy: BooleanRef, trackStartX: ObjectRef<Number>, trackStartY: ObjectRef<Number>, trackDragDx: ObjectRef<Number>, trackDragging: BooleanRef, trackDecided: BooleanRef, trackAnim: Ref<Boolean>, e: UniTouchEvent) =
            onTrackStart(trackActive, trackIgnore, trackBusy, trackStartX, trackStartY, trackDragDx, trackDragging, trackDecided, trackAnim, e)
        fun `setup$lambda$63$gen_onTrackMove_fn`(trackIgnore: BooleanRef, trackBusy: BooleanRef, trackW: Ref<Number>, trackStartX: ObjectRef<Number>, trackStartY: ObjectRef<Number>, trackDecided: BooleanRef, trackDragging: BooleanRef, trackDragDx: ObjectRef<Number>, trackX: Ref<Number>, e: UniTouchEvent) =
            onTrackMove(trackIgnore, trackBusy, trackW, trackStartX, trackStartY, trackDecided, trackDragging, trackDragDx, trackX, e)
        fun `setup$lambda$63$gen_onTrackEnd_fn`(trackActive: BooleanRef, trackIgnore: BooleanRef, trackDragDx: ObjectRef<Number>, trackDragging: BooleanRef, trackDecided: BooleanRef, trackBusy: BooleanRef, trackW: Ref<Number>, swipeGuardUntil: ObjectRef<Number>, startSlide: KFunction<Unit>, trackAnim: Ref<Boolean>, trackX: Ref<Number>, trackStartX: ObjectRef<Number>, trackStartY: ObjectRef<Number>, e: UniTouchEvent) =
            onTrackEnd(trackActive, trackIgnore, trackDragDx, trackDragging, trackDecided, trackBusy, trackW, swipeGuardUntil, startSlide as (Number) -> Unit, trackAnim, trackX, trackStartX, trackStartY, e)
        fun `setup$lambda$63$gen_onTrackCancel_fn`(trackIgnore: BooleanRef, trackActive: BooleanRef, trackDragDx: ObjectRef<Number>, trackDragging: BooleanRef, trackDecided: BooleanRef, trackBusy: BooleanRef, trackW: Ref<Number>, trackAnim: Ref<Boolean>, trackX: Ref<Number>) =
            onTrackCancel(trackIgnore, trackActive, trackDragDx, trackDragging, trackDecided, trackBusy, trackW, trackAnim, trackX)
        fun `setup$lambda$63$gen_slideMonth_fn`(trackBusy: BooleanRef, expanded: Ref<Boolean>, resetGridShift: KFunction<Unit>, startSlide: KFunction<Unit>, step: Number) =
            slideMonth(trackBusy, expanded, resetGridShift as () -> Unit, startSlide as (Number) -> Unit, step)
        fun setupLambda63GenJumpTodayFn(trackBusy: BooleanRef, expanded: Ref<Boolean>, resetGridShift: KFunction<Unit>, year: Ref<Number>, month: Ref<Number>, selectedKey: Ref<String>, todayKey: KFunction<String>, refresh: KFunction<Unit>) =
            jumpToday(trackBusy, expanded, resetGridShift as () -> Unit, year, month, selectedKey, todayKey as () -> String, refresh as () -> Unit)
        fun `setup$lambda$63$gen_applySelect_fn`(year: Ref<Number>, month: Ref<Number>, rowInView: KFunction<Number>, selectedRowIndex: Ref<Number>, pendingOpen: BooleanRef, selectedKey: Ref<String>, cardMinH: Ref<Number>, resolveCardH: KFunction<Number>, expanded: Ref<Boolean>, refresh: KFunction<Unit>, patchSelection: KFunction<Unit>, key: String) =
            applySelect(year, month, rowInView as (String) -> Number, selectedRowIndex, pendingOpen, selectedKey, cardMinH, resolveCardH as (Number) -> Number, expanded, refresh as () -> Unit, patchSelection as (String) -> Unit, key)
        fun `setup$lambda$63$gen_playExpand_fn`(lastRowShift: ObjectRef<Number>, lastRowPitch: ObjectRef<Number>, resolveCardH: KFunction<Number>, cardMinH: Ref<Number>, cardMargin: Number, lastCardPush: ObjectRef<Number>, expandedRowAtOpen: ObjectRef<Number>, pendingOpen: BooleanRef, snapRows: KFunction<Unit>, applySelect: KFunction<Unit>, scheduleShiftSettle: KFunction<Unit>, gridSeq: ObjectRef<Number>, armRows: KFunction<Unit>, animArmMs: Number, animSettleMs: Number, measureCardPush: KFunction<Unit>, key: String, row: Number, rowShift: Number, rowPitch: Number) =
            playExpand(lastRowShift, lastRowPitch, resolveCardH as (Number) -> Number, cardMinH, cardMargin, lastCardPush, expandedRowAtOpen, pendingOpen, snapRows as (Number, Number) -> Unit, applySelect as (String) -> Unit, scheduleShiftSettle as () -> Unit, gridSeq, armRows as (Number) -> Unit, animArmMs, animSettleMs, measureCardPush as ((Number) -> Unit) -> Unit, key, row, rowShift, rowPitch)
        fun `setup$lambda$63$gen_playCollapse_fn`(gridSeq: ObjectRef<Number>, lastRowShift: ObjectRef<Number>, selectedRowIndex: Ref<Number>, expandedRowAtOpen: ObjectRef<Number?>, lastCardPush: ObjectRef<Number>, CARD_PUSH: Number, lastRowPitch: ObjectRef<Number>, expanded: Ref<Boolean>, snapRows: KFunction<Unit>, syncSelectedState: KFunction<Unit>, armRows: KFunction<Unit>, ANIM_ARM_MS: Number, scheduleShiftSettle: KFunction<Unit>) =
            playCollapse(gridSeq, lastRowShift, selectedRowIndex, expandedRowAtOpen as ObjectRef<Number>, lastCardPush, CARD_PUSH, lastRowPitch, expanded, snapRows as (Number, Number) -> Unit, syncSelectedState as () -> Unit, armRows as (Number) -> Unit, ANIM_ARM_MS, scheduleShiftSettle as () -> Unit)
        fun `setup$lambda$63$gen_selectDay_fn`(trackBusy: BooleanRef, swipeGuardUntil: ObjectRef<Number>, expanded: Ref<Boolean>, selectedKey: Ref<String>, playCollapse: KFunction<Unit>, rowInView: KFunction<Number>, measureRows: KFunction<Unit>, selectedRowIndex: Ref<Number>, lastRowPitch: ObjectRef<Number>, playExpand: KFunction<Unit>, applySelect: KFunction<Unit>, key: String) =
            selectDay(trackBusy, swipeGuardUntil, expanded, selectedKey, playCollapse as () -> Unit, rowInView as (String) -> Number, measureRows as (Number, (Number, Number) -> Unit) -> Unit, selectedRowIndex, lastRowPitch, playExpand as (String, Number, Number, Number) -> Unit, applySelect as (String) -> Unit, key)
        fun `setup$lambda$63$gen_targetKey_fn`(selectedKey: Ref<String>, todayKey: KFunction<String>) = targetKey(selectedKey, todayKey as () -> String)
        fun `setup$lambda$63$gen_chipDayLabel_fn`(isDayKey: KFunction<Boolean>, todayKey: KFunction<String>, dayKey: String) =
            chipDayLabel(isDayKey as (String) -> Boolean, todayKey as () -> String, dayKey)
        fun `setup$lambda$63$gen_repeatChipLabel_fn`(key: String) = repeatChipLabel(key)
        fun `setup$lambda$63$gen_addChipLabel_fn`(chipDayLabel: KFunction<String>, addDay: Ref<String>, addTime: Ref<String>, addRepeat: Ref<String>, repeatChipLabel: KFunction<String>) =
            addChipLabel(chipDayLabel as (String) -> String, addDay, addTime, addRepeat, repeatChipLabel as (String) -> String)
        fun `setup$lambda$63$gen_openAdd_fn`(todoInput: Ref<String>, targetKey: KFunction<String>, addDay: Ref<String>, addTime: Ref<String>, addRepeat: Ref<String>, addRepeatEnd: Ref<String>, addPickOpen: Ref<Boolean>, addOpen: Ref<Boolean>) =
            openAdd(todoInput, targetKey as () -> String, addDay, addTime, addRepeat, addRepeatEnd, addPickOpen, addOpen)
        fun `setup$lambda$63$gen_clampFabDx_fn`(pageW: Ref<Number>, fabMarginR: Number, fabSize: Number, dx: Number) = clampFabDx(pageW, fabMarginR, fabSize, dx)
        fun `setup$lambda$63$gen_clampFabDy_fn`(pageBottomY: Ref<Number>, fabBottom: Ref<Number>, fabSize: Number, dy: Number) = clampFabDy(pageBottomY, fabBottom, fabSize, dy)
        fun `setup$lambda$63$gen_reclampFab_fn`(fabHolding: BooleanRef, fabDx: Ref<Number>, clampFabDx: KFunction<Number>, fabDy: Ref<Number>, clampFabDy: KFunction<Number>) =
            reclampFab(fabHolding, fabDx, clampFabDx as (Number) -> Number, fabDy, clampFabDy as (Number) -> Number)
        fun setupLambda63GenFabStyleFn(fabHold: Ref<Boolean>, fabBottom: Ref<Number>, fabDx: Ref<Number>, fabDy: Ref<Number>) = fabStyle(fabHold, fabBottom, fabDx, fabDy)
        fun `setup$lambda$63$gen_saveFabPos_fn`(fabKeyDx: String, fabDx: Ref<Number>, fabKeyDy: String, fabDy: Ref<Number>) = saveFabPos(fabKeyDx, fabDx, fabKeyDy, fabDy)
        fun setupLambda63GenLoadFabPosFn(fabKeyDx: String, fabKeyDy: String, fabDx: Ref<Number>, clampFabDx: KFunction<Number>, fabDy: Ref<Number>, clampFabDy: KFunction<Number>) =
            loadFabPos(fabKeyDx, fabKeyDy, fabDx, clampFabDx as (Number) -> Number, fabDy, clampFabDy as (Number) -> Number)
        fun `setup$lambda$63$gen_onFabTouchStart_fn`(fabStartX: ObjectRef<Number>, fabStartY: ObjectRef<Number>, fabBaseDx: ObjectRef<Number>, fabDx: Ref<Number>, fabBaseDy: ObjectRef<Number>, fabDy: Ref<Number>, fabHolding: BooleanRef, fabMoved: BooleanRef, fabTimer: ObjectRef<Number>, fabLongPressMs: Number, fabHold: Ref<Boolean>, event: UniTouchEvent) =
            onFabTouchStart(fabStartX, fabStartY, fabBaseDx, fabDx, fabBaseDy, fabDy, fabHolding, fabMoved, fabTimer, fabLongPressMs, fabHold, event)
        fun `setup$lambda$63$gen_onFabTouchMove_fn`(fabHolding: BooleanRef, fabStartX: ObjectRef<Number>, fabStartY: ObjectRef<Number>, fabHold: Ref<Boolean>, fabMoved: BooleanRef, fabTimer: ObjectRef<Number>, fabDx: Ref<Number>, clampFabDx: KFunction<Number>, fabBaseDx: ObjectRef<Number>, fabDy: Ref<Number>, clampFabDy: KFunction<Number>, fabBaseDy: ObjectRef<Number>, event: UniTouchEvent) =
            onFabTouchMove(fabHolding, fabStartX, fabStartY, fabHold, fabMoved, fabTimer, fabDx, clampFabDx as (Number) -> Number, fabBaseDx, fabDy, clampFabDy as (Number) -> Number, fabBaseDy, event)
        fun `setup$lambda$63$gen_onFabTouchEnd_fn`(fabTimer: ObjectRef<Number>, fabHold: Ref<Boolean>, fabHolding: BooleanRef, fabMoved: BooleanRef, fabDragEndAt: ObjectRef<Number>, saveFabPos: KFunction<Unit>) =
            onFabTouchEnd(fabTimer, fabHold, fabHolding, fabMoved, fabDragEndAt, saveFabPos as () -> Unit)
        fun `setup$lambda$63$gen_onFabClick_fn`(fabDragEndAt: ObjectRef<Number>, openAdd: KFunction<Unit>) = onFabClick(fabDragEndAt, openAdd as () -> Unit)
        fun `setup$lambda$63$gen_onAddSched_fn`(addPickOpen: Ref<Boolean>, isDayKey: KFunction<Boolean>, addDay: Ref<String>, addTime: Ref<String>, addRepeat: Ref<String>, addRepeatEnd: Ref<String>, dayKey: String, time: String, repeat: String, repeatEnd: String) =
            onAddSched(addPickOpen, isDayKey as (String) -> Boolean, addDay, addTime, addRepeat, addRepeatEnd, dayKey, time, repeat, repeatEnd)
        fun `setup$lambda$63$gen_addJumpToday_fn`(addDay: Ref<String>, todayKey: KFunction<String>) = addJumpToday(addDay, todayKey as () -> String)
        fun `setup$lambda$63$gen_closeAdd_fn`(addPickOpen: Ref<Boolean>, addOpen: Ref<Boolean>) = closeAdd(addPickOpen, addOpen)
        fun `setup$lambda$63$gen_buildRepeatOptions_fn`(detailDay: Ref<String?>, isDayKey: KFunction<Boolean>, weekNames: UTSArray<String>, weekdayOf: KFunction<Number>, repeatOptions: Ref<UTSArray<RepeatOpt__1>>) =
            buildRepeatOptions(detailDay as Ref<String>, isDayKey as (String) -> Boolean, weekNames, weekdayOf as (Number, Number, Number) -> Number, repeatOptions)
        fun `setup$lambda$63$gen_openDetail_fn`(todos: Ref<UTSArray<TodoItem>>, detailIndex: Ref<Number>, detailEdit: Ref<String>, detailDay: Ref<String>, detailNote: Ref<String>, noteOf: KFunction<String>, metaOf: KFunction<MetaRow>, detailTime: Ref<String>, detailRepeat: Ref<String>, detailRepeatEnd: Ref<String>, detailDone: Ref<Boolean>, buildRepeatOptions: KFunction<Unit>, menuOpen: Ref<Boolean>, playSheetIn: KFunction<Unit>, detailOpen: Ref<Boolean>, idx: Number) =
            openDetail(todos, detailIndex, detailEdit, detailDay, detailNote, noteOf as (String, String) -> String, metaOf as (String, String) -> MetaRow?, detailTime, detailRepeat, detailRepeatEnd, detailDone, buildRepeatOptions as () -> Unit, menuOpen, playSheetIn as () -> Unit, detailOpen, idx)
        fun `setup$lambda$63$gen_toggleMenu_fn`(menuOpen: Ref<Boolean>) = toggleMenu(menuOpen)
        fun `setup$lambda$63$gen_addLocalTodo_fn`(todoInput: Ref<String>, refresh: KFunction<Unit>, toast: KFunction<Unit>, dayKey: String, title: String) =
            addLocalTodo(todoInput, refresh as () -> Unit, toast as (String) -> Unit, dayKey, title)
        fun `setup$lambda$63$gen_splitAddInput_fn`(raw: String) = gen_splitAddInput_fn(raw)
        fun `setup$lambda$63$gen_addTodo_fn`(splitAddInput: KFunction<AddParts>, todoInput: Ref<String>, toast: KFunction<Unit>, widgetEnabled: Boolean, addDay: Ref<String>, targetKey: KFunction<String>, addTime: Ref<String>, addRepeat: Ref<String>, addRepeatEnd: Ref<String>, endTimeOf: KFunction<String>, writeAddSide: KFunction<Unit>, addLocalTodo: KFunction<Unit>, cloudBusy: Ref<Boolean>) =
            gen_addTodo_fn(splitAddInput as (String) -> AddParts, todoInput, toast as (String) -> Unit, widgetEnabled, addDay, targetKey as () -> String, addTime, addRepeat, addRepeatEnd, endTimeOf as (String, String) -> String, writeAddSide as (String, String, String, String, String, String) -> Unit, addLocalTodo as (String, String) -> Unit, cloudBusy)
        fun `setup$lambda$63$gen_submitAdd_fn`(splitAddInput: KFunction<AddParts>, todoInput: Ref<String>, toast: KFunction<Unit>, closeAdd: KFunction<Unit>, addTodo: KFunction<Unit>) =
            gen_submitAdd_fn(splitAddInput as (String) -> AddParts, todoInput, toast as (String) -> Unit, closeAdd as () -> Unit, addTodo as () -> Unit)
        fun `setup$lambda$63$gen_toggleRest_fn`(restOn: Ref<Boolean>, targetKey: KFunction<String>, toast: KFunction<Unit>, refresh: KFunction<Unit>) =
            gen_toggleRest_fn(restOn, targetKey as () -> String, toast as (String) -> Unit, refresh as () -> Unit)
        fun `setup$lambda$63$gen_removeDayTodos_fn`(targetKey: KFunction<String>, toast: KFunction<Unit>, refresh: KFunction<Unit>) =
            gen_removeDayTodos_fn(targetKey as () -> String, toast as (String) -> Unit, refresh as () -> Unit)
        fun `setup$lambda$63$gen_setLabel_fn`(labelInput: Ref<String>, toast: KFunction<Unit>, targetKey: KFunction<String>, refresh: KFunction<Unit>) =
            gen_setLabel_fn(labelInput, toast as (String) -> Unit, targetKey as () -> String, refresh as () -> Unit)
        fun `setup$lambda$63$gen_clearLabel_fn`(targetKey: KFunction<String>, toast: KFunction<Unit>, refresh: KFunction<Unit>) =
            gen_clearLabel_fn(targetKey as () -> String, toast as (String) -> Unit, refresh as () -> Unit)
        fun `setup$lambda$63$gen_setLocalCompleted_fn`(refresh: KFunction<Unit>, toast: KFunction<Unit>, dateKey: String, title: String, completed: Boolean) =
            gen_setLocalCompleted_fn(refresh as () -> Unit, toast as (String) -> Unit, dateKey, title, completed)
        fun `setup$lambda$63$gen_removeLocalTodo_fn`(setNote: KFunction<Unit>, writeMeta: KFunction<Unit>, persistMeta: KFunction<Unit>, refresh: KFunction<Unit>, toast: KFunction<Unit>, dateKey: String, title: String) =
            gen_removeLocalTodo_fn(setNote as (String, String, String) -> Unit, writeMeta as (String, String, String, String, String) -> Unit, persistMeta as () -> Unit, refresh as () -> Unit, toast as (String) -> Unit, dateKey, title)
        fun setupLambda63GenEventIdOfFn(eventIds: ObjectRef<Map<String, String>>, dayKey: String, title: String) = gen_eventIdOf_fn(eventIds, dayKey, title)
        fun `setup$lambda$63$gen_toggleTodo_fn`(todos: Ref<UTSArray<TodoItem>>, eventIdOf: KFunction<String>, setLocalCompleted: KFunction<Unit>, cloudBusy: Ref<Boolean>, toast: KFunction<Unit>, index: Number) =
            gen_toggleTodo_fn(todos, eventIdOf as (String, String) -> String, setLocalCompleted as (String, String, Boolean) -> Unit, cloudBusy, toast as (String) -> Unit, index)
        fun `setup$lambda$63$gen_removeTodoAt_fn`(todos: Ref<UTSArray<TodoItem>>, eventIdOf: KFunction<String>, removeLocalTodo: KFunction<Unit>, cloudBusy: Ref<Boolean>, toast: KFunction<Unit>, index: Number) =
            gen_removeTodoAt_fn(todos, eventIdOf as (String, String) -> String, removeLocalTodo as (String, String) -> Unit, cloudBusy, toast as (String) -> Unit, index)
        fun `setup$lambda$63$gen_repeatText_fn`(detailRepeat: Ref<String>, repeatOptions: Ref<UTSArray<RepeatOpt__1>>) = gen_repeatText_fn(detailRepeat, repeatOptions)
        fun `setup$lambda$63$gen_openSched_fn`(buildRepeatOptions: KFunction<Unit>, schedOpen: Ref<Boolean>) = gen_openSched_fn(buildRepeatOptions as () -> Unit, schedOpen)
        fun `setup$lambda$63$gen_openRepeatSheet_fn`(buildRepeatOptions: KFunction<Unit>, rpCloseTimer: ObjectRef<Number?>, rpTimer: ObjectRef<Number?>, rpIn: Ref<Boolean>, detailRepeatOpen: Ref<Boolean>) =
            gen_openRepeatSheet_fn(buildRepeatOptions as () -> Unit, rpCloseTimer as ObjectRef<Number>, rpTimer as ObjectRef<Number>, rpIn, detailRepeatOpen)
        fun `setup$lambda$63$gen_pickDetailRepeat_fn`(detailRepeat: Ref<String>, detailRepeatEnd: Ref<String>, buildRepeatOptions: KFunction<Unit>, closeRepeatSheet: KFunction<Unit>, repeat: String) =
            gen_pickDetailRepeat_fn(detailRepeat, detailRepeatEnd, buildRepeatOptions as () -> Unit, closeRepeatSheet as () -> Unit, repeat)
        fun `setup$lambda$63$gen_onDetailTime_fn`(detailClockOpen: Ref<Boolean>, detailTime: Ref<String>, time: String) = gen_onDetailTime_fn(detailClockOpen, detailTime, time)
        fun `setup$lambda$63$gen_onDetailEnd_fn`(detailEndOpen: Ref<Boolean>, detailRepeatEnd: Ref<String>, repeatEnd: String) = gen_onDetailEnd_fn(detailEndOpen, detailRepeatEnd, repeatEnd)
        fun `setup$lambda$63$gen_onDetailEndClear_fn`(detailEndOpen: Ref<Boolean>, detailRepeatEnd: Ref<String>) = gen_onDetailEndClear_fn(detailEndOpen, detailRepeatEnd)
        fun `setup$lambda$63$gen_onSchedConfirm_fn`(schedOpen: Ref<Boolean>, detailDay: Ref<String>, detailTime: Ref<String>, detailRepeat: Ref<String>, detailRepeatEnd: Ref<String>, buildRepeatOptions: KFunction<Unit>, day: String, time: String, repeat: String, repeatEnd: String) =
            gen_onSchedConfirm_fn(schedOpen, detailDay, detailTime, detailRepeat, detailRepeatEnd, buildRepeatOptions as () -> Unit, day, time, repeat, repeatEnd)
        fun `setup$lambda$63$gen_applyLocalEdit_fn`(dismissDetail: KFunction<Unit>, refresh: KFunction<Unit>, oldDate: String, oldTitle: String, newDate: String, newTitle: String, completed: Boolean) =
            gen_applyLocalEdit_fn(dismissDetail as () -> Unit, refresh as () -> Unit, oldDate, oldTitle, newDate, newTitle, completed)
        fun `setup$lambda$63$gen_toggleDetail_fn`(detailIndex: Ref<Number?>, dismissDetail: KFunction<Unit>, toggleTodo: KFunction<Unit>) =
            gen_toggleDetail_fn(detailIndex as Ref<Number>, dismissDetail as () -> Unit, toggleTodo as (Number) -> Unit)
        fun `setup$lambda$63$gen_removeDetail_fn`(detailIndex: Ref<Number>, dismissDetail: KFunction<Unit>, removeTodoAt: KFunction<Unit>) =
            gen_removeDetail_fn(detailIndex, dismissDetail as () -> Unit, removeTodoAt as (Number) -> Unit)
        fun `setup$lambda$63$gen_clearTodos_fn`(notesArr: ObjectRef<UTSArray<NoteRow>>, persistNotes: KFunction<Unit>, toast: KFunction<Unit>, refresh: KFunction<Unit>, windowStart: KFunction<String>, windowEnd: KFunction<String>, todos: Ref<UTSArray<TodoItem>>, eventIdOf: KFunction<String>, cloudBusy: Ref<Boolean>, setNote: KFunction<Unit>) =
            gen_clearTodos_fn(notesArr, persistNotes as () -> Unit, toast as (String) -> Unit, refresh as () -> Unit, windowStart as () -> String, windowEnd as () -> String, todos, eventIdOf as (String, String) -> String, cloudBusy, setNote as (String, String, String) -> Unit)
        fun `setup$lambda$63$gen_clearRestDays_fn`(toast: KFunction<Unit>, refresh: KFunction<Unit>) = gen_clearRestDays_fn(toast as (String) -> Unit, refresh as () -> Unit)
        fun `setup$lambda$63$gen_clearLabels_fn`(toast: KFunction<Unit>, refresh: KFunction<Unit>) = gen_clearLabels_fn(toast as (String) -> Unit, refresh as () -> Unit)
        fun `setup$lambda$63$gen_syncFabBottom_fn`(fabBottom: Ref<Number>, fabMarginB: Number) = gen_syncFabBottom_fn(fabBottom, fabMarginB)
        fun setupLambda63GenHandleResizeFn(trackW: Ref<Number>, trackX: Ref<Number>, syncFabBottom: KFunction<Unit>, measureGridAvail: KFunction<Unit>, reclampFab: KFunction<Unit>) =
            gen_handleResize_fn(trackW, trackX, syncFabBottom as () -> Unit, measureGridAvail as () -> Unit, reclampFab as () -> Unit)
        fun setupLambda63GenHandleShowFn(syncFabBottom: KFunction<Unit>, measureGridAvail: KFunction<Unit>, cloudOn: Ref<Boolean>, refresh: KFunction<Unit>, reclampFab: KFunction<Unit>) =
            gen_handleShow_fn(syncFabBottom as () -> Unit, measureGridAvail as () -> Unit, cloudOn, refresh as () -> Unit, reclampFab as () -> Unit)

        // ---- Statutory holidays, day keys and times, the sync mark ----
        /**
         * A statutory rest day under the national holiday rules: New Year's Day, the Spring Festival
         * (its eve to the third day), Qingming, 1–2 May, the Dragon Boat and Mid-Autumn festivals and
         * 1–3 October. The make-up working days are set by each year's notice, so none is marked.
         */
        fun statutoryMark(key: String): StatutoryMark? {
            val d = LocalDate.parse(key)
            val md = d.monthValue * 100 + d.dayOfMonth
            // Qingming and the lunar dates come from LunarHolidayHelper, as the day's label does.
            val qingming = 400 + LunarHolidayHelper.qingmingDay(d.year)
            if (md == 101 || md == 501 || md == 502 || md in 1001..1003 || md == qingming) {
                return StatutoryMark(true)
            }
            val (lm, ld, leap) = LunarHolidayHelper.lunar(d)
            if (!leap && ((lm == 1 && ld <= 3) || (lm == 5 && ld == 5) || (lm == 8 && ld == 15))) {
                return StatutoryMark(true)
            }
            // The Spring Festival's eve is the day before the first of the first month.
            if (LunarHolidayHelper.lunar(d.plusDays(1)) == Triple(1, 1, false)) {
                return StatutoryMark(true)
            }
            return null
        }

        /** The day key n days after (or before, for a negative n) a "YYYY-MM-DD" key. */
        fun shiftDaysKey(key: String, n: Number): String {
            return LocalDate.parse(key).plusDays(n.toLong()).toString()
        }

        /** The day part of a "YYYY-MM-DD HH:MM:SS" time, or "" when there is none. */
        fun dayOf(time: String): String {
            return if (time.length >= 10) time.substring(0, 10) else ""
        }

        /** The "HH:MM" part of a "YYYY-MM-DD HH:MM:SS" time, or "" when there is none. */
        fun timeOf(time: String): String {
            return if (time.length >= 16) time.substring(11, 16) else ""
        }

        /** Notes the time of the last sync that reached the server. */
        fun markSynced() {
            uni_setStorageSync("cal_synced_at", Date.now())
        }

        // The component values under the lower-case names the render uses.
        private val genComponentsSchedulePickerSchedulePickerClass get() = GenComponentsSchedulePickerSchedulePickerClass
        private val genComponentsClockPickerClockPickerClass get() = GenComponentsClockPickerClockPickerClass
        private val genComponentsDatePickerDatePickerClass get() = GenComponentsDatePickerDatePickerClass
        private val genComponentsTabCalendarMonthGridClass get() = GenComponentsTabCalendarMonthGridClass
    }
}

/** A statutory holiday mark for a day: rest, or (not computed here) a make-up working day. */
open class StatutoryMark(var rest: Boolean)
