package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

/**
 * Vue component whose constructor only forwards the instance and renderer to VueComponent.
 */
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * If the title or day changed, the entry is moved first through onChangeDay, and onMessage is
     * sent for the old key with an empty repeat. The side data is then saved under the new key,
     * onMessage fires for the new key with oldRepeat, and onDone always runs last.
     */
    private fun gen_commitSideData_fn(
        onChangeDay: (oldTitle: String, oldDayKey: String, newTitle: String, newDayKey: String) -> Unit,
        onMessage: (sideTitle: String, sideDayKey: String, oldRepeat: String) -> Unit,
        onSaveSide: (sideTitle: String, sideDayKey: String, newRepeat: String, newLocation: String, newRepeatEnd: String) -> Unit,
        onDone: () -> Unit,
        oldTitle: String,
        oldDayKey: String,
        newTitle: String,
        newDayKey: String,
        oldRepeat: String,
        newRepeat: String,
        newLocation: String,
        newRepeatEnd: String
    ) {
        if (oldTitle != newTitle || oldDayKey != newDayKey) {
            onChangeDay(oldTitle, oldDayKey, newTitle, newDayKey)
            onMessage(oldTitle, oldDayKey, "")
        }
        onSaveSide(newTitle, newDayKey, newRepeat, newLocation, newRepeatEnd)
        onMessage(newTitle, newDayKey, oldRepeat)
        onDone()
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
        locationRef: Ref<String>,
        timeRef: Ref<String>,
        repeatRef: Ref<String>,
        repeatEndRef: Ref<String>,
        getMeta: (dayKey: String, title: String) -> MetaRow?,
        getLocation: (dayKey: String, title: String) -> String,
        getRemoteId: (dayKey: String, title: String) -> String,
        onCommitLocal: (oldDay: String, oldTitle: String, newDay: String, newTitle: String, newLocation: String, newTime: String, newRepeat: String, newRepeatEnd: String) -> Unit,
        onDone: () -> Unit,
        onMoved: (oldDay: String, oldTitle: String, newDay: String, newTitle: String, completed: Boolean) -> Unit,
        getEventId: (dayKey: String, time: String) -> String,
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
        val newLocation = locationRef.value.trim()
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
        // flag decides whether the commit ends with onMoved or onDone.
        val dayChanged = newTitle != old.title || newDay != old.dayKey
        val locationChanged = newLocation != (getLocation)(old.dayKey, old.title)
        if (!dayChanged && !locationChanged && !metaChanged) {
            if (!silent) {
                onWarn("没有改动")
            }
            onClose()
            return
        }
        // Read before the local commit so that onMoved receives the original entry's completion
        // state.
        val wasCompleted = old.completed
        val oldRemoteId = (getRemoteId)(old.dayKey, old.title)
        // Items without a cloud id, or without a credential, are only changed locally
        if (oldRemoteId == "" || !hasCredential()) {
            (onCommitLocal)(old.dayKey, old.title, newDay, newTitle, newLocation, newTime, newRepeat, newRepeatEnd)
            // On the local path onClose runs only for an in-place edit; a moved item ends with
            // onMoved alone.
            if (!dayChanged) {
                onClose()
                onDone()
                return
            }
            onMoved(old.dayKey, old.title, newDay, newTitle, wasCompleted)
            return
        }
        // With no time the start is midnight and the all-day flag is true; day 2024-05-01 with
        // time 09:30 gives 2024-05-01 09:30:00.
        val patch = EventPatch(newTitle, newLocation, if (newTime == "") "$newDay 00:00:00" else "$newDay $newTime:00", (getEventId)(newDay, newTime), newTime == "", newRepeat, newRepeatEnd)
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
            (onCommitLocal)(old.dayKey, old.title, newDay, newTitle, newLocation, newTime, newRepeat, newRepeatEnd)
            if (!dayChanged) {
                onDone()
                return
            }
            onMoved(old.dayKey, old.title, newDay, newTitle, wasCompleted)
        })
    }

    /**
     * index is copied before onClose runs, so onSelect gets the value current when the action
     * started, and only if it is non-negative.
     */
    private fun gen_toggleDetail_fn(index: Ref<Number>, onClose: () -> Unit, onSelect: (Number) -> Unit) {
        val i = index.value
        onClose()
        if (i >= 0) {
            onSelect(i)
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
        onClearLocal: () -> Unit,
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
            onClearLocal()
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
     * The boolean from clearAllRestDays goes to onCleared, and onDone runs whatever it is.
     */
    private fun gen_clearRestDays_fn(onCleared: (result: Boolean) -> Unit, onDone: () -> Unit) {
        onCleared(uts.sdk.modules.ytWidget.clearAllRestDays())
        onDone()
    }

    /**
     * Same pattern for day labels: the result goes to onCleared, then onDone runs.
     */
    private fun gen_clearLabels_fn(onCleared: (result: Boolean) -> Unit, onDone: () -> Unit) {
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
     * Sets the layout Refs and today's year and month, then runs onA, onB and onC, and 120 ms
     * later repeats onFirst and onB and runs onD. onFirst first runs right after the status bar
     * height is stored, before the width Refs are updated.
     */
    private fun initWindowState(
        statusBarHeightRef: Ref<Number>,
        onFirst: () -> Unit,
        windowWidthRef: Ref<Number>,
        negativeWidthRef: Ref<Number>,
        flagRef: Ref<Boolean>,
        yearRef: Ref<Number>,
        monthRef: Ref<Number>,
        labelRef: Ref<String>,
        getLabel: () -> String,
        flag2Ref: Ref<Boolean>,
        onA: () -> Unit,
        onB: () -> Unit,
        onC: () -> Unit,
        onD: () -> Unit
    ): Unit {
        var statusBarHeight: Number = getWindowInfo().statusBarHeight ?: 0
        // Fall back to the system info when the window info has no status bar height
        if (statusBarHeight <= 0) {
            statusBarHeight = getSystemInfoSync().statusBarHeight ?: 0
        }
        // Clamps to 0, so a negative value from either source is never stored.
        statusBarHeightRef.value = if (statusBarHeight <= 0) 0 else statusBarHeight
        onFirst()
        var windowWidth: Number = getWindowInfo().windowWidth ?: 0
        // 375 is the fallback when window info reports no width, and negativeWidthRef always
        // mirrors windowWidthRef negated.
        if (windowWidth <= 0) {
            windowWidth = 375
        }
        windowWidthRef.value = windowWidth
        negativeWidthRef.value = -windowWidth
        flagRef.value = false
        val today = Date()
        yearRef.value = today.getFullYear()
        // getMonth is zero-based, so adding 1 yields 1 to 12.
        monthRef.value = today.getMonth() + 1
        // getLabel runs after year and month are assigned, so it sees the new values.
        labelRef.value = getLabel()
        flag2Ref.value = false
        onA()
        onB()
        onC()
        setTimeout(fun() {
            onFirst()
            onB()
            onD()
        }, 120)
        return
    }

    /**
     * Uses the same width fallback as initWindowState; onB runs immediately and again after 120
     * ms, followed by onC.
     */
    private fun gen_handleResize_fn(
        windowWidthRef: Ref<Number>,
        negativeWidthRef: Ref<Number>,
        onA: () -> Unit,
        onB: () -> Unit,
        onC: () -> Unit
    ) {
        var windowWidth: Number = getWindowInfo().windowWidth ?: 0
        if (windowWidth <= 0) {
            windowWidth = 375
        }
        windowWidthRef.value = windowWidth
        negativeWidthRef.value = -windowWidth
        onA()
        onB()
        setTimeout(fun() {
            onB()
            onC()
        }, 120)
    }

    /**
     * onC runs only while flagRef is false, and it runs before the delayed onB and onD.
     */
    private fun gen_handleShow_fn(onA: () -> Unit, onB: () -> Unit, flagRef: Ref<Boolean>, onC: () -> Unit, onD: () -> Unit) {
        onA()
        onB()
        setTimeout(fun() {
            onB()
            onD()
        }, 120)
        if (!flagRef.value) {
            onC()
        }
    }

    /**
     * Hides all nine sheets; each assignment is independent, so their order has no effect.
     */
    private fun gen_closeAllSheets_fn(
        sheet1: Ref<Boolean>,
        sheet2: Ref<Boolean>,
        sheet3: Ref<Boolean>,
        sheet4: Ref<Boolean>,
        sheet5: Ref<Boolean>,
        sheet6: Ref<Boolean>,
        sheet7: Ref<Boolean>,
        sheet8: Ref<Boolean>,
        sheet9: Ref<Boolean>
    ) {
        sheet1.value = false
        sheet2.value = false
        sheet3.value = false
        sheet4.value = false
        sheet5.value = false
        sheet6.value = false
        sheet7.value = false
        sheet8.value = false
        sheet9.value = false
    }
}
