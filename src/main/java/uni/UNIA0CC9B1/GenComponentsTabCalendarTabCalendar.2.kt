/*
 * Builds the data and inline styles for a month calendar view. It covers date arithmetic (leap
 * years, month lengths, weekday), YYYY-MM-DD keys, and per-day cells marked with rest or work
 * badges, custom badges, sub-text and a capped list of task chips. The companion helpers keep no
 * state of their own: callers pass Vue Refs and Kotlin ObjectRef or BooleanRef holders, and the
 * helpers read and write through them. Animation runs on boolean flags that are switched off and
 * then back on by a timer, while the style builders read those flags to pick start or end values.
 * Every timer handle is 0 while nothing is pending.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose three numeric props are read straight through the `$props` delegate, so each
 * read reflects the parent's current binding.
 */
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)

    open var active: Number by `$props`

    open var showTick: Number by `$props`

    open var resizeTick: Number by `$props`

    /**
     * Every helper here is static and takes its state as parameters, so two callers that pass
     * different Ref holders never share timers or flags.
     */
    companion object {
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

        private fun sheetStyleFor(numberRef: Number, pvRef: Number, playAnimateRef: Boolean): String {
            // While the flag is false the sheet sits `numberRef` px down, and once it is true it
            // moves to 0. With numberRef 400 and pvRef 300, the sheet slides up 400px over 300ms
            // ease-out when the flag flips false then true.
            val startTop: Number = if (playAnimateRef) 0 else numberRef
            return "transform: translateY(" + startTop.toString(10) + "px); transition-property: transform; transition-duration: " + pvRef.toString(10) + "ms; transition-timing-function: ease-out;"
        }

        private fun maskStyleFor(durationRef: Number, playAnimateRef: Boolean): String {
            // Mask opacity follows the same flag, so the mask fades in over `durationRef` ms as
            // the sheet slides.
            val opacity = if (playAnimateRef) 1 else 0
            return "opacity: " + opacity.toString() + "; transition-property: opacity; transition-duration: " + durationRef.toString(10) + "ms;"
        }

        // 同步今日标签：当前月份文字与当天日期数字。
        private fun syncTodayChip(activeMonthTextRef: Ref<String>, monthsRef: UTSArray<String>, activeLunarTextRef: Ref<String>) {
            val nowDate = Date()
            // `getMonth()` is 0-based, so `monthsRef` needs twelve entries with January at index
            // 0.
            activeMonthTextRef.value = monthsRef.get(nowDate.getMonth())
            // Receives the day-of-month number, for example "5", not a zero-padded value.
            activeLunarTextRef.value = "" + nowDate.getDate().toString(10)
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
            dayKey: (Number, Number, Number) -> String,
            selectedKey: Ref<String>,
            restDays: Ref<UTSArray<String>>,
            recordError: (String, String) -> Unit,
            dateBadgeMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>,
            todoItemsList: Ref<UTSArray<TodoItem>>,
            maxMiniTasks: Number,
            year: Number,
            month: Number,
            day: Number,
            otherYear: Boolean,
            todayKeyText: String
        ): DayCell {
            val key = dayKey(year, month, day)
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
            if (otherYear) {
                restClass += " cell-other"
            }
            if (selected) {
                restClass += " cell-on"
            }
            var dateClass = ""
            if (otherYear) {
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
        private fun rowInView(weeksRef: Ref<UTSArray<UTSArray<DayCell>>>, keyRef: String): Number {
            // Scans rows in order and returns the first row that holds the key.
            var i: Number = 0
            while (i < weeksRef.value.length) {
                val row = weeksRef.value.get(i)
                var j: Number = 0
                while (j < row.length) {
                    if (row.get(j).key == keyRef) {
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
        private fun snapRows(snapEpochRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, armRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, windowScrollEnabledRef: Ref<Boolean>, pvAnimateRef: Ref<Boolean>, effScrollTopRef: Ref<Number>, effMaskTopRef: Ref<Number>, sTopRef: Number, mTopRef: Number) {
            if (!numberEquals(snapEpochRef.element, 0)) {
                clearTimeout(snapEpochRef.element)
                snapEpochRef.element = 0
            }
            // Bumping the counter invalidates any `armRows` callback already queued, because that
            // callback compares its captured value with this one.
            armRef.element += 1
            windowScrollEnabledRef.value = false
            pvAnimateRef.value = false
            // Positions are written while both animation flags are off, so the view jumps there
            // instead of transitioning.
            effScrollTopRef.value = sTopRef
            effMaskTopRef.value = mTopRef
        }

        /** quiet 毫秒后若 epoch 未变则打开两个动画开关，再隔 16ms 继续后续处理。 */
        private fun armRows(armRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, snapEpochRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, windowScrollEnabledRef: Ref<Boolean>, pvAnimateRef: Ref<Boolean>, armedRef: Ref<Boolean>, effScrollTopRef: Ref<Number>, effMaskTopRef: Ref<Number>, quiet: Number) {
            // Captures the epoch now; a `snapRows` call before the timer fires changes `armRef`,
            // and the callback then returns without enabling anything.
            val myArm = armRef.element
            if (!numberEquals(snapEpochRef.element, 0)) {
                clearTimeout(snapEpochRef.element)
                snapEpochRef.element = 0
            }
            // `snapEpochRef` holds whichever timer is current, first the quiet-period timer and
            // then the 16ms follow-up, so a single clear in either helper cancels both stages.
            snapEpochRef.element = setTimeout(fun() {
                if (!numberEquals(myArm, armRef.element)) {
                    return
                }
                windowScrollEnabledRef.value = true
                pvAnimateRef.value = true
                // The follow-up waits one more frame after enabling the flags, and it passes along
                // the captured epoch.
                snapEpochRef.element = setTimeout(fun() {
                    armRowsLambda4Lambda3(snapEpochRef, myArm, armRef, armedRef, effScrollTopRef, effMaskTopRef)
                }, 16)
            }, quiet)
        }
    }
}
