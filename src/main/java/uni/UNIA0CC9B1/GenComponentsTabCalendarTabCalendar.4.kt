/*
 * Helpers for a calendar tab, kept as companion functions that receive the component's refs, flag
 * holders and callbacks as arguments. genRebuild lays out three months (previous, shown, next)
 * into one rows ref. genPatchSelection and genSyncSelectedState then mark the selected day and
 * work out its week index, label and to-do rows from that layout. A shared busy flag and a
 * deferred flag let genRebuildOrDefer postpone a rebuild, and the rebuild and patch steps run the
 * deferred callback once they finish. Notes and time/repeat metadata are flat arrays keyed by
 * "dayKey|suffix", loaded from and saved to local storage as JSON.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3
import kotlin.reflect.KFunction4

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_CHANGED_VALUE")
open class GenComponentsTabCalendarTabCalendar : VueComponent {
    /**
     * The constructor body is empty, so the instance and renderer arguments are not stored.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?){
    }
    companion object {
        /**
         * Calls keyOf once, passes its key with month, year and flag to makeRow, then hands the
         * resulting week grid and index to build and returns what build gives back.
         */
        open fun genMonthRows(build: KFunction2<UTSArray<UTSArray<DayCell>>, Number, UTSArray<UTSArray<DayCell>>>, makeRow: KFunction4<Number, Number, String, Boolean, UTSArray<UTSArray<DayCell>>>, keyOf: KFunction0<String>, index: Number, month: Number, year: Number, flag: Boolean): UTSArray<UTSArray<DayCell>> {
            return build(makeRow(month, year, keyOf(), flag), index) as UTSArray<UTSArray<DayCell>>;
        }
        /**
         * Reads only the shown month at index 1 of the three-month layout, then writes five output
         * refs: the selected week index, whether a selection exists, the label, and the to-do rows
         * for the selected day.
         */
        open fun genSyncSelectedState(rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, selectedKeyRef: Ref<String>, selectedIndexRef: Ref<Number>, hasSelectionRef: Ref<Boolean>, daysRef: Ref<UTSArray<String>>, labelRef: Ref<String>, formatKey: KFunction1<String, String>, todayKey: KFunction0<String>, todoRef: Ref<UTSArray<TodoItem>>, rowsOutRef: Ref<UTSArray<TodoRow>>) {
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
            // A selection counts only when the key is non-empty and also listed in daysRef, so a
            // key for a day missing from that list leaves the flag false even if a cell matched.
            hasSelectionRef.value = selectedKeyRef.value != "" && (daysRef.value.indexOf(selectedKeyRef.value) >= 0);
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
        open fun genPatchSelection(rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, rowOneRef: Ref<UTSArray<UTSArray<DayCell>>>, onRefresh: KFunction0<Unit>, pendingFlag: kotlin.jvm.internal.Ref.BooleanRef, onDeferred: KFunction0<Unit>, selectedKey: String) {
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
            rowOneRef.value = rowOne;
            onRefresh();
            // The flag is cleared before onDeferred runs, so the deferred work fires once even if
            // it sets the flag again.
            if (pendingFlag.element) {
                pendingFlag.element = false;
                onDeferred();
            }
        }
        /**
         * Builds weeks × 7 cells from makeCell. For example, 6 weeks give 42 cells, and 0 or a
         * negative count returns an empty array.
         */
        open fun genBlankMonthRows(weeks: Number, makeCell: KFunction0<DayCell>): UTSArray<UTSArray<DayCell>> {
            val rows = UTSArray<UTSArray<DayCell>>();
            run {
                var i: Number = 0;
                while(i < weeks){
                    val week = UTSArray<DayCell>();
                    run {
                        var j: Number = 0;
                        while(j < 7){
                            week.push(makeCell());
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
         * Only after that do onRefresh and onSync run, followed by the page snap and any deferred
         * work.
         */
        open fun genRebuild(yearRef: Ref<Number>, monthRef: Ref<Number>, labelRef: Ref<String>, months: UTSArray<String>, buildRows: KFunction0<UTSArray<UTSArray<DayCell>>>, buildRowsWithFlag: KFunction3<Number, Number, Boolean, UTSArray<UTSArray<DayCell>>>, errorRef: Ref<String>, rowsRef: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>, rowOneRef: Ref<UTSArray<UTSArray<DayCell>>>, onRefresh: KFunction0<Unit>, onSync: KFunction0<Unit>, pendingFlag: kotlin.jvm.internal.Ref.BooleanRef, pageWidthRef: Ref<Number>, offsetRef: Ref<Number>, animateRef: Ref<Boolean>, pendingFlag2: kotlin.jvm.internal.Ref.BooleanRef, onDeferred: KFunction0<Unit>) {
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
            var current = buildRows() as UTSArray<UTSArray<DayCell>>;
            var previous = buildRows() as UTSArray<UTSArray<DayCell>>;
            var next = buildRows() as UTSArray<UTSArray<DayCell>>;
            try {
                current = buildRowsWithFlag(year, month, true) as UTSArray<UTSArray<DayCell>>;
                previous = buildRowsWithFlag(prevYear, prevMonth, true) as UTSArray<UTSArray<DayCell>>;
                next = buildRowsWithFlag(nextYear, nextMonth, true) as UTSArray<UTSArray<DayCell>>;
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
            rowOneRef.value = rowsRef.value[1];
            onRefresh();
            onSync();
            // Snap back to the middle page without animation
            if (!pendingFlag.element && pageWidthRef.value > 0 && !numberEquals(offsetRef.value, -pageWidthRef.value)) {
                animateRef.value = false;
                offsetRef.value = -pageWidthRef.value;
            }
            // Same one-shot pattern as in genPatchSelection: clear the flag, then run the queued
            // work.
            if (pendingFlag2.element) {
                pendingFlag2.element = false;
                onDeferred();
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
        open fun genNoteIndex(notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, dayKey: String, suffix: String): Number {
            val wanted = "" + dayKey + "|" + suffix;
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
        open fun genNoteOf(indexOf: KFunction2<String, String, Number>, notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, dayKey: String, suffix: String): String {
            val index = indexOf(dayKey, suffix);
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
        open fun genSetNote(indexOf: KFunction2<String, String, Number>, notes: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<NoteRow>>, onChanged: KFunction0<Unit>, dayKey: String, suffix: String, text: String) {
            val cleaned = text.trim();
            val index = indexOf(dayKey, suffix);
            if (cleaned == "") {
                if (index >= 0) {
                    notes.element.splice(index, 1);
                    onChanged();
                }
                return;
            }
            if (index < 0) {
                notes.element.push(NoteRow(k = "" + dayKey + "|" + suffix, v = cleaned));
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
        open fun genMetaIndexOf(meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, suffix: String): Number {
            val wanted = "" + dayKey + "|" + suffix;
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
        open fun genMetaOf(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, suffix: String): MetaRow? {
            val index = indexOf(dayKey, suffix);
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
        open fun genWriteMeta(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, suffix: String, t: String, r: String, e: String) {
            val index = indexOf(dayKey, suffix);
            if (((t == "") && (r == "NONE")) && (e == "")) {
                if (index >= 0) {
                    meta.element.splice(index, 1);
                }
                return;
            }
            if (index < 0) {
                meta.element.push(MetaRow(k = "" + dayKey + "|" + suffix, t = t, r = r, e = e));
            } else {
                meta.element[index] = MetaRow(k = "" + dayKey + "|" + suffix, t = t, r = r, e = e);
            }
        }
        /**
         * The target is looked up only after the source row is spliced out, so its index refers to
         * the shortened list. An existing target row is overwritten with the moved values. Moving
         * a key onto itself re-adds it at the end, and a missing source changes nothing.
         */
        open fun genMoveMeta(indexOf: KFunction2<String, String, Number>, meta: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<MetaRow>>, dayKey: String, suffix: String, newDayKey: String, newSuffix: String) {
            val index = indexOf(dayKey, suffix);
            if (index < 0) {
                return;
            }
            val row = meta.element[index];
            meta.element.splice(index, 1);
            val targetIndex = indexOf(newDayKey, newSuffix);
            if (targetIndex < 0) {
                meta.element.push(MetaRow(k = "" + newDayKey + "|" + newSuffix, t = row.t, r = row.r, e = row.e));
            } else {
                meta.element[targetIndex] = MetaRow(k = "" + newDayKey + "|" + newSuffix, t = row.t, r = row.r, e = row.e);
            }
        }
    }
}
