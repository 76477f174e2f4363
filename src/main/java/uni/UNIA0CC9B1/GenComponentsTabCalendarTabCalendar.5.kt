package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Helper routines for the calendar tab: end time building, todo snapshot
 * storage, local and cloud loading, refresh and retry flow, day row lookup,
 * track styling, and the month-settling logic that shifts the visible window.
 */
open class GenComponentsTabCalendarTabCalendar : VueComponent {
	constructor(__ins: ComponentPublicInstance, @Suppress("UNUSED_PARAMETER") __renderer: String) : super(__ins) {
	}
	constructor(__ins: ComponentPublicInstance) : this(__ins, "app-plus")

	@Suppress("UNCHECKED_CAST", "USELESS_CAST")
	companion object {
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
		fun loadLocal(IS_WORKBENCH: Boolean, todos: Ref<UTSArray<TodoItem>>, saveSnapshot: (UTSArray<TodoItem>) -> Unit, getLocalSnapshot: () -> UTSArray<TodoItem>, restSet: Ref<UTSArray<String>>, labelText: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>) {
			if (IS_WORKBENCH) {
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
				restSet.value = rd
				try {
					val ld = uts.sdk.modules.ytWidget.allDayLabels()
					labelText.element = ld
				} catch (_e: Throwable) {
					labelText.element = Map<String, String>()
				}
			}
		}
		fun windowStart(dateKey: (Number, Number, Number) -> String, cursorYear: Ref<Number>, cursorMonth: Ref<Number>, ny3Floor: () -> String): String {
			val s = dateKey(cursorYear.value, cursorMonth.value, 1)
			val f = ny3Floor()
			// This compares strings, so it relies on dateKey producing fixed-width keys that sort
			// like dates.
			return if (s < f) {
				s
			} else {
				f
			}
		}
		fun windowEnd(dateKey: (Number, Number, Number) -> String, cursorYear: Ref<Number>, cursorMonth: Ref<Number>, daysInMonth: (Number, Number) -> Number, todayKey: () -> String): String {
			val s = dateKey(cursorYear.value, cursorMonth.value, daysInMonth(cursorYear.value, cursorMonth.value))
			// The end is the later of the cursor month's last day and 30 days after today.
			val f = shiftDaysKey(todayKey(), 30)
			return if (s > f) {
				s
			} else {
				f
			}
		}
		fun syncCloud(syncState: Ref<Boolean>, syncMsg: Ref<String>, syncInFlight: kotlin.jvm.internal.Ref.BooleanRef, syncLoading: Ref<Boolean>, syncTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, cloudTimeoutMs: Number, pastStart: () -> String, rollingEnd: () -> String, remoteIds: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>, writeReminder: (String, String, String, String, Any?) -> Unit, onRowsWritten: () -> Unit, todos: Ref<UTSArray<TodoItem>>, writeTimes: (UTSArray<TodoItem>) -> Unit, afterSync: () -> Unit, rebuildMsg: Ref<String>) {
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
			syncWindow(pastStart(), rollingEnd()).then(fun(r: SyncResult) {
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
				console.log("[calendar] 云端 " + r.count.toString(10) + " 条（" + pastStart() + " ~ " + rollingEnd() + "）")
				markSynced()
				// 按 日期|标题 去重，并写入时间与重复规则
				val tFallback = utsArrayOf<TodoItem>()
				val seen = utsArrayOf<String>()
				var i: Number = 0
				while (i < r.rows.length) {
					val ev = r.rows[i]
					val d = dayOf(ev.startTime)
					val k = (d + "|") + ev.title
					if (d != "" && !numberEquals(ev.status, 0) && seen.indexOf(k) < 0) {
						seen.push(k)
						tFallback.push(TodoItem(d, ev.title, numberEquals(ev.status, 2)))
						try {
							// All-day events pass an empty time, and a blank repeatType becomes
							// "NONE". Each write is wrapped so that one failure does not stop the
							// loop.
							writeReminder(d, ev.title, if (ev.allDay) "" else timeOf(ev.startTime), if (ev.repeatType == "") "NONE" else ev.repeatType, ev.repeatEndDate)
						} catch (_e: Throwable) {
							console.log("[calendar] 写时间/重复失败：" + _e)
						}
					}
					i++
				}
				onRowsWritten()
				todos.value = tFallback
				writeTimes(tFallback)
				try {
					afterSync()
				} catch (_e: Throwable) {
					rebuildMsg.value = "日历重建出错：" + _e
					console.log("[calendar] 重建失败：" + _e)
				}
			})
		}
		fun refresh(loadLocal: () -> Unit, IS_WORKBENCH: Boolean, seedReminders: () -> Unit, markAutoTag: () -> Unit, backfillTitles: () -> Unit, applyReminderNotes: () -> Unit, afterSync: () -> Unit, rebuildMsg: Ref<String>) {
			loadLocal()
			if (!IS_WORKBENCH) {
				return
			}
			seedReminders()
			markAutoTag()
			backfillTitles()
			applyReminderNotes()
			try {
				// A rebuild error is shown through rebuildMsg instead of propagating to the
				// caller.
				afterSync()
			} catch (_e: Throwable) {
				rebuildMsg.value = "日历重建出错：" + _e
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
		fun trackStyle(weekWidth: Ref<Number>, animating: Ref<Boolean>, animMs: Number, slideX: Ref<Number>): String {
			// The track is three weeks wide, holding the previous, current and next panes.
			// Duration 0 when not animating makes position resets jump instead of slide.
			val trackW = weekWidth.value * 3
			val dur: Number = if (!animating.value) {
				0
			} else {
				animMs
			}
			return (((((("width: " + trackW.toString(10)) + "px; ") + "transform: translateX(") + slideX.value.toString(10)) + "px); ") + "transition-property: transform; ") + "transition-duration: " + dur.toString(10) + "ms; " + "transition-timing-function: ease-out;"
		}
		// 滑动结束后按方向切换月份，重排三屏窗口并把位移复位到中间
		fun applySettledMonth(win: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, animating: Ref<Boolean>, slideX: Ref<Number>, weekWidth: Ref<Number>, settled: kotlin.jvm.internal.Ref.BooleanRef, snapCY: Ref<Number>, snapCM: Ref<Number>, pendingTheme: Ref<String>, MONTH_THEMES: UTSArray<String>, renderMonth: (Number, Number, Boolean) -> UTSArray<UTSArray<DayCell>>, setWeeks: Ref<UTSArray<UTSArray<DayCell>>>, unlockBar: () -> Unit, hardDatesReset: () -> Unit, dockBusy: kotlin.jvm.internal.Ref.BooleanRef, jumpQueued: kotlin.jvm.internal.Ref.BooleanRef, flushQueuedJump: () -> Unit, dir: Number) {
			// With fewer than three panes, the view is only recentred and settled cleared; the
			// month is not changed.
			if (win.value.length < 3) {
				animating.value = false
				slideX.value = -weekWidth.value
				settled.element = false
				return
			}
			// A positive dir moves forward, so the right pane becomes the new month.
			val newMonthWeeks = if (dir > 0) win.value[2]!! else win.value[0]!!
			val center = win.value[1]!!
			var y = snapCY.value
			var m = snapCM.value + dir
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
			snapCY.value = y
			snapCM.value = m
			// m runs from 1 to 12, so MONTH_THEMES needs twelve entries.
			pendingTheme.value = MONTH_THEMES[m - 1]
			win.value = utsArrayOf(if (dir > 0) {
				center
			} else {
				renderMonth(py, pm, false)
			}, newMonthWeeks, if (dir > 0) {
				renderMonth(ny, nm, false)
			} else {
				center
			})
			setWeeks.value = newMonthWeeks
			unlockBar()
			hardDatesReset()
			animating.value = false
			// animating is already false here, so this recentring is applied without a transition.
			slideX.value = -weekWidth.value
			// settled and dockBusy are cleared 50 ms later, after the reset. A queued jump runs
			// only then, so it does not start in the middle of settling.
			setTimeout(fun() {
				settled.element = false
				dockBusy.element = false
				// 有排队的跳转时再执行
				if (jumpQueued.element) {
					jumpQueued.element = false
					flushQueuedJump()
				}
			}, 50)
		}
	}
}
