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
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Calendar gesture, slide, month jump, selection and expand/collapse handlers.
@Suppress("STRICT_MODE_ERROR")
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    /**
     * Refuses while locked, for direction 0, for a width that is not positive, or when days has
     * fewer than three pages. Otherwise it sets locked, collapses an expanded view and turns
     * slideActive on. For width 350, direction 1 moves slideOffset to -700 (next page) and
     * direction -1 moves it to 0 (previous page), while the resting value is -350.
     */
    fun startSlide(locked: BooleanRef, offset: Ref<Number>, days: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, sliding: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, slideActive: Ref<Boolean>, distance: Number, slideOffset: Ref<Number>, onSlide: (direction: Number) -> Unit, direction: Number) {
        if (locked.element || numberEquals(direction, 0)) {
            return
        }
        var width: Number = offset.value
        if (width <= 0 || days.value.length < 3) {
            return
        }
        locked.element = true
        sliding.element = false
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
        // onSlide runs after the offset move, for example at 380 ms when distance is 300.
        setTimeout(fun(){
            onSlide(direction)
        }
        , distance + 80)
    }
    /**
     * Ignores events without touches. Otherwise it marks the gesture as tracking and resets the
     * start point, delta and axis flags for a new drag.
     */
    fun onTrackStart(tracking: BooleanRef, moved: BooleanRef, locked: BooleanRef, startX: ObjectRef<Number>, startY: ObjectRef<Number>, deltaX: ObjectRef<Number>, axisLocked: BooleanRef, horizontal: BooleanRef, slideActive: Ref<Boolean>, event: UniTouchEvent) {
        if (numberEquals(event.touches.length, 0)) {
            return
        }
        tracking.element = true
        // A gesture that begins while a slide is locked is flagged as moved, and onTrackEnd and
        // onTrackCancel then discard it without snapping.
        moved.element = locked.element
        if (moved.element) {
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
     * Returns at once when there are no touches or tracking is already set. A moved gesture only
     * sets tracking, and nothing happens without a positive width in offset.
     */
    fun onTrackMove(tracking: BooleanRef, moved: BooleanRef, offset: Ref<Number>, startX: ObjectRef<Number>, startY: ObjectRef<Number>, axisLocked: BooleanRef, horizontal: BooleanRef, deltaX: ObjectRef<Number>, slideOffset: Ref<Number>, event: UniTouchEvent) {
        if (numberEquals(event.touches.length, 0) || tracking.element) {
            return
        }
        if (moved.element) {
            tracking.element = true
            return
        }
        if (offset.value <= 0) {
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
        if (currentX > offset.value) {
            currentX = offset.value
        }
        if (currentX < -offset.value) {
            currentX = -offset.value
        }
        deltaX.element = currentX
        // Adds the delta to the resting position -width.
        slideOffset.value = -offset.value + currentX
    }
    /**
     * Reads and clears tracking and moved first, so every exit leaves those two flags reset.
     */
    fun onTrackEnd(tracking: BooleanRef, moved: BooleanRef, deltaX: ObjectRef<Number>, horizontal: BooleanRef, axisLocked: BooleanRef, locked: BooleanRef, width: Ref<Number>, slideEnd: ObjectRef<Number>, onSlide: (direction: Number) -> Unit, slideActive: Ref<Boolean>, slideOffset: Ref<Number>, startX: ObjectRef<Number>, startY: ObjectRef<Number>, event: UniTouchEvent) {
        var hasActive: Boolean = tracking.element
        var hasMoved: Boolean = moved.element
        tracking.element = false
        moved.element = false
        // A gesture that never started, or was flagged as moved, only clears the per-gesture
        // fields.
        if (!hasActive || hasMoved) {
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
     * flagged as moved, a slide is locked or the width is not positive.
     */
    fun onTrackCancel(moved: BooleanRef, tracking: BooleanRef, deltaX: ObjectRef<Number>, horizontal: BooleanRef, axisLocked: BooleanRef, locked: BooleanRef, width: Ref<Number>, slideActive: Ref<Boolean>, slideOffset: Ref<Number>) {
        var hasMoved: Boolean = moved.element
        tracking.element = false
        moved.element = false
        deltaX.element = 0
        horizontal.element = false
        axisLocked.element = false
        if (hasMoved || locked.element || width.value <= 0) {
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
     * is zero-based, so 1 is added, and keyOf runs only after year and month are assigned.
     */
    fun jumpToday(locked: BooleanRef, expanded: Ref<Boolean>, onCollapse: () -> Unit, year: Ref<Number>, month: Ref<Number>, key: Ref<String>, keyOf: () -> String, onRefresh: () -> Unit) {
        if (locked.element) {
            return
        }
        var today: Date = Date()
        expanded.value = false
        onCollapse()
        year.value = today.getFullYear()
        month.value = today.getMonth() + 1
        key.value = keyOf()
        onRefresh()
    }
    /**
     * Reads the year from characters 0 to 3 and the month from characters 5 and 6, fitting a key
     * shaped yyyy-MM-dd. changed is only ever set to true here, never cleared, when the month
     * differs or yearOf(value) differs from offsetRef.
     */
    fun applySelect(year: Ref<Number>, month: Ref<Number>, yearOf: (value: String) -> Number, offsetRef: Ref<Number>, changed: BooleanRef, key: Ref<String>, offset: Ref<Number>, monthOf: (value: Number) -> Number, selected: Ref<Boolean>, onMonthChange: () -> Unit, onSameMonth: (value: String) -> Unit, value: String) {
        var nextYear: Number = parseInt(value.substring(0, 4))
        var nextMonth: Number = parseInt(value.substring(5, 7))
        var sameMonth: Boolean = numberEquals(nextYear, year.value) && numberEquals(nextMonth, month.value)
        if (!sameMonth || !numberEquals(yearOf(value), offsetRef.value)) {
            changed.element = true
        }
        if (!sameMonth) {
            year.value = nextYear
            month.value = nextMonth
        }
        key.value = value
        // offset always receives monthOf(yearOf(value)), even when the month is unchanged.
        offset.value = monthOf(yearOf(value))
        selected.value = true
        if (!sameMonth) {
            onMonthChange()
        } else {
            onSameMonth(value)
        }
    }
    /**
     * Stores linesX and linesY as the start values, derives the offset from slideMax and sets endX
     * to that offset plus distance. The first frame's y is -endX only when linesY is positive. If
     * both lines values are not positive, it calls onDone and stops.
     */
    fun playExpand(startX: ObjectRef<Number>, startY: ObjectRef<Number>, offsetOf: (max: Number) -> Number, offsetRef: Ref<Number>, distance: Number, endX: ObjectRef<Number>, endY: ObjectRef<Number>, playing: BooleanRef, onFrame: (x: Number, y: Number) -> Unit, onStart: (value: String) -> Unit, onDone: () -> Unit, timer: ObjectRef<Number>, onEnd: (value: Number) -> Unit, endDelay: Number, startDelay: Number, onTick: (callback: (value: Number) -> Unit) -> Unit, value: String, slideMax: Number, linesX: Number, linesY: Number) {
        startX.element = linesX
        startY.element = linesY
        var nextOffset: Number = offsetOf(slideMax)
        offsetRef.value = nextOffset
        endX.element = nextOffset + distance
        endY.element = slideMax
        playing.element = true
        onFrame(startX.element, if (startY.element > 0) { -endX.element } else { 0 })
        onStart(value)
        if (startX.element <= 0 && startY.element <= 0) {
            onDone()
            return
        }
        // Captures timer.element as a token. If timer.element changes before the delayed callbacks
        // run, they return without effect.
        var end: Number = timer.element
        onEnd(endDelay)
        if (startY.element > 0) {
            // Skip stale callbacks once another animation has started
            setTimeout(fun(){
                if (!numberEquals(end, timer.element)) {
                    return
                }
                onTick(fun(height: Number){
                    if (!numberEquals(end, timer.element)) {
                        return
                    }
                    endX.element = height
                }
                )
            }
            , startDelay)
        }
        // onDone runs straight away, before the delayed tick and the height update.
        onDone()
    }
    /**
     * The offset becomes -startFrame only when startFrame is positive and offsetRef equals startX.
     * The height is startY when positive, otherwise scale.
     */
    fun playCollapse(frame: ObjectRef<Number>, startFrame: ObjectRef<Number>, offsetRef: Ref<Number>, startX: ObjectRef<Number>, startY: ObjectRef<Number>, scale: Number, endX: ObjectRef<Number>, playing: Ref<Boolean>, onFrame: (offsetY: Number, height: Number) -> Unit, onStart: () -> Unit, onTick: (value: Number) -> Unit, endDelay: Number, onDone: () -> Unit) {
        frame.element += 1
        var nextFrame: Number = frame.element
        var nextOffset: Number = 0
        if (startFrame.element > 0 && numberEquals(offsetRef.value, startX.element)) {
            nextOffset = -startFrame.element
        }
        var nextHeight: Number = if (startY.element > 0) {
            startY.element
        } else {
            scale
        }
        // Resets the expansion fields before notifying. startX becomes -1 while the others become
        // 0.
        startFrame.element = 0
        endX.element = 0
        startY.element = 0
        startX.element = -1
        playing.value = false
        onFrame(nextOffset, nextHeight)
        onStart()
        // onTick(endDelay) runs only when there is a non-zero offset or height to animate, and
        // onDone always runs.
        if (!numberEquals(nextOffset, 0) || !numberEquals(nextHeight, 0)) {
            onTick(endDelay)
        }
        onDone()
    }
    /**
     * Ignores taps while locked or before the timestamp in today.element, in milliseconds compared
     * with Date.now().
     */
    fun selectDay(locked: BooleanRef, today: ObjectRef<Number>, expanded: Ref<Boolean>, key: Ref<String>, onSame: () -> Unit, dayOf: (value: String) -> Number, onChange: (lines: Number, onDone: (offsetY: Number, slideLines: Number) -> Unit) -> Unit, offsetRef: Ref<Number>, selectedRef: ObjectRef<Number>, onSelectDay: (date: String, lines: Number, offsetY: Number, slideLines: Number) -> Unit, onMonthSame: (value: String) -> Unit, value: String) {
        if (locked.element || Date.now() < today.element) {
            return
        }
        // Tapping the already selected day in the expanded view calls onSame instead of
        // reselecting it.
        if (expanded.value && key.value == value) {
            onSame()
            return
        }
        if (!expanded.value) {
            var nextLines: Number = dayOf(value)
            // From the collapsed view, onChange supplies the offset and slide lines later, and
            // onSelectDay receives the row count computed now.
            onChange(nextLines, fun(offsetY: Number, slideLines: Number){
                onSelectDay(value, nextLines, offsetY, slideLines)
            }
            )
            return
        }
        var nextLines: Number = dayOf(value)
        if (!numberEquals(nextLines, offsetRef.value)) {
            // Uses the stored gap, or 103 when none is positive. For example, row 2 with gap 103
            // gives an offset of 206.
            var gap: Number = if (selectedRef.element > 0) {
                selectedRef.element
            } else {
                103
            }
            onSelectDay(value, nextLines, nextLines * gap, gap)
        } else {
            onMonthSame(value)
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
}
