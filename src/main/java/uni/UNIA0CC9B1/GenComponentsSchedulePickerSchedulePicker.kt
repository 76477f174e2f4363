/*
 * A bottom sheet lets the user pick a day, a reminder time, a repeat rule and a repeat end date,
 * and hands them to the parent only when the sheet is confirmed. When the show prop turns true,
 * takeProps copies the props into local refs, rebuild works out the repeat option labels from the
 * chosen day, and playEnter slides the sheet up. Edits change only the local refs, so the parent's
 * values stay untouched until confirm. Confirm or cancel goes through exitThen, which slides the
 * sheet down and then emits confirm with four strings or cancel with none. The repeat list, the
 * clock picker and the end-date picker are overlays driven by repeatOpen, timeOpen and dateOpen.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
open class GenComponentsSchedulePickerSchedulePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Only a change from the previous value matters: onUpdated compares it with showedBefore, so a
     * re-render with the same value keeps the local edits.
     */
    open var show: Boolean by `$props`
    /**
     * Expected as a 10-character year-month-day key that validKey can read; any other value is
     * still kept as the day, but the repeat labels fall back to their plain forms.
     */
    open var day: String by `$props`
    open var time: String by `$props`
    /**
     * takeProps reads an empty string as NONE; a code that matches no option leaves the repeat row
     * showing 不重复.
     */
    open var repeat: String by `$props`
    /**
     * Left out of the confirm event while the repeat code is NONE.
     */
    open var repeatEnd: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsSchedulePickerSchedulePicker) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSchedulePickerSchedulePicker
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Indexed by the result of weekdayOf, where 0 is Sunday, so the order must start with
            // Sunday.
            val WEEK = _uA(
                "日",
                "一",
                "二",
                "三",
                "四",
                "五",
                "六"
            )
            // Working copies of the props; the pickers change them, and they leave the component
            // only through the confirm event.
            val day = ref("")
            var time = ref("")
            var repeat = ref("NONE")
            var repeatEnd = ref("")
            // Text of the repeat row, kept in step with repeat by rebuild.
            var repeatLabel = ref("不重复")
            // Options for the repeat list; rebuild replaces them whenever the day or the repeat
            // code changes.
            var repeatOpts = ref<UTSArray<RepeatOpt>>(UTSArray())
            // Each flag opens one overlay: the clock picker, the repeat list and the end-date
            // picker. takeProps closes all three.
            var timeOpen = ref(false)
            var repeatOpen = ref(false)
            var dateOpen = ref(false)
            // A plain variable, not a ref: it only remembers the last show value seen and must not
            // cause renders.
            var showedBefore = false
            // Serves both as the CSS transition length and as the exit timer delay, so the emit
            // fires just as the slide-out ends.
            val durationMs: Number = 240
            // Off-screen offset in px for the closed sheet; the sheet starts fully hidden only if
            // this is at least its real height.
            val sheetHeight: Number = 700
            // Drives both style functions. When false, the sheet is pushed down by sheetHeight and
            // the mask is transparent; when true, the sheet is in place and the mask is opaque.
            var entered = ref(false)
            // Timer handles where 0 means nothing is pending; playEnter and exitThen both test for
            // 0 before acting.
            var enterFrame: Number = 0
            var exitTimer: Number = 0
            // Cancels a pending exit, so reopening during a slide-out emits nothing, then sets
            // entered to true 16 ms later.
            fun gen_playEnter_fn() {
                if (!numberEquals(exitTimer, 0)) {
                    clearTimeout(exitTimer)
                    exitTimer = 0
                }
                if (!numberEquals(enterFrame, 0)) {
                    clearTimeout(enterFrame)
                    enterFrame = 0
                }
                // Setting false first and true in a later timer lets the view render the hidden
                // position before the target, so the transform transition plays instead of
                // jumping.
                entered.value = false
                enterFrame = setTimeout(fun(){
                    enterFrame = 0
                    entered.value = true
                }
                , 16)
            }
            val playEnter = ::gen_playEnter_fn
            // Example: with entered false the style is translateY(700px), with entered true it is
            // translateY(0px), both with a 240 ms ease-out.
            fun gen_sheetStyle_fn(): String {
                val y: Number = if (entered.value) 0 else sheetHeight
                return "transform: translateY(" + y.toString(10) + "px); transition-property: transform; transition-duration: " + durationMs.toString(10) + "ms; transition-timing-function: ease-out;"
            }
            val sheetStyle = ::gen_sheetStyle_fn
            fun gen_sheetMaskStyle_fn(): String {
                // The mask fades between 0 and 1 over the same 240 ms as the sheet slides.
                val op = if (entered.value) 1 else 0
                return "opacity: " + op + "; transition-property: opacity; transition-duration: " + durationMs.toString(10) + "ms;"
            }
            val sheetMaskStyle = ::gen_sheetMaskStyle_fn
            // Pads one-digit values: 5 gives "05", and 12 gives "12".
            fun gen_pad2_fn(n: Number): String {
                return if (n < 10) ("0" + n.toString(10)) else n.toString(10)
            }
            val pad2 = ::gen_pad2_fn
            // Gregorian rule, checked in order of precedence: 2000 is leap by the 400 rule, 1900
            // is not by the 100 rule, and 2024 is by the 4 rule.
            fun gen_isLeap_fn(y: Number): Boolean {
                if (numberEquals(y % 400, 0)) {
                    return true
                }
                if (numberEquals(y % 100, 0)) {
                    return false
                }
                return numberEquals(y % 4, 0)
            }
            val isLeap = ::gen_isLeap_fn
            // m is 1-based. February gives 28 or 29 according to isLeap, April, June, September
            // and November give 30, and every other month gives 31.
            fun gen_daysInMonth_fn(y: Number, m: Number): Number {
                if (numberEquals(m, 2)) {
                    return if (isLeap(y)) {
                        29
                    } else {
                        28
                    }
                }
                if (numberEquals(m, 4) || numberEquals(m, 6) || numberEquals(m, 9) || numberEquals(m, 11)) {
                    return 30
                }
                return 31
            }
            val daysInMonth = ::gen_daysInMonth_fn
            // Sakamoto's day-of-week method; 0 = Sunday
            fun gen_weekdayOf_fn(y: Number, m: Number, d: Number): Number {
                // Offsets indexed by m - 1; they belong to the method and must keep their order.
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
                var yy = y
                // January and February count as part of the previous year, so the leap day falls
                // at the end of the counted year.
                if (m < 3) {
                    yy = yy - 1
                }
                // Example for 2024-03-01: 2024 + 506 - 20 + 5 + 2 + 1 = 2518, and 2518 % 7 = 5,
                // which is Friday, so WEEK gives 五.
                return (yy + Math.floor(yy / 4) - Math.floor(yy / 100) + Math.floor(yy / 400) + t[m - 1] + d) % 7
            }
            val weekdayOf = ::gen_weekdayOf_fn
            // Checks the length of 10 and the month and day ranges read from positions 0-3, 5-6
            // and 8-9; the characters at positions 4 and 7 are not checked.
            fun gen_validKey_fn(s: String): Boolean {
                if (s.length != 10) {
                    return false
                }
                val y = parseInt(s.substring(0, 4))
                val m = parseInt(s.substring(5, 7))
                val d = parseInt(s.substring(8, 10))
                // Example: 2023-02-29 fails because daysInMonth(2023, 2) is 28, while 2024-02-29
                // passes.
                if (m < 1 || m > 12 || d < 1 || d > daysInMonth(y, m)) {
                    return false
                }
                return true
            }
            val validKey = ::gen_validKey_fn
            // Works out the repeat option labels from the chosen day and refreshes repeatLabel for
            // the current repeat code; it runs after any change to day or repeat.
            fun gen_rebuild_fn() {
                val sel = day.value
                var dMonth: Number = 0
                var dDay: Number = 0
                // dMonth and dDay stay 0 when the day is not valid, and that 0 is what selects the
                // plain labels below.
                val isValid = if (validKey(sel)) true else false
                var dWeek: String
                if (isValid) {
                    val y = parseInt(sel.substring(0, 4))
                    dMonth = parseInt(sel.substring(5, 7))
                    dDay = parseInt(sel.substring(8, 10))
                    dWeek = WEEK[weekdayOf(y, dMonth, dDay)]
                } else {
                    dWeek = ""
                }
                // Example for 2024-03-01: WEEKLY shows 每周（周五）, MONTHLY shows 每月（1日）, and YEARLY
                // shows 每年（3月1日）. With an invalid day they show 每周, 每月 and 每年.
                var opts = UTSArray<RepeatOpt>()
                opts.push(RepeatOpt("NONE", "无"))
                opts.push(RepeatOpt("DAILY", "每天"))
                opts.push(RepeatOpt("WEEKLY", if (dWeek == "") {
                    "每周"
                } else {
                    "每周（周" + dWeek + "）"
                }))
                opts.push(RepeatOpt("MONTHLY", if (numberEquals(dDay, 0)) {
                    "每月"
                } else {
                    "每月（" + dDay.toString(10) + "日）"
                }))
                opts.push(RepeatOpt("YEARLY", if (numberEquals(dDay, 0)) {
                    "每年"
                } else {
                    "每年（" + dMonth.toString(10) + "月" + dDay.toString(10) + "日）"
                }))
                // Replacing the whole array makes the repeat list re-render with the new labels.
                repeatOpts.value = opts
                // Stays 不重复 when the current code matches no option. NONE also shows 不重复 here,
                // although its list entry reads 无.
                var label = "不重复"
                run {
                    var r: Number = 0
                    // Scans every option without stopping; the codes are distinct, so at most one
                    // matches.
                    while (r < opts.length) {
                        if (opts[r].value == repeat.value) {
                            label = if (opts[r].value == "NONE") {
                                "不重复"
                            } else {
                                opts[r].label
                            }
                        }
                        r++
                    }
                }
                repeatLabel.value = label
            }
            val rebuild = ::gen_rebuild_fn
            // Resets the working state from the props each time the sheet opens, discarding edits
            // from an earlier cancelled session.
            fun gen_takeProps_fn() {
                day.value = __props.day
                time.value = __props.time
                repeat.value = if (__props.repeat == "") {
                    "NONE"
                } else {
                    __props.repeat
                }
                repeatEnd.value = __props.repeatEnd
                timeOpen.value = false
                repeatOpen.value = false
                dateOpen.value = false
                // Must run after day and repeat are set, because the labels depend on both.
                rebuild()
            }
            val takeProps = ::gen_takeProps_fn
            // Runs on every change from the embedded date picker, so the WEEKLY, MONTHLY and
            // YEARLY labels follow the new day at once.
            fun gen_onDay_fn(v: String) {
                day.value = v
                rebuild()
            }
            val onDay = ::gen_onDay_fn
            // Closes the clock picker after it confirms; an empty time is shown as 全天.
            fun gen_onTime_fn(v: String) {
                time.value = v
                timeOpen.value = false
            }
            val onTime = ::gen_onTime_fn
            // Handles a tap in the repeat list. Choosing NONE also clears the end date, so an old
            // end cannot come back if another repeat is chosen later.
            fun gen_pickRepeat_fn(v: String) {
                repeat.value = v
                if (v == "NONE") {
                    repeatEnd.value = ""
                }
                repeatOpen.value = false
                rebuild()
            }
            val pickRepeat = ::gen_pickRepeat_fn
            // Opens the end-date picker, whose row is shown only while repeat is not NONE.
            fun gen_openEnd_fn() {
                dateOpen.value = true
            }
            val openEnd = ::gen_openEnd_fn
            // Stores the end date from the picker as given and closes the picker.
            fun gen_onEnd_fn(v: String) {
                dateOpen.value = false
                repeatEnd.value = v
            }
            val onEnd = ::gen_onEnd_fn
            // Handles the clear button of the end-date picker; an empty end is shown as 永不结束.
            fun gen_onEndClear_fn() {
                dateOpen.value = false
                repeatEnd.value = ""
            }
            val onEndClear = ::gen_onEndClear_fn
            // Plays the exit animation, then emits the result once it has finished
            fun gen_exitThen_fn(kind: String) {
                // A pending exit blocks a second confirm or cancel, so each close emits only one
                // event.
                if (!numberEquals(exitTimer, 0)) {
                    return
                }
                // Starts the slide-down and the mask fade; the sheet stays mounted until the
                // parent changes show.
                entered.value = false
                exitTimer = setTimeout(fun(){
                    exitTimer = 0
                    if (kind == "confirm") {
                        // Example: with repeat NONE and a stored end of 2024-12-31, the emitted
                        // end is still empty; with DAILY the end is sent.
                        val end = if (repeat.value == "NONE") {
                            ""
                        } else {
                            repeatEnd.value
                        }
                        // The arguments, in order, are day, time (empty for all day), repeat code,
                        // and end date (empty for no end).
                        emit("confirm", day.value, time.value, repeat.value, end)
                    } else {
                        emit("cancel")
                    }
                }
                , durationMs)
            }
            val exitThen = ::gen_exitThen_fn
            // Bound to the check button, while the mask and the ✕ button use onCancel.
            fun gen_onConfirm_fn() {
                exitThen("confirm")
            }
            val onConfirm = ::gen_onConfirm_fn
            fun gen_onCancel_fn() {
                exitThen("cancel")
            }
            val onCancel = ::gen_onCancel_fn
            // Covers a component first mounted with show already true, since onUpdated sees only
            // later changes.
            onMounted(fun(){
                showedBefore = __props.show
                if (__props.show) {
                    takeProps()
                    playEnter()
                }
            }
            )
            // Acts only on a real change of show, not on every re-render caused by local edits.
            onUpdated(fun(){
                if (__props.show == showedBefore) {
                    return
                }
                showedBefore = __props.show
                if (__props.show) {
                    takeProps()
                    playEnter()
                } else {
                    // Resets the animation state so the next open starts from the hidden position;
                    // no exit timer runs here, so nothing is emitted.
                    entered.value = false
                }
            }
            )
            // Renders three layers side by side: the sheet while show is true, the repeat list at
            // zIndex 100 above the sheet's 80, and the two pickers, which are always present and
            // toggle through their show props.
            return fun(): Any? {
                val _component_date_picker = resolveEasyComponent("date-picker", GenComponentsDatePickerDatePickerClass)
                val _component_clock_picker = resolveEasyComponent("clock-picker", GenComponentsClockPickerClockPickerClass)
                return _cE(Fragment, null, _uA(
                    if (isTrue(_ctx.show)) {
                        _cE("view", _uM("key" to 0, "class" to "sp-wrap"), _uA(
                            _cE("view", _uM("class" to "sp-mask", "style" to _nS(sheetMaskStyle()), "onClick" to onCancel), null, 4),
                            _cE("view", _uM("class" to "sp-sheet", "style" to _nS(sheetStyle())), _uA(
                                _cE("view", _uM("class" to "sp-head"), _uA(
                                    _cE("view", _uM("class" to "sp-head-btn", "onClick" to onCancel), _uA(
                                        _cE("text", _uM("class" to "sp-x"), "✕")
                                    )),
                                    _cE("view", _uM("class" to "sp-tab"), _uA(
                                        _cE("text", _uM("class" to "sp-tab-text"), "日期"),
                                        _cE("view", _uM("class" to "sp-tab-line"))
                                    )),
                                    _cE("view", _uM("class" to "sp-head-btn", "onClick" to onConfirm), _uA(
                                        _cE("text", _uM("class" to "sp-check"), "✓")
                                    ))
                                )),
                                _cE("view", _uM("class" to "sp-scroll"), _uA(
                                    _cV(_component_date_picker, _uM("show" to true, "embedded" to true, "compact" to true, "value" to day.value, "onChange" to onDay), null, 8, _uA(
                                        "value"
                                    )),
                                    _cE("view", _uM("class" to "sp-card"), _uA(
                                        _cE("view", _uM("class" to "sp-row"), _uA(
                                            _cE("view", _uM("class" to "sp-row-main", "onClick" to fun(){
                                                // Tapping the time text opens the clock picker; the
                                                // separate ✕ beside it clears the time instead.
                                                timeOpen.value = true
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "sp-label"), "提醒时间"),
                                                _cE("text", _uM("class" to "sp-value"), _tD(if (time.value == "") {
                                                    "全天"
                                                } else {
                                                    time.value
                                                }), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            if (time.value != "") {
                                                // Shown only while a time is set; clearing it
                                                // switches the row back to 全天.
                                                _cE("view", _uM("key" to 0, "class" to "sp-x-hit", "onClick" to fun(){
                                                    time.value = ""
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "sp-x-mini"), "✕")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "sp-row", "onClick" to fun(){
                                            // A tap anywhere on the row opens the repeat list.
                                            repeatOpen.value = true
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "sp-row-main"), _uA(
                                                _cE("text", _uM("class" to "sp-label"), "重复模式"),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "sp-value",
                                                    if (repeat.value == "NONE") {
                                                        ""
                                                    } else {
                                                        "sp-value-on"
                                                    }
                                                ))), _tD(repeatLabel.value), 3)
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        if (repeat.value != "NONE") {
                                            // The end row exists only when repeat is not NONE,
                                            // which matches exitThen sending no end for NONE.
                                            _cE("view", _uM("key" to 0, "class" to "sp-row", "onClick" to openEnd), _uA(
                                                _cE("view", _uM("class" to "sp-row-main"), _uA(
                                                    _cE("text", _uM("class" to "sp-label"), "结束重复"),
                                                    _cE("text", _uM("class" to "sp-value"), _tD(if (repeatEnd.value == "") {
                                                        "永不结束"
                                                    } else {
                                                        repeatEnd.value
                                                    }), 1)
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(repeatOpen.value)) {
                        // Repeat list overlay; tapping the mask or 取消 closes it without changing
                        // repeat.
                        _cE("view", _uM("key" to 1, "class" to "sp-rp"), _uA(
                            _cE("view", _uM("class" to "sp-mask", "onClick" to fun(){
                                repeatOpen.value = false
                            }
                            ), null, 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "sp-rp-card"), _uA(
                                _cE("text", _uM("class" to "sp-rp-title"), "重复"),
                                _cE(Fragment, null, RenderHelpers.renderList(repeatOpts.value, fun(o, __key, __index, _cached): Any {
                                    // Keyed by the repeat code, which is unique among the options.
                                    return _cE("view", _uM("key" to o.value, "class" to "sp-rp-item", "onClick" to fun(){
                                        pickRepeat(o.value)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "sp-rp-text",
                                            if (repeat.value == o.value) {
                                                "sp-rp-on"
                                            } else {
                                                ""
                                            }
                                        ))), _tD(o.label), 3),
                                        if (repeat.value == o.value) {
                                            // The check mark and the highlight mark the option
                                            // equal to the current repeat code.
                                            _cE("text", _uM("key" to 0, "class" to "sp-rp-check"), "✓")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128),
                                _cE("view", _uM("class" to "sp-rp-cancel", "onClick" to fun(){
                                    repeatOpen.value = false
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "sp-rp-cancel-text"), "取消")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_clock_picker, _uM("show" to timeOpen.value, "value" to time.value, "onConfirm" to onTime, "onCancel" to fun(){
                        // Cancelling the clock picker only closes it, and the time keeps its
                        // value.
                        timeOpen.value = false
                    }
                    ), null, 8, _uA(
                        "show",
                        "value",
                        "onCancel"
                    )),
                    _cV(_component_date_picker, _uM("show" to dateOpen.value, "value" to repeatEnd.value, "show-clear" to true, "title" to "结束重复", "onConfirm" to onEnd, "onCancel" to fun(){
                        // The same date-picker component as the embedded one, shown here as a
                        // pop-up for the end date with a clear action.
                        dateOpen.value = false
                    }
                    , "onClear" to onEndClear), null, 8, _uA(
                        "show",
                        "value",
                        "onCancel"
                    ))
                ), 64)
            }
        }
        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsSchedulePickerSchedulePicker.styles0
            ))
        }
        /**
         * The getter builds a new map on every read, while styles keeps the normalised result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // sp-wrap sits at zIndex 80 and pushes the sheet to the bottom; sp-rp sits at
                // zIndex 100 and centres the repeat card above it.
                return _uM("sp-wrap" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 80, "flexDirection" to "column", "justifyContent" to "flex-end")), "sp-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "sp-sheet" to _pS(_uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 34, "paddingLeft" to 12, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "backgroundColor" to "#FFFFFF", "flexDirection" to "column")), "sp-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 46)), "sp-head-btn" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "sp-x" to _pS(_uM("fontSize" to 19, "color" to "#33333D")), "sp-check" to _pS(_uM("fontSize" to 19, "color" to "#33333D")), "sp-tab" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "sp-tab-text" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#2F66E6")), "sp-tab-line" to _pS(_uM("width" to 26, "height" to 2, "marginTop" to 5, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#2F66E6")), "sp-scroll" to _pS(_uM("flexDirection" to "column")), "sp-card" to _pS(_uM("marginTop" to 10, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#F7F8FC")), "sp-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 50, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "sp-row-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50)), "sp-label" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")), "sp-value" to _pS(_uM("fontSize" to 16, "color" to "#8E93A6")), "sp-value-on" to _pS(_uM("color" to "#2F66E6")), "sp-x-hit" to _pS(_uM("width" to 32, "height" to 50, "alignItems" to "flex-end", "justifyContent" to "center")), "sp-x-mini" to _pS(_uM("fontSize" to 14, "color" to "#B4B7C2")), "sp-rp" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 100, "flexDirection" to "column", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 32, "paddingBottom" to 0, "paddingLeft" to 32)), "sp-rp-card" to _pS(_uM("paddingTop" to 16, "paddingRight" to 18, "paddingBottom" to 10, "paddingLeft" to 18, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#FFFFFF", "flexDirection" to "column")), "sp-rp-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#1E1E26", "marginBottom" to 6)), "sp-rp-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 46)), "sp-rp-text" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")), "sp-rp-on" to _pS(_uM("color" to "#2F66E6")), "sp-rp-check" to _pS(_uM("fontSize" to 15, "color" to "#2F66E6")), "sp-rp-cancel" to _pS(_uM("height" to 46, "alignItems" to "flex-end", "justifyContent" to "center", "marginTop" to 4, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F1F6")), "sp-rp-cancel-text" to _pS(_uM("fontSize" to 16, "color" to "#2F66E6")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * confirm carries four strings and cancel carries none, as exitThen emits them.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * Defaults are show false and repeat NONE, with the other strings empty.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "day" to _uM("type" to "String", "default" to ""), "time" to _uM("type" to "String", "default" to ""), "repeat" to _uM("type" to "String", "default" to "NONE"), "repeatEnd" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "show",
            "day",
            "time",
            "repeat",
            "repeatEnd"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
