package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import kotlin.to

// Calendar tab page component: shared setup state and the render function that
// builds the page's node tree.
@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "UNREACHABLE_CODE", "UNUSED_EXPRESSION")
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    // Static slots shared by every instance of the component, so all calendar tabs use the same
    // setup function and style table.
    companion object {
        /**
         * Declared lateinit, so it must be assigned before any instance runs setup. Reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var setup: (instance: GenComponentsTabCalendarTabCalendar) -> Any?
        lateinit var styles: Map<String, Map<String, Map<String, Any>>>
        // Builds the page: month grid, add sheet, detail sheet, pickers and the tools sheet.
        private fun renderSetup(
            statusBarHeight: Ref<Number>,
            onHeadMonthClick: () -> Unit,
            monthLabel: Ref<String>,
            yearNumber: Ref<Number>,
            todayMonth: Ref<String>,
            todayDay: Ref<String>,
            onSyncClick: () -> Unit,
            syncOn: Ref<Boolean>,
            syncText: Ref<String>,
            errorText: Ref<String>,
            weekdays: UTSArray<String>,
            onTouchStart: () -> Unit,
            onTouchMove: () -> Unit,
            onTouchEnd: () -> Unit,
            onTouchCancel: () -> Unit,
            trackAnim: Ref<Boolean>,
            trackStyle: () -> String,
            weeks: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>,
            calendar: GenComponentsTabCalendarTabCalendar,
            fabStyle: () -> String,
            onFabClick: () -> Unit,
            onFabTouchStart: () -> Unit,
            onFabTouchMove: () -> Unit,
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
            onDatePickerConfirm: () -> Unit,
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
            onReminderConfirm: () -> Unit,
            showRepeatEndPicker: Ref<Boolean>,
            onRepeatEndConfirm: () -> Unit,
            onRepeatEndClear: () -> Unit,
            showRepeatSheet: Ref<Boolean>,
            repeatSheetShown: Ref<Boolean>,
            onRepeatMaskClick: () -> Unit,
            repeatOptions: Ref<UTSArray<RepeatOpt__1>>,
            showMoreDatePicker: Ref<Boolean>,
            onMoreDatePickerConfirm: () -> Unit,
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
            onSelectDay: () -> Unit,
            onTodo: () -> Unit,
            onDetail: () -> Unit,
            onMeasured: () -> Unit,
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
                                _cE("view", _uM("class" to "head-icon head-today", "onClick" to onHeadMonthClick), _uA(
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
    }
}
