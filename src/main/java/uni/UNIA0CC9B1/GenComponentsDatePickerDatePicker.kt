/*
 * Renders a month-grid date picker, either as a bottom sheet over a dimmed mask or embedded
 * inline, and reports picks through the confirm, cancel, clear and change events. Setup keeps the
 * selection and the shown year and month in refs, and builds a track of three month panels
 * (previous, current, next) that the template lays side by side. Touch handlers and the arrow
 * buttons move the track by changing its translateX offset. When the slide finishes,
 * applySettledMonth swaps the panel data and snaps the track back to the middle panel without a
 * transition. Sheet entry and exit work the same way: flipping enteredRef changes the transform
 * and the CSS transition animates it, and timers order each step.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Each prop below is read through `$props`, so it always reflects the value the parent is
 * currently passing.
 */
open class GenComponentsDatePickerDatePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var show: Boolean by `$props`
    open var value: String by `$props`
    open var title: String by `$props`
    open var showClear: Boolean by `$props`
    open var embedded: Boolean by `$props`
    open var compact: Boolean by `$props`
    companion object {
        /**
         * Runs once for each component instance. The closures below share its local refs and plain
         * vars, and the function it returns is called on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsDatePickerDatePicker) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsDatePickerDatePicker;
            val _cache = __ins.renderCache;
            // Forwards to the instance emitter. The events this component sends are confirm(key),
            // change(key), clear and cancel.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // The header starts on Sunday, which matches weekdayOf returning 0 for Sunday and
            // buildRows placing that many blanks before day 1.
            val weekNames = _uA(
                "日",
                "一",
                "二",
                "三",
                "四",
                "五",
                "六"
            );
            // These initial values are placeholders. initFrom overwrites the year, month,
            // selection and today on mount and each time the picker is shown again.
            val selYear = ref<Number>(2026);
            val selMonth = ref<Number>(1);
            val monthTitle = ref("");
            val selValue = ref("");
            val todayValue = ref("");
            // Holds three panels (previous, current and next month), each a list of 7-cell week
            // rows, in the same order as the track panels.
            val rowsRef = ref(_uA<UTSArray<UTSArray<DpCell>>>());
            // 初始：按窗口宽度估算面板宽度
            val initWinW: Number = uni_getWindowInfo().windowWidth ?: 0;
            // With a 390 px window, a sheet panel is 390 - 28 = 362 px and an embedded one is 366
            // px. A window width of 0 falls back to 375.
            var initW: Number = (if (initWinW <= 0) 375 else initWinW) - (if (__props.embedded) 24 else 28);
            if (initW <= 0) {
                initW = 320;
            }
            val widthRef = ref<Number>(initW);
            // An offset of -width shows the middle panel, 0 shows the previous month and -2*width
            // shows the next month.
            val offsetRef = ref<Number>(-initW);
            // When false, trackStyle emits a 0 ms duration, so offset changes jump instead of
            // sliding. Every snap back to the middle panel clears this flag first.
            val trackAnimRef = ref(false);
            // 月份滑动动画时长(ms)
            val slideMs: Number = 240;
            // Captured during setup because the selector query in measure runs later inside a
            // timer, where there is no current instance.
            val queryIns = getCurrentInstance();
            // onUpdated compares against these two copies to tell a real show or value change
            // apart from any other re-render.
            var lastShow = false;
            var lastValue = "";
            // 弹层入场/出场动画时长(ms)
            val sheetMs: Number = 240;
            // 弹层隐藏时的下移距离(px)
            val sheetHideY: Number = 700;
            // true = 弹层在屏幕内(可见)，false = 下移到屏幕外(隐藏)
            val enteredRef = ref(false);
            // A value of 0 means no timer is pending. Both timers are cleared or checked before a
            // new one starts, so sheet animations never overlap.
            var enterTimer: Number = 0;
            var exitTimer: Number = 0;
            // Setting enteredRef to false and then to true one 16 ms tick later makes the
            // transform change between two renders, so the slide-in transition actually runs.
            // Embedded mode has no sheet to animate.
            val playEnter = fun() {
                if (__props.embedded) {
                    return;
                }
                if (!numberEquals(exitTimer, 0)) {
                    clearTimeout(exitTimer);
                    exitTimer = 0;
                }
                if (!numberEquals(enterTimer, 0)) {
                    clearTimeout(enterTimer);
                    enterTimer = 0;
                }
                enteredRef.value = false;
                // 下一帧再滑入屏内
                enterTimer = setTimeout(fun() {
                    enterTimer = 0;
                    enteredRef.value = true;
                }, 16);
            };
            // Hidden means translated 700 px down, and entered means 0. Reversing enteredRef in
            // exitThen plays the same 240 ms transition in the other direction.
            val sheetStyle = fun(): String {
                if (__props.embedded) {
                    return "";
                }
                return "transform: translateY(" + (if (enteredRef.value) 0 else sheetHideY).toString(10) + "px); transition-property: transform; transition-duration: " + sheetMs.toString(10) + "ms; transition-timing-function: ease-out;";
            };
            // Fades the mask in step with the sheet by using the same duration and the same
            // enteredRef flag.
            val sheetMaskStyle = fun(): String {
                return "opacity: " + (if (enteredRef.value) 1 else 0) + "; transition-property: opacity; transition-duration: " + sheetMs.toString(10) + "ms;";
            };
            // 拖动状态（纯逻辑变量，不参与渲染）
            var dragStartX: Number = 0;
            var dragStartY: Number = 0;
            // Sign of the month step for the active slide: 1 is the next month, where the track
            // moves left toward -2*width, and -1 is the previous month.
            var dragDir: Number = 0;
            var dragging = false;
            // Raw, unclamped finger dx of the current drag. onTouchEnd uses it to decide between
            // committing and springing back.
            var dragOffset: Number = 0;
            // True from the start of a slide or drag until it settles. While it is set, slideMonth
            // only records pendingDelta, measure leaves the width alone and new touches are
            // ignored.
            var animating = false;
            // Holds only the latest request made during an animation, so several rapid taps queue
            // one extra month step, not several.
            var pendingDelta: Number = 0;
            // 此时刻之前忽略日格点击(滑动后防误触)
            var suppressTapUntil: Number = 0;
            // touching marks a gesture in progress. touchIgnored marks a gesture that began or
            // turned stale during an animation and must not move the track.
            var touching = false;
            var touchIgnored = false;
            // runPending is defined before slideMonth, so it calls slideMonth through this
            // variable, which is assigned once slideMonth exists.
            var slideMonthRef: (Number) -> Unit = { _ -> };
            // Pads only single-digit values, so keyOf(2026, 3, 5) gives "2026-03-05", the fixed
            // 10-character form that validKey expects.
            val pad2 = fun(n: Number): String {
                return if (n < 10) "0" + n.toString(10) else n.toString(10);
            };
            val keyOf = fun(y: Number, m: Number, d: Number): String {
                return y.toString(10) + "-" + pad2(m) + "-" + pad2(d);
            };
            // 2000 is a leap year by the 400 rule, 1900 is not by the 100 rule, and 2024 is a leap
            // year by the 4 rule. The order of the checks matters.
            val isLeap = fun(y: Number): Boolean {
                if (numberEquals(y % 400, 0)) {
                    return true;
                }
                if (numberEquals(y % 100, 0)) {
                    return false;
                }
                return numberEquals(y % 4, 0);
            };
            val daysInMonth = fun(y: Number, m: Number): Number {
                if (numberEquals(m, 2)) {
                    return if (isLeap(y)) 29 else 28;
                }
                if (numberEquals(m, 4) || numberEquals(m, 6) || numberEquals(m, 9) || numberEquals(m, 11)) {
                    return 30;
                }
                return 31;
            };
            // 星期几(0 = 周日)
            val weekdayOf = fun(y: Number, m: Number, d: Number): Number {
                val t = _uA<Number>(0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4);
                var yy: Number = y;
                // January and February are counted against the previous year. For 1 January 2026,
                // yy becomes 2025 and the sum is 2025 + 506 - 20 + 5 + 0 + 1 = 2517, whose
                // remainder mod 7 is 4, so four blanks come before day 1.
                if (m < 3) {
                    yy = yy - 1;
                }
                return (yy + Math.floor(yy / 4) - Math.floor(yy / 100) + Math.floor(yy / 400) + t[m - 1] + d) % 7;
            };
            // Accepts only the exact form YYYY-MM-DD with a real calendar day. For example,
            // "2026-02-30" fails because 30 > daysInMonth(2026, 2) = 28, and years outside
            // 1970–2999 are rejected.
            val validKey = fun(k: String): Boolean {
                if (k.length != 10) {
                    return false;
                }
                if (k.substring(4, 5) == "-" && k.substring(7, 8) == "-") {
                    val y = parseInt(k.substring(0, 4));
                    val m = parseInt(k.substring(5, 7));
                    val d = parseInt(k.substring(8, 10));
                    if (y >= 1970 && y <= 2999 && m >= 1 && m <= 12 && d >= 1 && d <= daysInMonth(y, m)) {
                        return true;
                    }
                }
                return false;
            };
            // ===== 周行生成 =====
            val buildRows = fun(y: Number, m: Number): UTSArray<UTSArray<DpCell>> {
                // lead is the number of blank cells before day 1. For March 2026 weekdayOf returns
                // 0, so the first row starts with the 1st.
                val lead = weekdayOf(y, m, 1);
                val total = daysInMonth(y, m);
                val list = _uA<UTSArray<DpCell>>();
                var row = _uA<DpCell>();
                var blankIdx: Number = 0;
                // 月初空白占位
                var pi: Number = 0;
                while (pi < lead) {
                    // Blank keys start with "b" and carry a counter that keeps running through the
                    // trailing blanks, so every key in a month is unique. pick ignores any key
                    // starting with "b".
                    row.push(DpCell("b" + blankIdx.toString(10), "", "", "", "", ""));
                    blankIdx++;
                    pi++;
                }
                // 本月日期
                var dd: Number = 1;
                while (dd <= total) {
                    val k = keyOf(y, m, dd);
                    val sub = getDaySub(k);
                    // getDaySub and isFestivalDay decide the small caption under each day and
                    // whether it uses the festival colour.
                    var subCls = if (isFestivalDay(k)) "dp-sub-fest" else "dp-sub-gray";
                    val wrapCls: String;
                    val numCls: String;
                    // The selected day takes priority over today and also turns its caption white.
                    // Today keeps the caption colour chosen above.
                    if (k == selValue.value) {
                        wrapCls = "dp-num-sel";
                        numCls = "dp-num-white";
                        subCls = "dp-sub-white";
                    } else if (k == todayValue.value) {
                        wrapCls = "dp-num-today";
                        numCls = "dp-num-blue";
                    } else {
                        numCls = "dp-num-normal";
                        wrapCls = "";
                    }
                    row.push(DpCell(k, "" + dd.toString(10), sub, wrapCls, numCls, subCls));
                    // A full row is pushed as soon as it holds 7 cells. If the month ends exactly
                    // on a row boundary, row is left empty and no padding row is added.
                    if (numberEquals(row.length, 7)) {
                        list.push(row);
                        row = _uA();
                    }
                    dd++;
                }
                // 月末空白补齐一行
                if (row.length > 0) {
                    // March 2026 has 31 days from a Sunday start, which gives 4 full rows plus 3
                    // cells. Four blanks, b0 to b3, complete the fifth row.
                    while (row.length < 7) {
                        row.push(DpCell("b" + blankIdx.toString(10), "", "", "", "", ""));
                        blankIdx++;
                    }
                    list.push(row);
                }
                return list;
            };
            /**
             * 前后相对月（以 y/m 为基准，跨年归一；delta:-1 前月,1 后月）
             */
            val relMonth = fun(y: Number, m: Number, delta: Number): DpYM {
                var ny: Number = y;
                var nm: Number = m + delta;
                // The month is set directly to 12 or 1, so one step across a year boundary is
                // handled: relMonth(2026, 1, -1) gives 2025/12.
                if (nm < 1) {
                    nm = 12;
                    ny--;
                } else if (nm > 12) {
                    nm = 1;
                    ny++;
                }
                return DpYM(ny, nm);
            };
            val monthLabel = fun(y: Number, m: Number): String {
                return y.toString(10) + "年" + m.toString(10) + "月";
            };
            // Rebuilds all three panels from selYear and selMonth. This also refreshes the
            // selected and today highlights, which are baked into the cell classes.
            val rebuild = fun() {
                val prev = relMonth(selYear.value, selMonth.value, -1);
                val next = relMonth(selYear.value, selMonth.value, 1);
                rowsRef.value = _uA(
                    buildRows(prev.y, prev.m),
                    buildRows(selYear.value, selMonth.value),
                    buildRows(next.y, next.m)
                );
                monthTitle.value = monthLabel(selYear.value, selMonth.value);
            };
            // 宽度已知则跳过，否则按窗口宽度估算
            val initWidth = fun() {
                // A positive width is already cached, since setup always stores at least 320, so
                // this only recomputes from the window when the width is not positive.
                if (widthRef.value > 0) {
                    return;
                }
                val ww: Number = uni_getWindowInfo().windowWidth ?: 0;
                var w: Number = (if (ww <= 0) 375 else ww) - (if (__props.embedded) 24 else 28);
                if (w <= 0) {
                    w = 320;
                }
                widthRef.value = w;
                offsetRef.value = -w;
            };
            // 测量 .dp-viewport 的实际宽度，与缓存宽度不一致时校正
            val measure = fun() {
                try {
                    // The query is scoped to this instance's nodes. The callback runs
                    // asynchronously, so it re-checks the animation state at the time it fires.
                    uni_createSelectorQuery().`in`(queryIns).select(".dp-viewport").boundingClientRect(fun(ret: Any?) {
                        if (ret == null) {
                            return;
                        }
                        val w: Number = (ret as NodeInfo).width ?: 0;
                        if (w <= 0) {
                            return;
                        }
                        // Skipped during a slide or drag so the offset being animated is not
                        // reset. The 0.5 px tolerance ignores sub-pixel differences. A new width
                        // also re-centres the track instantly.
                        if (!animating && !dragging && Math.abs(w - widthRef.value) >= 0.5) {
                            widthRef.value = w;
                            trackAnimRef.value = false;
                            offsetRef.value = -w;
                        }
                    }).exec();
                } catch (e: Throwable) {}
            };
            // 滑轨宽 = 3 个月面板（前月 + 本月 + 后月）
            val trackStyle = fun(): String {
                // When the width is not positive, no width is written and the track stays at 0, so
                // the grid lays out without sliding.
                val w = widthRef.value;
                val dur: Number = if (trackAnimRef.value) slideMs else 0;
                if (w <= 0) {
                    return "transform: translateX(0px); transition-duration: " + dur.toString(10) + "ms;";
                }
                // With w = 362 the track is 1086 px wide, and an offset of -362 shows the middle
                // month.
                return "width: " + (w * 3).toString(10) + "px; transform: translateX(" + offsetRef.value.toString(10) + "px); transition-property: transform; transition-duration: " + dur.toString(10) + "ms; transition-timing-function: ease-out;";
            };
            val colStyle = fun(): String {
                val w = widthRef.value;
                return if (w > 0) "width: " + w.toString(10) + "px" else "";
            };
            // Puts the picker back into a clean state. Today comes from the device clock, and an
            // invalid or empty value selects today and shows today's month.
            val initFrom = fun(v: String) {
                val now = Date();
                // getMonth is 0-based, hence the + 1.
                todayValue.value = keyOf(now.getFullYear(), now.getMonth() + 1, now.getDate());
                val k = if (validKey(v)) v else todayValue.value;
                selValue.value = k;
                selYear.value = parseInt(k.substring(0, 4));
                selMonth.value = parseInt(k.substring(5, 7));
                // Clears any drag or slide state left over from the last time the picker was open,
                // so no half-finished gesture survives reopening.
                animating = false;
                pendingDelta = 0;
                dragDir = 0;
                dragging = false;
                touching = false;
                touchIgnored = false;
                suppressTapUntil = 0;
                trackAnimRef.value = false;
                initWidth();
                offsetRef.value = -widthRef.value;
                rebuild();
            };
            // ===== 交互 =====
            val pick = fun(k: String) {
                // Taps within 600 ms after a swipe or drag are dropped, as are blank cells. A pick
                // only updates the local selection and emits change. The value is confirmed only
                // through onConfirm.
                if (Date.now() >= suppressTapUntil && k != "" && k.substring(0, 1) != "b") {
                    selValue.value = k;
                    rebuild();
                    emit("change", k);
                }
            };
            // Claims the track for a finger drag. It fails silently while a slide is running, and
            // callers check dragging afterwards to see whether the claim took.
            val prepareDrag = fun(dir: Number) {
                if (animating) {
                    return;
                }
                animating = true;
                dragDir = dir;
                trackAnimRef.value = false;
                dragging = true;
            };
            // 动画期间积压的月份切换，动画结束后补做一次
            val runPending = fun() {
                if (numberEquals(pendingDelta, 0)) {
                    return;
                }
                // The pending delta is cleared before the deferred call, so that call can queue a
                // new one if another animation starts in between.
                val d = pendingDelta;
                pendingDelta = 0;
                setTimeout(fun() {
                    slideMonthRef(d);
                }, 16);
            };
            // 滑动结束：复用已渲染的相邻月，只重建新的一侧，并无动画归位到中间
            val applySettledMonth = fun(delta: Number) {
                val w = widthRef.value;
                val list = rowsRef.value;
                // This is the normal path once the track has a width. It reuses the two panels
                // already rendered, so only one new month is built.
                if (list.length >= 3 && w > 0) {
                    // After a forward slide the old next panel becomes the middle panel and the
                    // old middle panel becomes the previous one. For example, going from 2026/1 to
                    // 2026/2 keeps January and February and builds only March.
                    val incoming = if (delta > 0) list[2] else list[0];
                    val current = list[1];
                    val ym = relMonth(selYear.value, selMonth.value, delta);
                    selYear.value = ym.y;
                    selMonth.value = ym.m;
                    monthTitle.value = monthLabel(ym.y, ym.m);
                    val prev = relMonth(ym.y, ym.m, -1);
                    val next = relMonth(ym.y, ym.m, 1);
                    // The panel that just slid into view now sits in the middle, and offset -w
                    // without a transition shows it again, so the jump cannot be seen.
                    rowsRef.value = _uA(
                        if (delta > 0) current else buildRows(prev.y, prev.m),
                        incoming,
                        if (delta > 0) buildRows(next.y, next.m) else current
                    );
                    trackAnimRef.value = false;
                    offsetRef.value = -w;
                    // The 50 ms delay lets the untransitioned snap render before animating is
                    // released and any queued step starts.
                    setTimeout(fun() {
                        animating = false;
                        dragDir = 0;
                        runPending();
                    }, 50);
                    return;
                }
                // Without a track width there is nothing to rotate, so this fallback only
                // re-centres the track and releases the animation lock.
                trackAnimRef.value = false;
                offsetRef.value = -w;
                animating = false;
            };
            // Finishes a drag by turning on the transition and moving the track either to the
            // neighbouring panel (commit) or back to the middle. animating stays true until the
            // matching timer releases it.
            val settleDrag = fun(commit: Boolean) {
                val dir = dragDir;
                val w = widthRef.value;
                trackAnimRef.value = true;
                // Waiting 16 ms lets the render that enables the transition happen before the
                // offset changes, so the change animates instead of jumping.
                setTimeout(fun() {
                    if (commit) {
                        // For a forward drag, -2*w is the next-month panel and 0 is the
                        // previous-month panel. The month data changes only after the 240 + 80 =
                        // 320 ms slide has finished.
                        offsetRef.value = if (dir > 0) -2 * w else 0;
                        setTimeout(fun() {
                            applySettledMonth(dir);
                        }, slideMs + 80);
                        return;
                    }
                    // Springs back to the middle panel. The lock is released after the 256 ms
                    // transition, and then any queued step runs.
                    offsetRef.value = -w;
                    setTimeout(fun() {
                        animating = false;
                        dragDir = 0;
                        runPending();
                    }, slideMs + 16);
                }, 16);
            };
            // Animated month step used by the arrow buttons, quick swipes and queued steps. A
            // request that arrives during another animation is stored rather than dropped.
            val slideMonth = fun(delta: Number) {
                if (numberEquals(delta, 0)) {
                    return;
                }
                if (animating) {
                    pendingDelta = delta;
                    return;
                }
                val w = widthRef.value;
                // Without a track width there is nothing to slide, so the month changes
                // immediately.
                if (w <= 0) {
                    val ym = relMonth(selYear.value, selMonth.value, delta);
                    selYear.value = ym.y;
                    selMonth.value = ym.m;
                    monthTitle.value = monthLabel(ym.y, ym.m);
                    rebuild();
                    return;
                }
                animating = true;
                dragDir = delta;
                pendingDelta = 0;
                trackAnimRef.value = true;
                // This follows the same sequence as a committed drag: enable the transition, move
                // the offset on the next tick, then rotate the panels after the slide.
                setTimeout(fun() {
                    offsetRef.value = if (delta > 0) -2 * w else 0;
                    setTimeout(fun() {
                        applySettledMonth(delta);
                    }, slideMs + 80);
                }, 16);
            };
            // Assigned here, after slideMonth is defined, so runPending can reach it.
            slideMonthRef = fun(delta: Number) {
                slideMonth(delta);
            };
            val onTouchStart = fun(event: UniTouchEvent) {
                touching = true;
                // A touch that starts during an animation is ignored for its whole length,
                // including its move and end events.
                touchIgnored = animating;
                dragging = false;
                dragDir = 0;
                dragOffset = 0;
                if (touchIgnored || numberEquals(event.touches.length, 0)) {
                    return;
                }
                dragStartX = event.touches[0].clientX;
                dragStartY = event.touches[0].clientY;
            };
            val onTouchMove = fun(event: UniTouchEvent) {
                if (numberEquals(event.touches.length, 0) || touchIgnored) {
                    return;
                }
                // An animation that this gesture does not own started during the touch, so the
                // rest of the gesture is dropped.
                if (animating && !dragging) {
                    touchIgnored = true;
                    return;
                }
                var dx: Number = event.touches[0].clientX - dragStartX;
                val dy: Number = event.touches[0].clientY - dragStartY;
                if (!dragging) {
                    // 横向位移足够且明显大于纵向时才接管为拖动
                    if (Math.abs(dx) < 5 || Math.abs(dx) < Math.abs(dy) * 1.2 || widthRef.value <= 0) {
                        return;
                    }
                    // Moving the finger right (dx of 0 or more) asks for the previous month, and
                    // moving it left asks for the next month. For example, dx = -30 with dy = 10
                    // passes both thresholds (30 >= 12) and starts a forward drag.
                    prepareDrag(if (dx >= 0) -1 else 1);
                    if (!dragging) {
                        return;
                    }
                }
                dragOffset = dx;
                val w = widthRef.value;
                // 只允许朝起始方向拖动，最多一个面板宽
                if (dragDir > 0) {
                    // With w = 362 and dir = 1, a dx of -400 is clamped to -362, giving an offset
                    // of -724, where the next panel fills the view. A dx of +20 is clamped to 0.
                    if (dx > 0) {
                        dx = 0;
                    }
                    if (dx < -w) {
                        dx = -w;
                    }
                } else {
                    if (dx < 0) {
                        dx = 0;
                    }
                    if (dx > w) {
                        dx = w;
                    }
                }
                // The track follows the finger from the middle panel with no transition, because
                // prepareDrag turned the transition off.
                offsetRef.value = -w + dx;
            };
            val onTouchEnd = fun(event: UniTouchEvent) {
                // The flags are captured before being reset, because both paths below depend on
                // their values at the moment the touch ended.
                val wasTouching = touching;
                val wasIgnored = touchIgnored;
                touching = false;
                touchIgnored = false;
                if (dragging) {
                    dragging = false;
                    if (wasTouching && !wasIgnored) {
                        // After a drag, cell taps are blocked for 600 ms so that lifting the
                        // finger does not select a day.
                        suppressTapUntil = Date.now() + 600;
                        val w = widthRef.value;
                        // 拖过面板宽的 22% 即切月，否则回弹
                        // Only the distance in the drag's own direction counts, so a drag turned
                        // back past its start springs back.
                        settleDrag(w > 0 && -dragOffset * dragDir > w * 0.22);
                        return;
                    }
                    // A drag that was not live at touch end is animated back to the middle panel.
                    dragOffset = 0;
                    trackAnimRef.value = true;
                    offsetRef.value = -widthRef.value;
                    return;
                }
                // This handles touches that ended without onTouchMove taking over as a drag, for
                // example when the track had no width.
                if (wasTouching && !wasIgnored && !animating && !numberEquals(event.changedTouches.length, 0)) {
                    val dx: Number = event.changedTouches[0].clientX - dragStartX;
                    val dy: Number = event.changedTouches[0].clientY - dragStartY;
                    // This flick needs a larger, more horizontal movement than a drag takeover: at
                    // least 48 px and at least 1.4 times the vertical movement.
                    if (Math.abs(dx) >= 48 && Math.abs(dx) >= Math.abs(dy) * 1.4) {
                        suppressTapUntil = Date.now() + 600;
                        slideMonth(if (dx >= 0) -1 else 1);
                    }
                }
            };
            // A touch the system cancels commits nothing: a drag it cuts off springs back and
            // releases the track, as a short drag does.
            val onTouchCancel = fun() {
                touching = false;
                touchIgnored = false;
                if (dragging) {
                    dragging = false;
                    settleDrag(false);
                }
            };
            val emitAction = fun(act: String) {
                if (act == "confirm") {
                    emit("confirm", selValue.value);
                    return;
                }
                if (act == "clear") {
                    emit("clear");
                    return;
                }
                // Any action other than confirm or clear emits cancel.
                emit("cancel");
            };
            // 弹层模式先下滑离场再派发事件；嵌入模式直接派发
            val exitThen = fun(act: String) {
                if (__props.embedded) {
                    emitAction(act);
                    return;
                }
                // An exit already in progress wins, so repeated taps during the 240 ms slide-out
                // emit only one event.
                if (!numberEquals(exitTimer, 0)) {
                    return;
                }
                enteredRef.value = false;
                // The event is emitted only after the sheet has finished sliding out of view.
                exitTimer = setTimeout(fun() {
                    exitTimer = 0;
                    emitAction(act);
                }, sheetMs);
            };
            val onConfirm = fun() {
                exitThen("confirm");
            };
            val onCancel = fun() {
                exitThen("cancel");
            };
            val onClear = fun() {
                exitThen("clear");
            };
            // Initializes from the props once. The width is measured 60 ms later so the laid-out
            // viewport can correct the estimated width.
            onMounted(fun() {
                lastShow = __props.show;
                lastValue = __props.value;
                initFrom(__props.value);
                if (__props.show) {
                    playEnter();
                }
                setTimeout(fun() {
                    measure();
                }, 60);
            });
            onUpdated(fun() {
                // Showing the picker again re-initializes from the current value and replays the
                // entry animation. Hiding it only moves the sheet to its off-screen position.
                if (__props.show != lastShow) {
                    lastShow = __props.show;
                    if (__props.show) {
                        lastValue = __props.value;
                        initFrom(__props.value);
                        playEnter();
                        setTimeout(fun() {
                            measure();
                        }, 60);
                        return;
                    }
                    enteredRef.value = false;
                }
                // A value change while the picker is shown jumps straight to that date without a
                // slide. Invalid values and values equal to the current selection are ignored.
                if (__props.show && __props.value != lastValue) {
                    lastValue = __props.value;
                    if (validKey(__props.value) && __props.value != selValue.value) {
                        selValue.value = __props.value;
                        selYear.value = parseInt(__props.value.substring(0, 4));
                        selMonth.value = parseInt(__props.value.substring(5, 7));
                        trackAnimRef.value = false;
                        offsetRef.value = -widthRef.value;
                        rebuild();
                    }
                }
            });
            // Nothing is rendered while show is false, in embedded mode too. The mask, header and
            // clear button exist only in sheet mode, so an embedded picker emits only change
            // events.
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    _cE("view", _uM("key" to 0, "class" to _nC(if (_ctx.embedded) "dp-embed" else "dp-wrap")), _uA(
                        if (isTrue(!_ctx.embedded)) {
                            // Tapping the dimmed area behaves like the cancel button.
                            _cE("view", _uM("key" to 0, "class" to "dp-mask", "style" to _nS(sheetMaskStyle()), "onClick" to onCancel), null, 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(if (_ctx.embedded) "dp-embed-body" else "dp-sheet"), "style" to _nS(sheetStyle())), _uA(
                            if (isTrue(!_ctx.embedded)) {
                                _cE("view", _uM("key" to 0, "class" to "dp-head"), _uA(
                                    _cE("view", _uM("class" to "dp-head-btn", "onClick" to onCancel), _uA(
                                        _cE("text", _uM("class" to "dp-x"), "✕")
                                    )),
                                    _cE("view", _uM("class" to "dp-tab-wrap"), _uA(
                                        _cE("text", _uM("class" to "dp-tab"), _tD(_ctx.title), 1),
                                        _cE("view", _uM("class" to "dp-tab-line"))
                                    )),
                                    _cE("view", _uM("class" to "dp-head-btn", "onClick" to onConfirm), _uA(
                                        _cE("text", _uM("class" to "dp-check"), "✓")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "dp-month-row"), _uA(
                                _cE("text", _uM("class" to "dp-month"), _tD(unref(monthTitle)), 1),
                                _cE("view", _uM("class" to "dp-nav", "onClick" to fun() {
                                    slideMonth(-1);
                                }), _uA(
                                    _cE("text", _uM("class" to "dp-nav-text"), "‹")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "dp-nav", "onClick" to fun() {
                                    slideMonth(1);
                                }), _uA(
                                    _cE("text", _uM("class" to "dp-nav-text"), "›")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "dp-week"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(weekNames, fun(w, w_index, __index, _cached): Any {
                                    return _cE("text", _uM("key" to w, "class" to "dp-week-text"), _tD(w), 1);
                                }), 64)
                            )),
                            _cE("view", _uM("class" to "dp-viewport", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchCancel), _uA(
                                _cE("view", _uM("class" to _nC(_uA("dp-track", if (unref(trackAnimRef)) "dp-track-anim" else "")), "style" to _nS(trackStyle())), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(rowsRef), fun(monthRows, mi, __mIndex, _mCached): Any {
                                        // Columns are keyed by position (m0 to m2), and each is
                                        // given exactly one panel width so that the three fit the
                                        // 3-width track.
                                        return _cE("view", _uM("key" to "m" + mi.toString(10), "class" to "dp-col", "style" to _nS(colStyle())), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(monthRows, fun(row, ri, __rIndex, _rCached): Any {
                                                return _cE("view", _uM("key" to "r" + ri.toString(10), "class" to "dp-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(row, fun(c, ci, __cIndex, _cCached): Any {
                                                        // Cells are keyed by their date or blank key and
                                                        // forward that key to pick on tap. Blank cells
                                                        // render no number.
                                                        return _cE("view", _uM("key" to c.key, "class" to _nC(_uA("dp-cell", if (_ctx.compact) "dp-cell-compact" else "")), "onClick" to fun() {
                                                            pick(c.key);
                                                        }), _uA(
                                                            if (c.day != "") {
                                                                _cE("view", _uM("key" to 0, "class" to _nC(_uA("dp-num-wrap", c.wrapCls))), _uA(
                                                                    _cE("text", _uM("class" to _nC(_uA("dp-num", c.numCls))), _tD(c.day), 3),
                                                                    _cE("text", _uM("class" to _nC(_uA("dp-sub", c.subCls))), _tD(c.sub), 3)
                                                                ), 2)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ), 10, _uA(
                                                            "onClick"
                                                        ));
                                                    }), 128)
                                                ));
                                            }), 128)
                                        ), 4);
                                    }), 128)
                                ), 6)
                            ), 32),
                            if (isTrue(!_ctx.embedded && _ctx.showClear)) {
                                // Shown only in sheet mode with showClear on, and it runs through
                                // the same exit animation as the other actions.
                                _cE("view", _uM("key" to 1, "class" to "dp-clear", "onClick" to onClear), _uA(
                                    _cE("text", _uM("class" to "dp-clear-text"), "清除")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 6)
                    ), 2)
                } else {
                    _cC("v-if", true)
                };
            };
        };
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        };
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("dp-wrap" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 90, "flexDirection" to "column", "justifyContent" to "flex-end")), "dp-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "dp-sheet" to _pS(_uM("paddingTop" to 10, "paddingRight" to 14, "paddingBottom" to 36, "paddingLeft" to 14, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "backgroundColor" to "#FFFFFF", "flexDirection" to "column")), "dp-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 46)), "dp-head-btn" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "dp-x" to _pS(_uM("fontSize" to 19, "color" to "#33333D")), "dp-check" to _pS(_uM("fontSize" to 19, "color" to "#33333D")), "dp-tab-wrap" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "dp-tab" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#2F66E6")), "dp-tab-line" to _pS(_uM("width" to 26, "height" to 2, "marginTop" to 5, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#2F66E6")), "dp-month-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "height" to 40)), "dp-month" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "fontWeight" to 600, "color" to "#1E1E26")), "dp-nav" to _pS(_uM("width" to 40, "height" to 40, "alignItems" to "center", "justifyContent" to "center")), "dp-nav-text" to _pS(_uM("fontSize" to 20, "color" to "#B0B4BF")), "dp-week" to _pS(_uM("flexDirection" to "row", "marginTop" to 2, "height" to 24)), "dp-week-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#9A9AA5", "textAlign" to "center")), "dp-viewport" to _pS(_uM("overflow" to "hidden")), "dp-track" to _pS(_uM("flexDirection" to "row")), "dp-col" to _pS(_uM("flexDirection" to "column")), "dp-track-anim" to _pS(_uM("transitionProperty" to "transform", "transitionTimingFunction" to "ease-out")), "dp-row" to _pS(_uM("flexDirection" to "row")), "dp-embed" to _pS(_uM("flexDirection" to "column")), "dp-embed-body" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "#FFFFFF")), "dp-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 54, "alignItems" to "center", "justifyContent" to "center")), "dp-cell-compact" to _pS(_uM("height" to 46)), "dp-num-wrap" to _pS(_uM("width" to 42, "height" to 42, "borderTopLeftRadius" to 21, "borderTopRightRadius" to 21, "borderBottomRightRadius" to 21, "borderBottomLeftRadius" to 21, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "dp-num-sel" to _pS(_uM("backgroundColor" to "#2F66E6")), "dp-num-today" to _pS(_uM("backgroundColor" to "#F0F3FB")), "dp-num" to _pS(_uM("fontSize" to 16)), "dp-num-normal" to _pS(_uM("color" to "#1E1E26")), "dp-num-white" to _pS(_uM("color" to "#FFFFFF")), "dp-num-blue" to _pS(_uM("color" to "#2F66E6")), "dp-sub" to _pS(_uM("marginTop" to 1, "fontSize" to 9, "lineHeight" to "12px")), "dp-sub-gray" to _pS(_uM("color" to "#B4B7C2")), "dp-sub-fest" to _pS(_uM("color" to "#35B37E")), "dp-sub-white" to _pS(_uM("color" to "#EAF0FF")), "dp-clear" to _pS(_uM("height" to 46, "alignItems" to "center", "justifyContent" to "center", "marginTop" to 6)), "dp-clear-text" to _pS(_uM("fontSize" to 15, "color" to "#D45B5B")), "@TRANSITION" to _uM("dp-track-anim" to _uM("property" to "transform", "timingFunction" to "ease-out")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the four events this component emits: confirm and change carry a date key,
         * while clear and cancel carry nothing.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null, "clear" to null, "change" to null);
        /**
         * All props are optional. An empty value means initFrom selects today, and the header
         * title defaults to the literal shown.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "value" to _uM("type" to "String", "default" to ""), "title" to _uM("type" to "String", "default" to "日期"), "showClear" to _uM("type" to "Boolean", "default" to false), "embedded" to _uM("type" to "Boolean", "default" to false), "compact" to _uM("type" to "Boolean", "default" to false)));
        var propsNeedCastKeys = _uA(
            "show",
            "value",
            "title",
            "showClear",
            "embedded",
            "compact"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
