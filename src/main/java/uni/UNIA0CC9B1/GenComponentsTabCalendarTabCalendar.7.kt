/*
 * Supplies the logic behind a calendar tab's chip labels, add form, detail sheet and a draggable
 * floating button. Every method gets the reactive refs, holders and callbacks it works on as
 * parameters, so the caller owns all state. The button handlers share start and origin points, the
 * pressed and moved flags, a press-timer id and startTime. Touch start arms a long-press timer,
 * move drags only while dragging is on, end cancels the timer and stamps startTime, and click
 * ignores taps right after that. Offsets are clamped to the window and saved to storage as base-10
 * strings.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.vibrateShort
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.unaryMinus
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniVibrate.VibrateShortOptions
import uts.sdk.modules.ytWidget.AddOtherTodoPara
import uts.sdk.modules.ytWidget.addTodo

// Helper functions used by the calendar tab's setup code: day and repeat labels, the draggable floating
// button's position and touch handling, the detail and add form state, and saving a local todo.
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)

    /**
     * Returns a placeholder when the key is not selected, then checks today and the key
     * shiftDaysKey gives one day later. Otherwise it reads month and day from characters 5–7 and
     * 8–10 of the key. parseInt drops leading zeros, so "xxxx-03-05" yields 3 and 5.
     */
    fun chipDayLabel(isSelected: (String) -> Boolean, todayKey: () -> String, key: String): String {
        if (!isSelected(key)) {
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
     * Resets the form to today with no time, no repeat and no end, and closes the menu before the
     * add sheet opens.
     */
    fun openAdd(title: Ref<String>, todayKey: () -> String, day: Ref<String>, time: Ref<String>, repeat: Ref<String>, repeatEnd: Ref<String>, menuOpen: Ref<Boolean>, addOpen: Ref<Boolean>) {
        title.value = ""
        day.value = todayKey()
        time.value = ""
        repeat.value = "NONE"
        repeatEnd.value = ""
        menuOpen.value = false
        addOpen.value = true
    }

    /**
     * Allows offsets from -(width - leftMargin - rightMargin) to leftMargin. A positive cached
     * width wins, otherwise the window width, or 375 if that is null. With width 375 and margins
     * 16 and 16, the range is -343 to 16.
     */
    fun clampFabDx(cachedWidth: Ref<Number>, leftMargin: Number, rightMargin: Number, x: Number): Number {
        val width = if (cachedWidth.value > 0) cachedWidth.value else (getWindowInfo().windowWidth ?: 375)
        val maxX = -(width - leftMargin - rightMargin)
        if (x < maxX) {
            return maxX
        }
        if (x > leftMargin) {
            return leftMargin
        }
        return x
    }

    /**
     * The button can only move up from its bottom anchor, so the range runs from -(height - top -
     * bottomMargin) to 0. With height 812, top 100 and bottom margin 80, that is -632 to 0.
     */
    fun clampFabDy(cachedHeight: Ref<Number>, top: Ref<Number>, bottomMargin: Number, y: Number): Number {
        val height = if (cachedHeight.value > 0) cachedHeight.value else (getWindowInfo().windowHeight ?: 812)
        val minY = -(height - top.value - bottomMargin)
        if (y < minY) {
            return minY
        }
        if (y > 0) {
            return 0
        }
        return y
    }

    /**
     * Does nothing once the done flag is set; otherwise it runs both stored offsets through the
     * current clamps again.
     */
    fun reclampFab(done: BooleanRef, x: Ref<Number>, clampX: (Number) -> Number, y: Ref<Number>, clampY: (Number) -> Number) {
        if (done.element) {
            return
        }
        x.value = clampX(x.value)
        y.value = clampY(y.value)
    }

    /**
     * The button grows to 1.08 scale while visible; bottom and both translate offsets are written
     * in px.
     */
    fun fabStyle(visible: Ref<Boolean>, bottom: Ref<Number>, tx: Ref<Number>, ty: Ref<Number>): String {
        var scale: Number = 1
        if (visible.value) {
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
            if (n >= 0 || n < 0) {
                x.value = clampX(n)
            }
        }
        if (sY != null) {
            val n = parseInt("" + toString_number_nullable(sY, radix))
            if (n >= 0 || n < 0) {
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
     * moved. After a long press it clears the flag, stamps startTime and calls onDragEnd.
     */
    fun onFabTouchEnd(pressTimer: ObjectRef<Number>, longPressed: Ref<Boolean>, pressed: BooleanRef, moved: BooleanRef, startTime: ObjectRef<Number>, onDragEnd: () -> Unit) {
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
        startTime.element = Date.now()
        onDragEnd()
    }

    /**
     * A click within 500 ms of the startTime stamped by onFabTouchEnd is ignored. For example, a
     * release at t and a click at t+120 does not reach onClick.
     */
    fun onFabClick(startTime: ObjectRef<Number>, onClick: () -> Unit) {
        if (Date.now() - startTime.element < 500) {
            return
        }
        onClick()
    }

    /**
     * Closes the sheet and applies the chosen values; the day is taken only if it passes
     * isValidDay. An empty repeat value is stored as "NONE", and the repeat end is cleared when
     * the value is "NONE".
     */
    fun onAddSched(addOpen: Ref<Boolean>, isValidDay: (String) -> Boolean, day: Ref<String>, time: Ref<String>, repeat: Ref<String>, repeatEnd: Ref<String>, dayKey: String, timeValue: String, repeatValue: String, repeatEndValue: String) {
        addOpen.value = false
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

    fun closeAdd(addOpen: Ref<Boolean>, menuOpen: Ref<Boolean>) {
        addOpen.value = false
        menuOpen.value = false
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

    fun openDetail(todos: Ref<UTSArray<TodoItem>>, index: Ref<Number>, title: Ref<String>, day: Ref<String>, subtitle: Ref<String>, subtitleOf: (String, String) -> String, metaOf: (String, String) -> MetaRow?, metaText: Ref<String>, metaRepeat: Ref<String>, metaExtra: Ref<String>, completed: Ref<Boolean>, beforeOpen: () -> Unit, showMenu: Ref<Boolean>, afterOpen: () -> Unit, showDetail: Ref<Boolean>, i: Number) {
        val item = todos.value[i]
        index.value = i
        title.value = item.title
        day.value = item.dayKey
        subtitle.value = subtitleOf(item.dayKey, item.title)
        val r = metaOf(item.dayKey, item.title)
        metaText.value = if (r == null) "" else r.t
        metaRepeat.value = if (r != null && r.r != "") r.r else "NONE"
        metaExtra.value = if (r != null) r.e else ""
        completed.value = item.completed
        beforeOpen()
        showMenu.value = false
        afterOpen()
        showDetail.value = true
    }

    fun toggleMenu(showMenu: Ref<Boolean>) {
        showMenu.value = !showMenu.value
    }

    /**
     * Hides the detail and menu at once and cancels both pending timers, with 0 meaning no timer.
     * A new timer then sets menuVisible to false only after the delay.
     */
    fun dismissDetail(showDetail: Ref<Boolean>, detailTimer: ObjectRef<Number>, menuOpen: Ref<Boolean>, menuTimer: ObjectRef<Number>, delay: Number, menuVisible: Ref<Boolean>) {
        showDetail.value = false
        if (!numberEquals(detailTimer.element, 0)) {
            clearTimeout(detailTimer.element)
            detailTimer.element = 0
        }
        menuOpen.value = false
        if (!numberEquals(menuTimer.element, 0)) {
            clearTimeout(menuTimer.element)
            menuTimer.element = 0
        }
        menuTimer.element = setTimeout({
            menuTimer.element = 0
            menuVisible.value = false
        }, delay)
    }

    /**
     * While the detail is showing, this only dismisses it; otherwise the stored close callback
     * gets true.
     */
    fun closeDetail(showDetail: Ref<Boolean>, onDismiss: () -> Unit, onClose: ObjectRef<(Boolean) -> Unit>) {
        if (showDetail.value) {
            onDismiss()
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
}
