/*
 * Supplies the style sheet of a calendar tab component as nested maps: each class name maps to a
 * property table built with _uM and passed through _pS. Properties are written in longhand, so
 * padding, borders and corner radii appear once per side, and flexGrow 1, flexShrink 1, flexBasis
 * "0%" together let an element fill the space left along its parent's main axis. Bare numbers
 * carry no unit, while lineHeight, durations and percentages are strings with units. For month
 * paging, grid-viewport clips a row of grid-month columns that never shrink, and track-anim eases
 * any transform change over 240ms.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * Extends VueComponent and adds only the companion style table, with no instance members of its
 * own; the annotation silences three Kotlin warnings for the whole class, so code added here will
 * not report them either.
 */
@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsTabCalendarTabCalendar : VueComponent {

    /**
     * Placing getStyles0 in the companion makes it callable on the class itself, for example
     * GenComponentsTabCalendarTabCalendar.getStyles0(), without creating a component. Modifier
     * entries such as sync-dot-on, dt-check-on, add-chip-hl, add-chip-today, rp-text-on and
     * dt-row-value-on hold only the colour or weight that differs. Size, shape and spacing
     * therefore come from the base class each one is paired with.
     */
    companion object {
        // Style rules of the calendar component, keyed by element class name.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // A corner radius of half the side turns a box into a circle, as in fab (55, 27.5),
            // sync-dot (6, 3), add-send (40, 20) and dt-check (24, 12), so size and radius must
            // change together. Each icon-grid-cell is 7 wide plus 1 margin per side, 9 in all, so
            // two fill the 18-wide grid and flexWrap sends the rest to a second row. Layering
            // follows zIndex: mask-wrap (50) covers fab (20), and inside the relatively positioned
            // dt-sheet, dt-menu (5) sits above its dt-menu-mask (4), with its top 52 and right 12
            // measured from that sheet.
            return _uM(
                "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F2F3F7")),
                "status-bar" to _pS(_uM("backgroundColor" to "#F2F3F7")),
                "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "wrap" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                "bottom-pad" to _pS(_uM("height" to 8)),
                "head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                "head-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row",
                    "alignItems" to "center")),
                "head-month" to _pS(_uM("paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4,
                    "fontSize" to 28, "fontWeight" to 600, "color" to "#191921")),
                "head-year" to _pS(_uM("marginLeft" to 7, "alignSelf" to "flex-end", "marginBottom" to 4, "fontSize" to 12,
                    "color" to "#9999A4")),
                "month-nav" to _pS(_uM("width" to 34, "height" to 34, "alignItems" to "center", "justifyContent" to "center")),
                "month-nav-text" to _pS(_uM("fontSize" to 27, "color" to "#858590")),
                "head-icons" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                "head-icon" to _pS(_uM("width" to 34, "height" to 34, "alignItems" to "center", "justifyContent" to "center")),
                "head-icon-text" to _pS(_uM("fontSize" to 21, "color" to "#30303A")),
                "head-today" to _pS(_uM("width" to 34, "height" to 34, "flexDirection" to "column", "alignItems" to "center",
                    "justifyContent" to "center", "backgroundColor" to "#E9EBF0", "borderTopLeftRadius" to 9,
                    "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)),
                "head-today-mon" to _pS(_uM("fontSize" to 9, "lineHeight" to "11px", "fontWeight" to 600, "color" to "#30303A")),
                "head-today-day" to _pS(_uM("marginTop" to 1, "fontSize" to 15, "lineHeight" to "17px", "fontWeight" to 600,
                    "color" to "#30303A")),
                "icon-grid" to _pS(_uM("width" to 18, "height" to 18, "flexDirection" to "row", "flexWrap" to "wrap",
                    "alignItems" to "center", "justifyContent" to "center")),
                "icon-grid-cell" to _pS(_uM("width" to 7, "height" to 7, "marginTop" to 1, "marginRight" to 1,
                    "marginBottom" to 1, "marginLeft" to 1, "borderTopWidth" to 1, "borderRightWidth" to 1,
                    "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid",
                    "borderTopColor" to "#30303A", "borderRightColor" to "#30303A", "borderBottomColor" to "#30303A",
                    "borderLeftColor" to "#30303A", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1,
                    "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1)),
                "sync-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 4,
                    "marginBottom" to 8, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                "sync-dot" to _pS(_uM("width" to 6, "height" to 6, "marginRight" to 6, "borderTopLeftRadius" to 3,
                    "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3,
                    "backgroundColor" to "#C3CAD5")),
                "sync-dot-on" to _pS(_uM("backgroundColor" to "#34C759")),
                "sync-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 11,
                    "color" to "#9999A4")),
                "err-line" to _pS(_uM("marginTop" to -2, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12,
                    "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8,
                    "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8,
                    "borderBottomLeftRadius" to 8, "backgroundColor" to "#FDECEC")),
                "err-text" to _pS(_uM("fontSize" to 11, "color" to "#C0392B")),
                "weekday-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6,
                    "marginBottom" to 8)),
                "weekday-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center",
                    "fontSize" to 12, "color" to "#898994")),
                "grid-viewport" to _pS(_uM("width" to "100%", "overflow" to "hidden")),
                "grid-track" to _pS(_uM("flexDirection" to "row")),
                "track-anim" to _pS(_uM("transitionProperty" to "transform", "transitionDuration" to "240ms",
                    "transitionTimingFunction" to "ease-out")),
                "grid-month" to _pS(_uM("flexDirection" to "column", "flexShrink" to 0)),
                "fab" to _pS(_uM("position" to "fixed", "right" to 22, "bottom" to 46, "zIndex" to 20, "width" to 55,
                    "height" to 55, "borderTopLeftRadius" to 27.5, "borderTopRightRadius" to 27.5,
                    "borderBottomRightRadius" to 27.5, "borderBottomLeftRadius" to 27.5, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "fab-icon" to _pS(_uM("width" to 25, "height" to 25)),
                "mask-wrap" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "zIndex" to 50, "flexDirection" to "column", "justifyContent" to "flex-end")),
                "mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "backgroundColor" to "rgba(0,0,0,0.45)")),
                "sheet" to _pS(_uM("paddingTop" to 20, "paddingRight" to 18, "paddingBottom" to 30, "paddingLeft" to 18,
                    "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "backgroundColor" to "#FFFFFF")),
                "sheet-caption" to _pS(_uM("fontSize" to 13, "color" to "#8E8E99")),
                "sheet-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 20)),
                "add-sheet" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16,
                    "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "backgroundColor" to "#FFFFFF",
                    "flexDirection" to "column")),
                "add-input" to _pS(_uM("width" to "100%", "height" to 104, "paddingTop" to 0, "paddingRight" to 0,
                    "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 17, "lineHeight" to "26px",
                    "color" to "#1E1E26", "backgroundColor" to "#FFFFFF")),
                "add-ph" to _pS(_uM("fontSize" to 17, "color" to "#B4B7C2")),
                "add-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "height" to 44)),
                "add-chip" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 32, "marginRight" to 8,
                    "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12,
                    "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16,
                    "borderBottomLeftRadius" to 16, "backgroundColor" to "#F4F5F9")),
                "add-chip-hl" to _pS(_uM("backgroundColor" to "#EAF0FF")),
                "add-chip-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 5)),
                "add-chip-text" to _pS(_uM("fontSize" to 14, "color" to "#3A3A44")),
                "add-chip-today" to _pS(_uM("color" to "#2F66E6", "fontWeight" to 600)),
                "add-gap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "add-send" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20,
                    "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "add-send-icon" to _pS(_uM("width" to 20, "height" to 20)),
                "dt-sheet" to _pS(_uM("position" to "relative", "paddingTop" to 16, "paddingRight" to 20,
                    "paddingBottom" to 24, "paddingLeft" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20,
                    "backgroundColor" to "#FFFFFF", "flexDirection" to "column")),
                "dt-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "height" to 36)),
                "dt-head-title" to _pS(_uM("fontSize" to 15, "fontWeight" to 600, "color" to "#1E1E26")),
                "dt-more" to _pS(_uM("width" to 36, "height" to 36, "alignItems" to "center", "justifyContent" to "center")),
                "dt-more-text" to _pS(_uM("fontSize" to 17, "color" to "#33333D")),
                "dt-menu-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0,
                    "zIndex" to 4)),
                "dt-menu" to _pS(_uM("position" to "absolute", "top" to 52, "right" to 12, "zIndex" to 5, "minWidth" to 132,
                    "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12,
                    "borderBottomLeftRadius" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1,
                    "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid",
                    "borderTopColor" to "#EDEEF4", "borderRightColor" to "#EDEEF4", "borderBottomColor" to "#EDEEF4",
                    "borderLeftColor" to "#EDEEF4", "backgroundColor" to "#FFFFFF")),
                "dt-menu-item" to _pS(_uM("height" to 46, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0,
                    "paddingLeft" to 16, "alignItems" to "center")),
                "dt-menu-del" to _pS(_uM("fontSize" to 15, "color" to "#D45B5B")),
                "dt-status" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)),
                "dt-check-hit" to _pS(_uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 0)),
                "dt-check" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12,
                    "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 1.5,
                    "borderRightWidth" to 1.5, "borderBottomWidth" to 1.5, "borderLeftWidth" to 1.5,
                    "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid", "borderTopColor" to "#C9CCD6", "borderRightColor" to "#C9CCD6",
                    "borderBottomColor" to "#C9CCD6", "borderLeftColor" to "#C9CCD6", "alignItems" to "center",
                    "justifyContent" to "center")),
                "dt-check-on" to _pS(_uM("borderTopColor" to "#2F66E6", "borderRightColor" to "#2F66E6",
                    "borderBottomColor" to "#2F66E6", "borderLeftColor" to "#2F66E6", "backgroundColor" to "#2F66E6")),
                "dt-check-mark" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")),
                "dt-body" to _pS(_uM("flexDirection" to "column")),
                "dt-status-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%",
                    "flexDirection" to "column")),
                "dt-date-text" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#2F66E6")),
                "dt-date-label" to _pS(_uM("marginTop" to 1, "fontSize" to 12, "color" to "#8E93A6")),
                "dt-chip" to _pS(_uM("marginLeft" to 8, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6,
                    "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14,
                    "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#F0F3FB")),
                "dt-chip-text" to _pS(_uM("fontSize" to 12, "color" to "#2F66E6")),
                "dt-title" to _pS(_uM("width" to "100%", "minHeight" to 46, "marginTop" to 16, "paddingTop" to 0,
                    "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 25, "fontWeight" to 600,
                    "lineHeight" to "34px", "color" to "#1E1E26")),
                "dt-desc" to _pS(_uM("width" to "100%", "height" to 140, "marginTop" to 12, "paddingTop" to 0,
                    "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to 17,
                    "lineHeight" to "26px", "color" to "#3A3A44")),
                "dt-ph" to _pS(_uM("fontSize" to 17, "color" to "#B4B7C2")),
                "dt-rows" to _pS(_uM("marginTop" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14,
                    "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#F7F8FC")),
                "dt-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 52, "paddingTop" to 0,
                    "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)),
                "dt-row-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                "dt-row-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row",
                    "alignItems" to "center", "justifyContent" to "space-between", "height" to 52)),
                "dt-row-label" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")),
                "dt-row-value" to _pS(_uM("fontSize" to 16, "color" to "#8E93A6")),
                "dt-row-value-on" to _pS(_uM("color" to "#2F66E6")),
                "dt-row-x-hit" to _pS(_uM("width" to 34, "height" to 52, "alignItems" to "flex-end",
                    "justifyContent" to "center")),
                "dt-row-x" to _pS(_uM("fontSize" to 14, "color" to "#B4B7C2")),
                "rp-sheet" to _pS(_uM("paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 18, "paddingLeft" to 16,
                    "flexDirection" to "column")),
                "rp-title" to _pS(_uM("paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 10, "paddingLeft" to 4,
                    "fontSize" to 13, "color" to "#8E93A6")),
                "rp-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between",
                    "height" to 52, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)),
                "rp-text" to _pS(_uM("fontSize" to 16, "color" to "#1E1E26")),
                "rp-text-on" to _pS(_uM("color" to "#2F66E6", "fontWeight" to 600)),
                "rp-check" to _pS(_uM("fontSize" to 15, "color" to "#2F66E6")),
                "rp-cancel" to _pS(_uM("marginTop" to 8, "height" to 50, "alignItems" to "center", "justifyContent" to "center",
                    "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F1F5")),
                "rp-cancel-text" to _pS(_uM("fontSize" to 16, "color" to "#8E93A6")),
                "field-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 14)),
                "field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 38, "paddingTop" to 0,
                    "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 8,
                    "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8,
                    "backgroundColor" to "#F4F5F9", "fontSize" to 14, "color" to "#23232C")),
                "ph" to _pS(_uM("fontSize" to 13, "color" to "#B4B7C2")),
                "btn-primary" to _pS(_uM("height" to 38, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 16,
                    "paddingBottom" to 0, "paddingLeft" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8,
                    "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#2F66E6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "btn-primary-text" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")),
                "btn-ghost" to _pS(_uM("height" to 38, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 12,
                    "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8,
                    "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#F0F1F6",
                    "alignItems" to "center", "justifyContent" to "center")),
                "btn-ghost-text" to _pS(_uM("fontSize" to 13, "color" to "#4A5470")),
                "chip-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 12)),
                "tag" to _pS(_uM("marginTop" to 4, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 0,
                    "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10,
                    "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6,
                    "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F6")),
                "tag-text" to _pS(_uM("fontSize" to 12, "color" to "#4A5470"))
            )
        }
    }
}
