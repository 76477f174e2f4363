package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUpdated
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

/**
 * Props are read through delegated properties. The companion holds the style map, the prop and
 * event declarations, the gen_*_fn helpers and the setup function that builds the render closure.
 */
open class GenComponentsTabCalendarMonthGrid : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Rows of day cells. The render code indexes cells 0 to 6 of every row directly, so each row
     * it renders must hold at least seven cells. A row counts as blank when it is empty or its
     * first cell's key is shorter than 10 characters.
     */
    open var weeks: UTSArray<UTSArray<DayCell>> by `$props`

    open var current: Boolean by `$props`

    open var expanded: Boolean by `$props`

    /**
     * Index of the selected week row. Every helper here treats a negative value as "no selection",
     * so no row is marked, shifted or followed by a card.
     */
    open var selectedRow: Number by `$props`

    /**
     * Chooses between the day card's entering (opacity 0) and shown (opacity 1) classes. Flipping
     * it after the card is rendered makes the card fade over animMs.
     */
    open var cardIn: Boolean by `$props`

    /**
     * Turns on the timed transform transition for rows below the selection. When false, their
     * belowShift offset is applied instantly.
     */
    open var belowAnim: Boolean by `$props`

    /**
     * Vertical offset in px applied by translateY to every row below the selected one, only in the
     * current month with a selection.
     */
    open var belowShift: Number by `$props`

    /**
     * Vertical offset in px applied by translateY to the whole grid, in every month and state.
     */
    open var gridShift: Number by `$props`

    /**
     * When true, the grid's shift is animated and the root also gets the "weeks-anim" class; when
     * false, the shift jumps with a 0ms transition.
     */
    open var gridAnim: Boolean by `$props`

    /**
     * Text shown at the start of the empty day card's title when dayView has no entries.
     */
    open var selectedText: String by `$props`

    open var dayView: UTSArray<TodoRow> by `$props`

    /**
     * Measurement request counter. Values of 0 or below mean no request. Each new value is
     * answered exactly once, and only by a current month.
     */
    open var measureSeq: Number by `$props`

    /**
     * Selects the measurement: "rows" reads week block positions and "card" reads the day card
     * height. Any other value, including an empty string, reads the gap between the selected row
     * and the next one.
     */
    open var measureKind: String by `$props`

    /**
     * Meaning depends on measureKind. For "rows" it is a row index; for the push query it is a
     * pixel amount subtracted from the measured gap; the card query ignores it.
     */
    open var measureArg: Number by `$props`

    /**
     * Duration in ms used by both the shift transitions and the day card's opacity fade.
     */
    open var animMs: Number by `$props`

    /**
     * Fixed height in px for every grid row. A value of 0 or below leaves the height to the
     * content, whose cells have a minimum height of 94.
     */
    open var rowH: Number by `$props`

    /**
     * Minimum height in px for the day card. A value of 0 or below keeps the style map's minHeight
     * of 390.
     */
    open var cardMinH: Number by `$props`
    companion object {
        /**
         * Computed once on first access from styles0. Since styles0 is a getter, each direct read
         * of styles0 builds a new map, while reads of styles share one result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names used by the template map to style properties. Numeric sizes carry no
                // unit. Transition durations are missing here because the inline styles from
                // shiftTransition and cardStyle supply them from animMs. The "@TRANSITION" entry
                // repeats the transition property and timing for the three animated classes.
                return _uM(
                    "weeks" to _pS(_uM("flexDirection" to "column")),
                    "weeks-anim" to _pS(_uM("transitionProperty" to "transform", "transitionTimingFunction" to "ease-out")),
                    "week-block" to _pS(_uM("flexDirection" to "column")),
                    "week-block-hidden" to _pS(_uM("display" to "none")),
                    "below-anim" to _pS(_uM("transitionProperty" to "transform", "transitionTimingFunction" to "ease-out")),
                    "grid-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch", "marginBottom" to 7)),
                    "grid-cell" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 94, "justifyContent" to "flex-start", "marginTop" to 1, "marginRight" to 0.5, "marginBottom" to 1, "marginLeft" to 0.5, "paddingTop" to 4, "paddingRight" to 3, "paddingBottom" to 4, "paddingLeft" to 3, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "flexDirection" to "column", "alignItems" to "center")),
                    "cell-other" to _pS(_uM("opacity" to 0.32)),
                    "cell-on" to _pS(_uM("backgroundColor" to "#E9EEFC")),
                    "cell-numwrap" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to 42, "height" to 42, "borderTopLeftRadius" to 21, "borderTopRightRadius" to 21, "borderBottomRightRadius" to 21, "borderBottomLeftRadius" to 21, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "cell-numwrap-on" to _pS(_uM("backgroundColor" to "#5B7CF7")),
                    "cell-date" to _pS(_uM("height" to 20, "lineHeight" to "20px", "textAlign" to "center", "fontSize" to 15, "color" to "#20202A")),
                    "cell-date-other" to _pS(_uM("color" to "#898994")),
                    "cell-date-rest" to _pS(_uM("color" to "#8E8E99")),
                    "cell-date-today" to _pS(_uM("color" to "#2F66E6", "fontWeight" to 700)),
                    "cell-date-on" to _pS(_uM("color" to "#FFFFFF", "fontWeight" to 600)),
                    "cell-sub" to _pS(_uM("marginTop" to 1, "fontSize" to 9, "lines" to 1, "color" to "#92929D")),
                    "cell-sub-festival" to _pS(_uM("color" to "#1FA37A")),
                    "cell-sub-on" to _pS(_uM("color" to "#FFFFFF")),
                    "cell-badge" to _pS(_uM("position" to "absolute", "top" to 4, "right" to 3, "zIndex" to 3, "width" to 14, "height" to 14, "lineHeight" to "14px", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "textAlign" to "center", "fontSize" to 8, "color" to "#FFFFFF", "backgroundColor" to "#2FBF8F")),
                    "cell-badge-label" to _pS(_uM("backgroundColor" to "#2F66E6")),
                    "cell-badge-work" to _pS(_uM("backgroundColor" to "#E06C5A")),
                    "cell-chips" to _pS(_uM("width" to "100%", "marginTop" to 2, "flexDirection" to "row", "flexWrap" to "wrap")),
                    "cell-chip" to _pS(_uM("width" to "100%", "marginTop" to 2, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#cdccfa")),
                    "cell-chip-last" to _pS(_uM("width" to "auto", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "cell-chip-done" to _pS(_uM("backgroundColor" to "#D5DFFA")),
                    "cell-chip-text" to _pS(_uM("fontSize" to 10, "lines" to 1, "textOverflow" to "ellipsis", "color" to "#2B3550", "fontWeight" to 500)),
                    "cell-chip-text-done" to _pS(_uM("color" to "#A9B4CE", "fontWeight" to 400)),
                    "cell-chip-more" to _pS(_uM("width" to "auto", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "marginTop" to 2, "marginLeft" to 2, "paddingTop" to 1, "paddingRight" to 5, "paddingBottom" to 1, "paddingLeft" to 5, "backgroundColor" to "#E4E8F1")),
                    "cell-chip-more-text" to _pS(_uM("fontSize" to 9, "color" to "#8F99AC", "fontWeight" to 400)),
                    "day-card" to _pS(_uM("minHeight" to 390, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 14, "marginLeft" to 12, "paddingTop" to 8, "paddingRight" to 14, "paddingBottom" to 8, "paddingLeft" to 14, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF", "transitionProperty" to "opacity", "transitionTimingFunction" to "ease-out")),
                    "day-card-enter" to _pS(_uM("opacity" to 0)),
                    "day-card-in" to _pS(_uM("opacity" to 1)),
                    "empty-state" to _pS(_uM("paddingTop" to 42, "paddingRight" to 0, "paddingBottom" to 42, "paddingLeft" to 0, "alignItems" to "center")),
                    "empty-title" to _pS(_uM("fontSize" to 13, "color" to "#A0A3AF")),
                    "empty-desc" to _pS(_uM("marginTop" to 7, "fontSize" to 12, "color" to "#C0C3CD")),
                    "todo-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)),
                    "todo-row-line" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F5F5F8")),
                    "todo-check" to _pS(_uM("width" to 19, "height" to 19, "marginRight" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C9CCD6", "borderRightColor" to "#C9CCD6", "borderBottomColor" to "#C9CCD6", "borderLeftColor" to "#C9CCD6", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "alignItems" to "center", "justifyContent" to "center")),
                    "todo-check-on" to _pS(_uM("borderTopColor" to "#E3E5EC", "borderRightColor" to "#E3E5EC", "borderBottomColor" to "#E3E5EC", "borderLeftColor" to "#E3E5EC", "backgroundColor" to "#F0F1F5")),
                    "todo-check-mark" to _pS(_uM("fontSize" to 12, "color" to "#B9BDC9")),
                    "todo-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "lines" to 1, "textOverflow" to "ellipsis", "color" to "#23232C")),
                    "todo-title-done" to _pS(_uM("color" to "#A6A9B4", "textDecoration" to "line-through")),
                    "todo-date" to _pS(_uM("marginLeft" to 8, "fontSize" to 12, "color" to "#B9BDC9")),
                    "todo-date-done" to _pS(_uM("color" to "#C9CCD6")),
                    "todo-date-overdue" to _pS(_uM("color" to "#D45B5B")),
                    "@TRANSITION" to _uM(
                        "weeks-anim" to _uM("property" to "transform", "timingFunction" to "ease-out"),
                        "below-anim" to _uM("property" to "transform", "timingFunction" to "ease-out"),
                        "day-card" to _uM("property" to "opacity", "timingFunction" to "ease-out")
                    )
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The four events this component emits. "measured" always carries the request's sequence
         * number followed by two numbers, which are 0, 0 whenever a query fails or finds too few
         * nodes.
         */
        var emits: Map<String, Any?> = _uM(
            "select" to null,
            "todo" to null,
            "detail" to null,
            "measured" to null
        );
        /**
         * Every prop is required, so the parent must pass all seventeen, including the measurement
         * trio even when no measurement is pending.
         */
        var props = _nP(_uM(
            "weeks" to _uM(
                "type" to "Array",
                "required" to true
            ),
            "current" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "expanded" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "selectedRow" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "cardIn" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "belowAnim" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "belowShift" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "gridShift" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "gridAnim" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "selectedText" to _uM(
                "type" to "String",
                "required" to true
            ),
            "dayView" to _uM(
                "type" to "Array",
                "required" to true
            ),
            "measureSeq" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "measureKind" to _uM(
                "type" to "String",
                "required" to true
            ),
            "measureArg" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "animMs" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "rowH" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "cardMinH" to _uM(
                "type" to "Number",
                "required" to true
            )
        ));
        /**
         * Lists exactly the five props declared as Boolean.
         */
        var propsNeedCastKeys = _uA(
            "current",
            "expanded",
            "cardIn",
            "belowAnim",
            "gridAnim"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        // The setup's functions, reached through the Setup… helpers that bind them to an instance.
        fun gen_pick_fn(__ins: ComponentInternalInstance, key: String): Unit {
            // blank cells carry a short placeholder key instead of a date
            if (key.length < 10) {
                return
            }
            // Only keys of at least 10 characters reach the parent, so taps on padding cells
            // produce no "select" event.
            __ins.emit("select", key);
        }
        fun gen_pickTodo_fn(__ins: ComponentInternalInstance, index: Number): Unit {
            __ins.emit("todo", index);
        }
        fun gen_pickDetail_fn(__ins: ComponentInternalInstance, index: Number): Unit {
            // Title and date taps both end here and report the same index as the checkbox tap,
            // under the "detail" event.
            __ins.emit("detail", index);
        }
        // reports the row height and the distance to the following row, measured at row `measureArg`
        fun gen_queryRows_fn(props: GenComponentsTabCalendarMonthGrid, instance: ComponentInternalInstance, __ins: ComponentInternalInstance, seq: Number): Unit {
            // Read once before the query starts, so the index used matches the request even if
            // props change before the callback runs.
            val need = props.measureArg;
            try {
                // Collects the boxes of every node with class "week-block" in this component, in
                // document order, which includes blank and hidden rows since they carry the same
                // class.
                uni_createSelectorQuery().`in`(instance).selectAll(".week-block").boundingClientRect(fun(res__){
                    val res = res__ as UTSArray<NodeInfo>;
                    // At least need + 1 boxes are required to read row need. For example, need = 6
                    // with only 6 blocks reports 0, 0.
                    if (res.length.compareTo(need) <= 0) {
                        __ins.emit("measured", seq, 0, 0);
                        return;
                    }
                    // The baseline is always the first block, not the block before need, so the
                    // first number reported is the offset of row need from the top row.
                    val tNeed = (res[0]).top ?: 0;
                    val tNext = (res[need]).top ?: 0;
                    // Worked example with need = 2 and block tops 100, 190, 280, 370: rowH = 280 −
                    // 100 = 180.
                    var rowH = tNext - tNeed;
                    var slide: Number = 0;
                    // The second number is the gap from block need to the block after it; in the
                    // example, slide = 370 − 280 = 90. It stays 0 when block need is the last one.
                    if (res.length.compareTo(need + 1) > 0) {
                        val tAfter = (res[need + 1]).top ?: 0;
                        slide = tAfter - tNext;
                    }
                    // Negative or zero results, for example from blocks with no layout, are
                    // reported as 0 instead of a negative distance.
                    if (rowH.compareTo(0) <= 0) {
                        rowH = 0;
                    }
                    if (slide.compareTo(0) <= 0) {
                        slide = 0;
                    }
                    __ins.emit("measured", seq, rowH, slide);
                }).exec();
            }
             catch (e: Throwable) {
                // Any exception while building or running the query still answers the request, so
                // a parent waiting on this sequence number always gets a reply.
                __ins.emit("measured", seq, 0, 0);
            }
        }
        // reports how far the rows below the selected one must be pushed down
        fun gen_queryPush_fn(props: GenComponentsTabCalendarMonthGrid, instance: ComponentInternalInstance, __ins: ComponentInternalInstance, seq: Number): Unit {
            // Pixels subtracted from the measured gap. Read before the query so it matches the
            // request.
            val need = props.measureArg;
            try {
                // Only blocks at or after the selected row carry "week-row-on" (see rowClass), so
                // box 0 is the selected row and box 1 the row right after it.
                uni_createSelectorQuery().`in`(instance).selectAll(".week-row-on").boundingClientRect(fun(res__){
                    val res = res__ as UTSArray<NodeInfo>;
                    // With no selection, no current flag, or a selected last row, fewer than two
                    // boxes exist and the reply is 0, 0.
                    if (res.length < 2) {
                        __ins.emit("measured", seq, 0, 0);
                        return;
                    }
                    // The name says bottom, but this is the top of the row after the selection.
                    // When expanded, the day card renders inside the selected block, so this gap
                    // includes the card.
                    val bottomSelected = (res[1]).top ?: 0;
                    val topSelected = (res[0]).top ?: 0;
                    // Example: tops 300 and 700 with need = 90 give 700 − 300 − 90 = 310, reported
                    // as the first number; the second is always 0.
                    var rawPush = bottomSelected - topSelected - need;
                    if (rawPush.compareTo(0) <= 0) {
                        rawPush = 0;
                    }
                    __ins.emit("measured", seq, rawPush, 0);
                }).exec();
            }
             catch (e: Throwable) {
                // Failures reply with zeros so the request is never left without an answer.
                __ins.emit("measured", seq, 0, 0);
            }
        }
        /**
         * Decides whether row i should be hidden. It is true for an index past the end of weeks,
         * for an empty row, and for a row whose first cell has a short placeholder key.
         */
        fun gen_isBlankRow_fn(props: GenComponentsTabCalendarMonthGrid, i: Number): Boolean {
            if (i.compareTo(props.weeks.length) >= 0) {
                return true;
            }
            val row = props.weeks[i];
            if (numberEquals(row.length, 0)) {
                return true;
            }
            // Only the first cell is checked, so a row is blank only when it starts with a
            // placeholder; a row with trailing placeholders still shows.
            return row[0].key.length < 10;
        }
        /**
         * Builds the class string for week block i. The checks run in a fixed order and each adds
         * a class, so one row can carry several.
         */
        fun gen_rowClass_fn(isBlankRow: KFunction<Boolean>, props: GenComponentsTabCalendarMonthGrid, i: Number): String {
            // Blank rows are hidden in every month and state, before any selection logic runs.
            if ((isBlankRow as (Number) -> Boolean)(i)) {
                return "week-block week-block-hidden";
            }
            // Rows of a non-current month never get selection classes, so the push query finds
            // nothing in them.
            if (!props.current) {
                return "week-block";
            }
            // "wk-cur" and "below-row" have no entry in the style map above, so they add no
            // styling here.
            var cls = "week-block wk-cur";
            // When expanded, rows above the selection collapse, leaving the selected row first.
            // Example: selectedRow 2 hides rows 0 and 1.
            if (props.expanded && i.compareTo(props.selectedRow) < 0) {
                cls += " week-block-hidden";
            }
            // The selected row and every row after it get "week-row-on", which the push query
            // selects. Example: selectedRow 2 marks rows 2, 3, 4 and so on.
            if (props.selectedRow.compareTo(0) >= 0 && i.compareTo(props.selectedRow) >= 0) {
                cls += " week-row-on";
            }
            // Rows strictly below the selection get the below markers. With selectedRow 2 and
            // belowAnim true, row 3 becomes "week-block wk-cur week-row-on below-row below-anim".
            if (props.selectedRow.compareTo(0) >= 0 && i.compareTo(props.selectedRow) > 0) {
                cls += " below-row";
                if (props.belowAnim) {
                    cls += " below-anim";
                }
            }
            return cls;
        }
        /**
         * Every row gets the same height string, whatever i is.
         */
        fun gen_rowStyle_fn(props: GenComponentsTabCalendarMonthGrid, i: Number): String {
            var s = "";
            // Example: rowH 56 gives "height: 56px;", and rowH 0 gives an empty style so content
            // sets the height.
            if (props.rowH.compareTo(0) > 0) {
                s += "height: " + props.rowH.toString(10) + "px;";
            }
            return s;
        }
        /**
         * Shared by blockStyle and weeksStyle, so row shifts and grid shifts use the same duration
         * and easing.
         */
        fun gen_shiftTransition_fn(props: GenComponentsTabCalendarMonthGrid, on: Boolean): String {
            if (on) {
                return "transition-property: transform; transition-duration: " + props.animMs.toString(10) + "ms; transition-timing-function: ease-out;";
            }
            else {
                // Turning the transition off with a 0ms duration makes a transform change apply at
                // once, for example when resetting a shift without animating.
                return "transition-property: none; transition-duration: 0ms;";
            }
        }
        /**
         * Inline style for week block i. It uses the same current and selection conditions as the
         * below markers in rowClass, but does not check for blank rows.
         */
        fun gen_blockStyle_fn(props: GenComponentsTabCalendarMonthGrid, shiftTransition: KFunction<String>, i: Number): String {
            // Example: belowShift 310, belowAnim true and animMs 260 give "transform:
            // translateY(310px); transition-property: transform; transition-duration: 260ms;
            // transition-timing-function: ease-out;".
            if (props.current && props.selectedRow.compareTo(0) >= 0 && i.compareTo(props.selectedRow) > 0) {
                return "transform: translateY(" + props.belowShift.toString(10) + "px); " + (shiftTransition as (Boolean) -> String)(props.belowAnim);
            }
            return "";
        }
        /**
         * Always returns a transform, so a gridShift of 0 still yields "translateY(0px)" along
         * with the transition chosen by gridAnim.
         */
        fun gen_weeksStyle_fn(props: GenComponentsTabCalendarMonthGrid, shiftTransition: KFunction<String>): String {
            return "transform: translateY(" + props.gridShift.toString(10) + "px); " + (shiftTransition as (Boolean) -> String)(props.gridAnim);
        }
        /**
         * Inline style for the day card. It is combined with the card's class, whose transition
         * property is opacity, so this duration controls how fast the card fades in.
         */
        fun gen_cardStyle_fn(props: GenComponentsTabCalendarMonthGrid): String {
            var s = "";
            // Example: cardMinH 420 and animMs 260 give "min-height: 420px;transition-duration:
            // 260ms;". With cardMinH 0 only the duration is set.
            if (props.cardMinH.compareTo(0) > 0) {
                s += "min-height: " + props.cardMinH.toString(10) + "px;";
            }
            // Added in every case, so the fade timing follows animMs even when no minimum height
            // is given.
            s += "transition-duration: " + props.animMs.toString(10) + "ms;";
            return s;
        }
        /**
         * Reports the day card's rendered height as the first number of "measured", with 0 as the
         * second.
         */
        fun gen_queryCard_fn(instance: ComponentInternalInstance, __ins: ComponentInternalInstance, seq: Number): Unit {
            try {
                // Only one day card can exist, in the selected row of an expanded current month,
                // so at most one box is expected.
                uni_createSelectorQuery().`in`(instance).selectAll(".day-card").boundingClientRect(fun(res__){
                    val res = res__ as UTSArray<NodeInfo>;
                    // With no card rendered, for example when collapsed, the reply is 0, 0.
                    if (numberEquals(res.length, 0)) {
                        __ins.emit("measured", seq, 0, 0);
                        return;
                    }
                    // A missing height is read as 0 rather than failing the reply.
                    val h = (res[0]).height ?: 0;
                    __ins.emit("measured", seq, h, 0);
                }).exec();
            }
             catch (e: Throwable) {
                // Failures still answer the request, with zeros.
                __ins.emit("measured", seq, 0, 0);
            }
        }
        /**
         * Runs once per instance. It wires the gen_*_fn helpers to this instance and its props,
         * registers the update hook that answers measurements, and returns the render closure.
         */
        var setup = fun(props: GenComponentsTabCalendarMonthGrid): Any {
            val __ins = getCurrentInstance()!!;
            // The proxy is what the render closure reads props from, so the template sees current
            // values on each render.
            val _ctx = __ins.proxy as GenComponentsTabCalendarMonthGrid;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // These three only emit events, so they need just the instance.
            val _onPick = SetupPick(__ins)
            val _onPickTodo = SetupPickTodo(__ins)
            val _onPickDetail = SetupPickDetail(__ins)
            val instance = getCurrentInstance()!!
            // Both queries receive the instance to scope the selector query to this component's
            // nodes, and props so they can read measureArg when run.
            val _queryRows = SetupQueryRows(props, instance, __ins)
            val _queryPush = SetupQueryPush(props, instance, __ins)
            val isBlankRow = SetupIsBlankRow(props)
            // rowClass gets isBlankRow as a function reference and calls it with the row index.
            val rowClass = SetupRowClass(isBlankRow::invoke, props)
            val rowStyle = SetupRowStyle(props)
            val shiftTransition = SetupShiftTransition(props)
            // blockStyle and weeksStyle share one shiftTransition so both use the same
            // animMs-based transition text.
            val blockStyle = SetupBlockStyle(props, shiftTransition::invoke)
            val weeksStyle = SetupWeeksStyle(props, shiftTransition::invoke)
            val cardStyle = SetupCardStyle(props)
            val _queryCard = SetupQueryCard(instance, __ins)
            // each measurement request is answered once, only by the current month
            var gen_setup_measured: Number = 0;
            // Runs after every re-render, when updated node positions are available to query. A
            // request set only at first mount is not handled until the next update.
            onUpdated(fun(){
                val seq = props.measureSeq;
                // A request counts as new only if it is positive and differs from the last one
                // seen. Example: measureSeq staying at 5 across several re-renders triggers one
                // query.
                if (seq.compareTo(0) > 0 && !numberEquals(seq, gen_setup_measured)) {
                    // Recorded before the current check, so a non-current month also marks the
                    // sequence as handled and never queries for it later, even if it becomes
                    // current.
                    gen_setup_measured = seq;
                    // Only the current month answers, so a parent holding several month grids gets
                    // one "measured" reply per request.
                    if (!props.current) {
                        return;
                    }
                    // The kind is compared as an exact string; "rows" and "card" pick their
                    // queries and anything else falls through to the push query.
                    if (props.measureKind == "rows") {
                        _queryRows(seq);
                    }
                    else if (props.measureKind == "card") {
                        _queryCard(seq);
                    }
                    else {
                        _queryPush(seq);
                    }
                }
            }
            )
            // Builds one week block: a row of seven cells followed, in the selected row of an
            // expanded current month, by the day card. It reads cells 0 to 6 directly, so a
            // shorter row would fail here.
            fun renderWeek(week: UTSArray<DayCell>, i: Number): VNode {
                // The block's key is its first cell's key, so rows with duplicate first keys would
                // collide. Class and style come from rowClass and blockStyle for index i.
                return _cE("view", _uM("key" to week[0].key, "class" to _nC(rowClass(i)), "style" to _nS(blockStyle(i))), _uA(
                    _cE("view", _uM("class" to "grid-row", "style" to _nS(rowStyle(i))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[0].cls
                        )), "onClick" to fun(){
                            // Every tap goes through the pick handler, which drops placeholder
                            // keys before emitting "select".
                            _onPick(week[0].key);
                        }), _uA(
                            if (week[0].badge != "") {
                                // The badge shows only for a non-empty badge string. Its color
                                // comes from the cell's badgeCls on top of the default green.
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[0].badgeCls
                                ))), _tD(week[0].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[0].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[0].isOn) {
                                    // A selected cell uses fixed "on" classes, so its own numCls
                                    // and subCls are not applied while it is selected.
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[0].day), 1);
                                }
                                else {
                                    // When not selected, the date's look comes from numCls, for
                                    // example the other-month, rest or today styles.
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[0].numCls
                                    ))), _tD(week[0].day), 3);
                                }
                                ,
                                if (week[0].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[0].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[0].subCls
                                    ))), _tD(week[0].sub), 3);
                                }
                            ), 2),
                            if (week[0].chips.length > 0) {
                                // The chip container appears only when the cell has chips. The
                                // "+N" chip lives inside it, so more is never shown for a cell
                                // without chips.
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[0].chips, fun(label, ci, __index, _cached): VNode {
                                        // chipCls and chipTextCls are read at the chip's index, so
                                        // both must be at least as long as chips.
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[0].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[0].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[0].more > 0) {
                                        // Shows the overflow count when more is above 0. Example:
                                        // more = 3 shows "+3".
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[0].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[1].cls
                        )), "onClick" to fun(){
                            // Columns 1 through 6 repeat column 0's markup exactly, each bound to
                            // its own cell, so a change to one cell's layout has to be made in all
                            // seven.
                            _onPick(week[1].key);
                        }), _uA(
                            if (week[1].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[1].badgeCls
                                ))), _tD(week[1].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[1].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[1].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[1].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[1].numCls
                                    ))), _tD(week[1].day), 3);
                                }
                                ,
                                if (week[1].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[1].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[1].subCls
                                    ))), _tD(week[1].sub), 3);
                                }
                            ), 2),
                            if (week[1].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[1].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[1].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[1].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[1].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[1].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[2].cls
                        )), "onClick" to fun(){
                            _onPick(week[2].key);
                        }), _uA(
                            if (week[2].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[2].badgeCls
                                ))), _tD(week[2].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[2].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[2].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[2].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[2].numCls
                                    ))), _tD(week[2].day), 3);
                                }
                                ,
                                if (week[2].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[2].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[2].subCls
                                    ))), _tD(week[2].sub), 3);
                                }
                            ), 2),
                            if (week[2].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[2].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[2].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[2].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[2].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[2].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[3].cls
                        )), "onClick" to fun(){
                            _onPick(week[3].key);
                        }), _uA(
                            if (week[3].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[3].badgeCls
                                ))), _tD(week[3].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[3].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[3].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[3].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[3].numCls
                                    ))), _tD(week[3].day), 3);
                                }
                                ,
                                if (week[3].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[3].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[3].subCls
                                    ))), _tD(week[3].sub), 3);
                                }
                            ), 2),
                            if (week[3].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[3].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[3].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[3].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[3].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[3].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[4].cls
                        )), "onClick" to fun(){
                            _onPick(week[4].key);
                        }), _uA(
                            if (week[4].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[4].badgeCls
                                ))), _tD(week[4].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[4].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[4].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[4].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[4].numCls
                                    ))), _tD(week[4].day), 3);
                                }
                                ,
                                if (week[4].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[4].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[4].subCls
                                    ))), _tD(week[4].sub), 3);
                                }
                            ), 2),
                            if (week[4].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[4].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[4].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[4].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[4].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[4].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[5].cls
                        )), "onClick" to fun(){
                            _onPick(week[5].key);
                        }), _uA(
                            if (week[5].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[5].badgeCls
                                ))), _tD(week[5].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[5].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[5].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[5].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[5].numCls
                                    ))), _tD(week[5].day), 3);
                                }
                                ,
                                if (week[5].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[5].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[5].subCls
                                    ))), _tD(week[5].sub), 3);
                                }
                            ), 2),
                            if (week[5].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[5].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[5].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[5].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[5].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[5].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "grid-cell",
                            week[6].cls
                        )), "onClick" to fun(){
                            _onPick(week[6].key);
                        }), _uA(
                            if (week[6].badge != "") {
                                _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                    "cell-badge",
                                    week[6].badgeCls
                                ))), _tD(week[6].badge), 3);
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to _nC(_uA(
                                "cell-numwrap",
                                if (week[6].isOn) {
                                    "cell-numwrap-on";
                                }
                                else {
                                    "";
                                }
                            ))), _uA(
                                if (week[6].isOn) {
                                    _cE("text", _uM("key" to 0, "class" to "cell-date cell-date-on"), _tD(week[6].day), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                        "cell-date",
                                        week[6].numCls
                                    ))), _tD(week[6].day), 3);
                                }
                                ,
                                if (week[6].isOn) {
                                    _cE("text", _uM("key" to 2, "class" to "cell-sub cell-sub-on"), _tD(week[6].sub), 1);
                                }
                                else {
                                    _cE("text", _uM("key" to 3, "class" to _nC(_uA(
                                        "cell-sub",
                                        week[6].subCls
                                    ))), _tD(week[6].sub), 3);
                                }
                            ), 2),
                            if (week[6].chips.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "cell-chips"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(week[6].chips, fun(label, ci, __index, _cached): VNode {
                                        return _cE("view", _uM("key" to ci, "class" to _nC(week[6].chipCls[ci])), _uA(
                                            _cE("text", _uM("class" to _nC(week[6].chipTextCls[ci])), _tD(label), 3)
                                        ), 2);
                                    }
                                    ), 128),
                                    if (week[6].more > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "cell-chip cell-chip-more"), _uA(
                                            _cE("text", _uM("class" to "cell-chip-text cell-chip-more-text"), "+" + _tD(week[6].more), 1)
                                        ));
                                    }
                                    else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                        ), 10, _uA(
                            "onClick"
                        )),
                    ), 4),
                    if (_ctx.current && _ctx.expanded && numberEquals(i, _ctx.selectedRow)) {
                        // The card renders only under the selected row of an expanded current
                        // month, inside that row's block. That placement lets the push query
                        // include it in the gap and lets the card query find it.
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                            "day-card",
                            if (_ctx.cardIn) {
                                "day-card-in";
                            }
                            else {
                                "day-card-enter";
                            }
                        )), "style" to _nS(cardStyle())), _uA(
                            if (numberEquals(_ctx.dayView.length, 0)) {
                                _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                    _cE("text", _uM("class" to "empty-title"), _tD(_ctx.selectedText) + " 没有安排", 1),
                                    _cE("text", _uM("class" to "empty-desc"), "点右下角 + 加一条")
                                ));
                            }
                            else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.dayView, fun(t, ti, __index, _cached): VNode {
                                return _cE("view", _uM("key" to t.id, "class" to _nC(_uA(
                                    "todo-row",
                                    if (ti.compareTo(0) > 0) {
                                        "todo-row-line";
                                    }
                                    else {
                                        "";
                                    }
                                ))), _uA(
                                    _cE("view", _uM("class" to _nC(if (t.done) {
                                        "todo-check todo-check-on";
                                    }
                                    else {
                                        "todo-check";
                                    }
                                    ), "onClick" to fun(){
                                        _onPickTodo(t.index);
                                    }), _uA(
                                        if (t.done) {
                                            _cE("text", _uM("key" to 0, "class" to "todo-check-mark"), "✓");
                                        }
                                        else {
                                            _cC("v-if", true);
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to _nC(if (t.done) {
                                        "todo-title todo-title-done";
                                    }
                                    else {
                                        "todo-title";
                                    }
                                    ), "onClick" to fun(){
                                        _onPickDetail(t.index);
                                    }), _tD(t.title), 11, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to _nC(if (t.overdue) {
                                        "todo-date todo-date-overdue";
                                    }
                                    else {
                                        if (t.done) {
                                            "todo-date todo-date-done";
                                        }
                                        else {
                                            "todo-date";
                                        }
                                    }
                                    ), "onClick" to fun(){
                                        _onPickDetail(t.index);
                                    }), _tD(t.dateText), 11, _uA(
                                        "onClick"
                                    )),
                                ), 2);
                            }
                            ), 128),
                        ), 6);
                    }
                    else {
                        _cC("v-if", true);
                    }
                    ,
                ), 6);
            }
            // The render closure: a root node whose style carries the grid shift, with one block
            // per entry in weeks. Blank rows are still rendered and hidden by their class, so
            // block indexes always match week indexes.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "weeks",
                    if (_ctx.gridAnim) {
                        "weeks-anim";
                    }
                    else {
                        "";
                    }
                )), "style" to _nS(weeksStyle())), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.weeks, fun(week, i, __index, _cached): Any {
                        // The week index i passed here is what rowClass, blockStyle and the
                        // selectedRow comparisons use, so it must match the parent's row
                        // numbering.
                        return renderWeek(week, i);
                    }
                    ), 128),
                ), 6);
            }
            ;
        };
    }
}
