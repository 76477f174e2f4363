package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef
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

// Helper functions that the calendar tab's setup code wires into its UI:
// adding, editing, completing and deleting todos, repeat and label handling,
// detail-sheet state, and day label text.
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    constructor() : super()
    companion object {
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

        // The note goes only to writeFutureLocal, while time and repeat settings go only to
        // writeSideWidget. The refresh comes last so it sees both writes.
        fun gen_writeAddSide_fn(writeSideWidget: (String, String, String, String, String) -> Unit, writeFutureLocal: (String, String, String) -> Unit, refreshCapabilities: () -> Unit, dateKey: String, title: String, note: String, time: String, repeatType: String, repeatEnd: String) {
            writeSideWidget(dateKey, title, time, repeatType, repeatEnd);
            writeFutureLocal(dateKey, title, note);
            refreshCapabilities();
        }

        // Validation runs before any state changes: an empty title is rejected first, then a
        // missing widget. On either rejection nothing is saved and the saving flag is left alone.
        fun gen_addTodo_fn(splitAddInput: (String) -> AddParts, addWriteVal: Ref<String>, addTip: (String) -> Unit, hasWidget: Boolean, addDateStr: Ref<String>, todayKey: () -> String, addTimeVal: Ref<String>, addRepeatType: Ref<String>, addRepeatEnd: Ref<String>, sourceOf: (String, String) -> String, writeAddSide: (String, String, String, String, String, String) -> Unit, afterAdd: (String, String) -> Unit, saving: Ref<Boolean>) {
            val p = splitAddInput(addWriteVal.value);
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
            // An unset add date falls back to today's key.
            val full = if (addDateStr.value == "") todayKey() else addDateStr.value;
            val tRaw = addTimeVal.value;
            val rStr = addRepeatType.value;
            // The repeat end is dropped when the repeat is NONE, so an end date left from an
            // earlier choice is never stored.
            val invalid = if (rStr == "NONE") "" else addRepeatEnd.value;
            // The start string is "<day> 00:00:00" when no time was picked and "<day> 09:30:00"
            // for a picked "09:30". The boolean argument is true exactly when no time was entered.
            val patch = EventPatch(title, note, if (tRaw == "") "$full 00:00:00" else "$full $tRaw:00", sourceOf(full, tRaw), tRaw == "", rStr, invalid);
            // Without a credential the local write and afterAdd run synchronously, and the saving
            // flag is never raised.
            if (!hasCredential()) {
                writeAddSide(full, title, note, tRaw, rStr, invalid);
                afterAdd(full, title);
                return;
            }
            // saving is raised before the async call and cleared first in the callback on both
            // outcomes, so it cannot stay set once a result arrives. After a cloud failure nothing
            // is written locally and afterAdd is not called.
            saving.value = true;
            createEvent(full, title, patch).then(fun(res: EventWriteResult){
                saving.value = false;
                if (!res.ok) {
                    addTip("云端保存失败：" + res.msg);
                    return;
                }
                writeAddSide(full, title, note, tRaw, rStr, invalid);
                afterAdd(full, title);
            }
            );
        }

        // The empty-title check is repeated here so the sheet stays open when there is nothing to
        // add. closeAdd runs as soon as addTodo returns, which on the cloud path is before the
        // save result arrives.
        fun gen_submitAdd_fn(splitAddInput: (String) -> AddParts, addWriteVal: Ref<String>, addTip: (String) -> Unit, addTodo: () -> Unit, closeAdd: () -> Unit) {
            val p = splitAddInput(addWriteVal.value);
            if (p.title == "") {
                addTip("先输入待办内容");
                return;
            }
            addTodo();
            closeAdd();
        }

        fun gen_toggleRest_fn(detailRestActivated: Ref<Boolean>, detailTab: () -> String, addTip: (String) -> Unit, refreshCapabilities: () -> Unit) {
            // next is derived from the current reactive value. detailRestActivated is not written
            // here; the callback's refreshCapabilities is the only follow-up.
            val next = !detailRestActivated.value;
            setRestDayForDate(SetRestDayPara(detailTab(), next, fun(msg: String) {
                addTip(msg);
                refreshCapabilities();
            }
            ));
        }

        fun gen_removeDayTodos_fn(detailTab: () -> String, addTip: (String) -> Unit, refreshCapabilities: () -> Unit) {
            // Only the detail day is passed, with no title.
            removeTodo(RemoveTodoPara(dateKey = detailTab(), callback = fun(msg: String) {
                addTip(msg);
                refreshCapabilities();
            }
            ));
        }

        fun gen_setLabel_fn(addLabelValue: Ref<String>, addTip: (String) -> Unit, detailTab: () -> String, refreshCapabilities: () -> Unit) {
            // The label is trimmed before the empty check, so spaces alone are rejected. The input
            // field is cleared only inside the callback, so the typed text stays until the widget
            // answers.
            val text = addLabelValue.value.trim();
            if (text == "") {
                addTip("先输入标注文字");
                return;
            }
            setDayLabelForDate(DayLabelPara(detailTab(), text, fun(msg: String) {
                addTip(msg);
                addLabelValue.value = "";
                refreshCapabilities();
            }
            ));
        }

        fun gen_clearLabel_fn(detailTab: () -> String, addTip: (String) -> Unit, refreshCapabilities: () -> Unit) {
            clearDayLabel(DayLabelPara(dateKey = detailTab(), callback = fun(msg: String) {
                addTip(msg);
                refreshCapabilities();
            }
            ));
        }

        fun gen_setLocalCompleted_fn(refreshCapabilities: () -> Unit, addTip: (String) -> Unit, dateKey: String, title: String, completed: Boolean) {
            // The catch covers a synchronous throw from the widget call. It still refreshes so the
            // view shows whatever state was actually stored.
            try {
                setTodoCompleted(SetTodoCompletedPara(TodoInfo(dateKey, title, completed), fun(msg: String) {
                    addTip(msg);
                    refreshCapabilities();
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                refreshCapabilities();
            }
        }

        fun gen_removeLocalTodo_fn(writeFutureLocal: (String, String, String) -> Unit, writeSideWidget: (String, String, String, String, String) -> Unit, refreshCapabilities: () -> Unit, reloadTodos: () -> Unit, addTip: (String) -> Unit, dateKey: String, title: String) {
            // Both local stores are overwritten first, with an empty note and repeat NONE for this
            // day and title. Then the view refreshes, and the widget entry is removed last, with a
            // reload either in its callback or after a throw.
            writeFutureLocal(dateKey, title, "");
            writeSideWidget(dateKey, title, "", "NONE", "");
            refreshCapabilities();
            try {
                removeTodo(RemoveTodoPara(dateKey, title, fun(msg: String) {
                    addTip(msg);
                    reloadTodos();
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                reloadTodos();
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
        fun gen_repeatText_fn(addRepeatType: Ref<String>, repeatOpts: Ref<UTSArray<RepeatOpt__1>>): String {
            if (addRepeatType.value == "NONE") {
                return "不重复";
            }
            for(eachValue in repeatOpts.value){
                val o = eachValue;
                if (o.value == addRepeatType.value) {
                    return o.label;
                }
            }
            return "不重复";
        }

        fun gen_openSched_fn(closePops: () -> Unit, schedActive: Ref<Boolean>) {
            // Other popups close first so only the schedule sheet is open.
            closePops();
            schedActive.value = true;
        }

        fun gen_openRepeatSheet_fn(closePops: () -> Unit, repeatTimer: ObjectRef<Number>, repeatAnimTimer: ObjectRef<Number>, repeatAnimIn: Ref<Boolean>, repeatSheetActive: Ref<Boolean>) {
            closePops();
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

        fun gen_pickDetailRepeat_fn(detailRepeatType: Ref<String>, detailRepeatEnd: Ref<String>, closeRepeatSheet: () -> Unit, refreshCapabilities: () -> Unit, tp: String) {
            // Choosing NONE clears the end date. Any other type keeps the existing end date.
            detailRepeatType.value = tp;
            if (tp == "NONE") {
                detailRepeatEnd.value = "";
            }
            closeRepeatSheet();
            refreshCapabilities();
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

        // An empty val_ keeps the current detail day, and an empty rep becomes NONE. The end date
        // is kept only for a real repeat: rep "" with any rEnd gives NONE and "".
        fun gen_onSchedConfirm_fn(schedActive: Ref<Boolean>, detailTab: Ref<String>, detailTime: Ref<String>, detailRepeatType: Ref<String>, detailRepeatEnd: Ref<String>, refreshCapabilities: () -> Unit, val_: String, time: String, rep: String, rEnd: String) {
            schedActive.value = false;
            if (val_ != "") {
                detailTab.value = val_;
            }
            detailTime.value = time;
            detailRepeatType.value = if (rep == "") "NONE" else rep;
            detailRepeatEnd.value = if (detailRepeatType.value == "NONE") "" else rEnd;
            refreshCapabilities();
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

        fun gen_detailToday_fn(detailTab: Ref<String>, todayKey: () -> String, refreshCapabilities: () -> Unit) {
            // The refresh follows so capabilities are recomputed for the new day.
            detailTab.value = todayKey();
            refreshCapabilities();
        }

        fun gen_applyLocalEdit_fn(refreshCapabilities: () -> Unit, closeEditMo: () -> Unit, oldDate: String, oldTitle: String, newDate: String, newTitle: String, completed: Boolean) {
            try {
                removeTodo(RemoveTodoPara(oldDate, oldTitle, fun(msg: String) {
                    addTodo(AddOtherTodoPara(newDate, newTitle, fun(msg: String) {
                        if (!completed) {
                            refreshCapabilities();
                            closeEditMo();
                            return;
                        }
                        setTodoCompleted(SetTodoCompletedPara(TodoInfo(newDate, newTitle, true), fun(msg: String) {
                            refreshCapabilities();
                            closeEditMo();
                        }
                        ));
                    }
                    ));
                }
                ));
            }
             catch (e: Throwable) {
                console.log("[calendar] 写小组件失败：" + e);
                refreshCapabilities();
                closeEditMo();
            }
        }
    }
}
