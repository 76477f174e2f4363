/*
 * Shows a modal clock-face time picker that reads a "HH:MM" string, lets the user drag on the face
 * to pick an hour on one of two rings (24-hour) and then a minute, and emits the padded result.
 * All state lives in refs and closure variables inside setup. Every change to hour, minute or mode
 * goes through paint, which rebuilds the readout text, the hand and knob styles and the tick list.
 * Touches are turned into angles around the face centre, which is measured asynchronously, so the
 * first touch after opening may only trigger that measurement. Opening and closing fade over
 * ENTER_MS, and confirm or cancel is emitted only once the fade-out finishes.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray

/**
 * The class exposes the show and value props as properties delegated to $props; all behaviour is
 * built in the companion's setup function.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsClockPickerClockPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Only changes of show are acted on, in onUpdated, with onMounted covering the case where it
     * is already true at mount.
     */
    open var show: Boolean by `$props`
    /**
     * Expected as "HH:MM"; applyValue replaces a missing colon or out-of-range fields with 09:00.
     */
    open var value: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsClockPickerClockPicker) -> Any? = fun(__props): Any? {
            var `__instance`: ComponentInternalInstance? = getCurrentInstance()
            val `__ins` = `__instance`!!
            val _ctx = `__ins`.proxy as GenComponentsClockPickerClockPicker
            `__ins`.renderCache
            fun emit(event: String, vararg args: Any?) {
                `__ins`.emit(event, *args)
            }
            // centre of the clock face inside the 280x280 face view
            val CX: Number = 140
            // CX/CY are layout coordinates within ck-face, used for drawing; touch handling uses
            // the separately measured cx/cy in client coordinates instead.
            val CY: Number = 140
            // Either "hour" or "minute"; it selects which ring paint draws and which value onTouch
            // edits.
            val mode = ref("hour")
            val hour = ref<Number>(9)
            val minute = ref<Number>(0)
            val hourText = ref("09")
            val minuteText = ref("00")
            // Replaced wholesale by paint, holding 24 entries in hour mode and 12 in minute mode.
            val ticks = ref(UTSArray<Tick>())
            val handStyle = ref("")
            val knobStyle = ref("")
            val instance = getCurrentInstance()
            // The face centre in the same coordinate space as touch clientX/clientY; it is
            // meaningful only while measured is true.
            var cx: Number = 0
            var cy: Number = 0
            var measured = false
            // Set once the touch on the face has picked a value; read and cleared on lifting.
            var touchSet = false
            // onUpdated also fires on the re-renders that paint's own ref changes cause, so this
            // last-seen value limits it to real show transitions.
            var prevShow = false
            // Used both as the CSS transition duration and as the exit delay, so the emit fires as
            // the fade-out ends.
            val ENTER_MS: Number = 180
            val enter = ref(false)
            // Timer ids, where 0 means nothing is pending; playEnter and exitThen check them
            // against 0.
            var enterTimer: Number = 0
            var exitTimer: Number = 0
            // Cancels any pending exit, which drops a confirm or cancel from a close that is
            // reopened within ENTER_MS. It then sets enter to false and back to true after 16 ms,
            // so the view first renders at opacity 0 and the change to 1 can be animated.
            fun gen_playEnter_fn() {
                if (!numberEquals(exitTimer, 0)) {
                    clearTimeout(exitTimer)
                    exitTimer = 0
                }
                if (!numberEquals(enterTimer, 0)) {
                    clearTimeout(enterTimer)
                    enterTimer = 0
                }
                enter.value = false
                enterTimer = setTimeout(fun(){
                    enterTimer = 0
                    enter.value = true
                }
                , 16)
            }
            val playEnter = ::gen_playEnter_fn
            // The opacity follows enter, so setting enter to false starts the fade-out and setting
            // it to true starts the fade-in.
            fun gen_maskStyle_fn(): String {
                return "opacity: " + (if (enter.value) {
                    1
                } else {
                    0
                }
                ) + "; transition-property: opacity; transition-duration: " + ENTER_MS.toString(10) + "ms;"
            }
            val maskStyle = ::gen_maskStyle_fn
            // Returns the same string as maskStyle, so the card and the backdrop fade together.
            fun gen_cardStyle_fn(): String {
                return "opacity: " + (if (enter.value) {
                    1
                } else {
                    0
                }
                ) + "; transition-property: opacity; transition-duration: " + ENTER_MS.toString(10) + "ms;"
            }
            val cardStyle = ::gen_cardStyle_fn
            // Pads only values below 10: 7 gives "07", and 12 gives "12".
            fun gen_pad2_fn(n: Number): String {
                if (n < 10) {
                    return "0" + n.toString(10)
                }
                return n.toString(10)
            }
            val pad2 = ::gen_pad2_fn
            // Hours take 30° each modulo 12, so 15 gives 90 and both 0 and 12 give 0; minutes take
            // 6° each, so 45 gives 270.
            fun gen_degOf_fn(h: Number, m: Number, isHour: Boolean): Number {
                if (isHour) {
                    return h % 12 * 30
                }
                return m * 6
            }
            val degOf = ::gen_degOf_fn
            // hours 1..12 sit on the inner ring, 0 and 13..23 on the outer ring
            fun gen_radiusOf_fn(h: Number, isHour: Boolean): Number {
                if (!isHour) {
                    return 104
                }
                // For example, 12 lands on the inner radius 72, while 13 and 0 land on the outer
                // radius 104.
                if (!numberEquals(h, 0) && h < 13) {
                    return 72
                }
                return 104
            }
            val radiusOf = ::gen_radiusOf_fn
            // Derives all the visible state from hour, minute and mode. Example: hour 15 in hour
            // mode gives 90° and a length of 104, so hx=244 and hy=140, the knob sits at left 226
            // and top 122, and the hand is 96 px high.
            fun gen_paint_fn() {
                hourText.value = pad2(hour.value)
                minuteText.value = pad2(minute.value)
                val isHour: Boolean = mode.value == "hour"
                val n: Number = degOf(hour.value, minute.value, isHour)
                // Converts degrees to radians for Math.sin and Math.cos.
                val r: Number = n * Math.PI / 180
                val len: Number = radiusOf(hour.value, isHour)
                // The angle runs clockwise from 12 o'clock, so x grows with sin while y shrinks
                // with cos, because screen y points down.
                val hx: Number = CX + len * Math.sin(r)
                val hy: Number = CY - len * Math.cos(r)
                // ck-hand is anchored at bottom 140 with its transform origin at center bottom, so
                // it pivots on the face centre; its height stops 8 px short of the knob centre.
                handStyle.value = "height: " + (len - 8).toString(10) + "px; transform: rotate(" + n.toString(10) + "deg);"
                // The knob is 36 px wide, so subtracting 18 centres it on (hx, hy).
                knobStyle.value = "left: " + (hx - 18).toString(10) + "px; top: " + (hy - 18).toString(10) + "px;"
                val list = UTSArray<Tick>()
                if (isHour) {
                    var i: Number = 0
                    // i%12 puts 13..23 and 0 on the same angles as 1..11 and 12 but on the outer
                    // radius; subtracting 14 centres the 28 px tick box.
                    while(i < 24){
                        val rp: Number = if (!numberEquals(i, 0) && i < 13) {
                            72
                        } else {
                            104
                        }
                        run {
                            val rr: Number = i % 12 * 30 * Math.PI / 180
                            val x: Number = CX + rp * Math.sin(rr) - 14
                            val y: Number = CY - rp * Math.cos(rr) - 14
                            // Hour 0 is labelled "00", and on highlights the tick that equals the
                            // current hour.
                            list.push(Tick(text = if (numberEquals(i, 0)) {
                                "00"
                            } else {
                                "" + i.toString(10)
                            }
                            , pos = "left: " + x.toString(10) + "px; top: " + y.toString(10) + "px;", on = numberEquals(i, hour.value)))
                        }
                        i++
                    }
                } else {
                    var i: Number = 0
                    // Labels are placed every 5 minutes, so a minute such as 7 highlights no tick
                    // even though the hand points at it.
                    while(i < 12){
                        run {
                            // Example: i=3 gives mv=15 and 90°, so x=140+104-14=230 and
                            // y=140-14=126.
                            val mv: Number = i * 5
                            val rr: Number = mv * 6 * Math.PI / 180
                            val x: Number = CX + 104 * Math.sin(rr) - 14
                            val y: Number = CY - 104 * Math.cos(rr) - 14
                            list.push(Tick(text = pad2(mv), pos = "left: " + x.toString(10) + "px; top: " + y.toString(10) + "px;", on = numberEquals(minute.value, mv)))
                        }
                        i++
                    }
                }
                ticks.value = list
            }
            val paint = ::gen_paint_fn
            // The colon must sit at index 2: "7:30" fails that check and "25:70" fails the range
            // checks, and both end as 09:00. The mode always returns to hour, so each opening
            // starts on the hour ring.
            fun gen_applyValue_fn(v: String) {
                var h: Number = 9
                var m: Number = 0
                if (v.length >= 5 && v.substring(2, 3) == ":") {
                    h = parseInt(v.substring(0, 2))
                    m = parseInt(v.substring(3, 5))
                }
                val hh: Number = if (h < 0 || h > 23) {
                    9
                } else {
                    h
                }
                val mm: Number = if (m < 0 || m > 59) {
                    0
                } else {
                    m
                }
                hour.value = hh
                minute.value = mm
                mode.value = "hour"
                paint()
            }
            val applyValue = ::gen_applyValue_fn
            // Called from taps on the readout digits. It switches the face without changing the
            // selected value.
            fun gen_setMode_fn(m: String) {
                mode.value = m
                paint()
            }
            val setMode = ::gen_setMode_fn
            // The query is asynchronous: measured turns true only later, in the callback, and only
            // for a rect with positive width. A missing height falls back to the width, and a
            // synchronous throw leaves measured false.
            fun gen_measure_fn() {
                try {
                    uni_createSelectorQuery().`in`(instance).select(".ck-face").boundingClientRect(fun(rectRaw){
                        val rect = rectRaw as NodeInfo?
                        if (rect == null) {
                            return
                        }
                        val w: Number = rect.width ?: 0
                        val left: Number = rect.left ?: 0
                        val top: Number = rect.top ?: 0
                        if (w <= 0) {
                            return
                        }
                        // The centre is taken from the rect's left, top and size, so it can be
                        // compared directly with the touch clientX/clientY in onTouch.
                        cx = left + w / 2
                        cy = top + (rect.height ?: w) / 2
                        measured = true
                    }
                    ).exec()
                }
                 catch (e: Throwable) {
                    measured = false
                }
            }
            val measure = ::gen_measure_fn
            // Bound to both touchstart and touchmove, and uses only the first touch. While the
            // face is unmeasured the touch just starts a measurement and is dropped, leaving
            // touchSet false.
            fun gen_onTouch_fn(e: UniTouchEvent) {
                val n: Number = e.touches.length
                if (numberEquals(n, 0)) {
                    return
                }
                if (!measured) {
                    measure()
                    return
                }
                val dx: Number = e.touches.get(0).clientX - cx
                val dy: Number = e.touches.get(0).clientY - cy
                // angle clockwise from 12 o'clock, in degrees
                var deg: Number = Math.atan2(dx, -dy) * 180 / Math.PI
                // atan2 returns values from -180 to 180, so negative angles are shifted into
                // 0..360. A touch straight left of centre (dx=-50, dy=0) gives -90, which becomes
                // 270.
                if (deg < 0) {
                    deg += 360
                }
                if (mode.value == "hour") {
                    // Snaps to the nearest 30°, and %12 folds the top onto 0: 350° rounds to 12,
                    // which becomes 0.
                    val hr: Number = Math.round(deg / 30) % 12
                    val d: Number = Math.sqrt(dx * dx + dy * dy)
                    // 88 lies between the inner (72) and outer (104) ring radii. Outside it, 3
                    // o'clock gives 15 and the top gives 0; inside it, the top gives 12.
                    if (d > 88) {
                        hour.value = if (numberEquals(hr, 0)) {
                            0
                        } else {
                            hr + 12
                        }
                    } else {
                        hour.value = if (numberEquals(hr, 0)) {
                            12
                        } else {
                            hr
                        }
                    }
                } else {
                    // Snaps to the nearest 6°, wrapping at the top: 357° gives round(59.5)=60,
                    // which becomes 0.
                    minute.value = Math.round(deg / 6) % 60
                }
                // Marks that this gesture picked a value, so onTouchEnd may advance to minutes.
                touchSet = true
                paint()
            }
            val onTouch = ::gen_onTouch_fn
            // Lifting the finger in hour mode moves on to minutes; in minute mode, or when the
            // touch was dropped to measure the face and so set no hour, it changes nothing.
            fun gen_onTouchEnd_fn() {
                if (mode.value == "hour" && touchSet) {
                    mode.value = "minute"
                    paint()
                }
                // Cleared on every lift so the next gesture starts fresh.
                touchSet = false
            }
            val onTouchEnd = ::gen_onTouchEnd_fn
            // Starts the fade-out and emits after ENTER_MS. Any call made while an exit is pending
            // is ignored, so repeated taps emit once. The component never sets show itself.
            fun gen_exitThen_fn(action: String) {
                if (!numberEquals(exitTimer, 0)) {
                    return
                }
                enter.value = false
                exitTimer = setTimeout(fun(){
                    exitTimer = 0
                    if (action == "confirm") {
                        // The value is read when the timer fires; for example, hour 7 and minute 5
                        // emit "07:05".
                        emit("confirm", pad2(hour.value) + ":" + pad2(minute.value))
                    } else {
                        emit("cancel")
                    }
                }
                , ENTER_MS)
            }
            val exitThen = ::gen_exitThen_fn
            fun gen_onConfirm_fn() {
                exitThen("confirm")
            }
            val onConfirm = ::gen_onConfirm_fn
            fun gen_onCancel_fn() {
                exitThen("cancel")
            }
            val onCancel = ::gen_onCancel_fn
            // onUpdated reacts only to changes of show, so a picker mounted already open is
            // initialised here. If the delayed measure still fails, the first touch retries it.
            onMounted(fun(){
                prevShow = __props.show
                if (__props.show) {
                    applyValue(__props.value)
                    playEnter()
                    setTimeout(fun(){
                        measure()
                    }
                    , 60)
                }
            }
            )
            // When the picker closes, measured is cleared so the face is measured again on the
            // next opening.
            onUpdated(fun(){
                if (__props.show == prevShow) {
                    return
                }
                prevShow = __props.show
                if (!__props.show) {
                    measured = false
                    // Hides without a fade and without touching the timers, so a pending exit
                    // still emits.
                    enter.value = false
                    return
                }
                applyValue(__props.value)
                playEnter()
                setTimeout(fun(){
                    measure()
                }
                , 60)
            }
            )
            // When show is false it renders only a v-if comment placeholder. Otherwise a tap on
            // the backdrop cancels, and the face routes its touches to onTouch and onTouchEnd.
            return fun(): Any? {
                if (isTrue(_ctx.show)) {
                    return _cE("view", _uM("key" to 0, "class" to "ck-wrap"), _uA(
                        _cE("view", _uM("class" to "ck-mask", "style" to _nS(maskStyle()), "onClick" to onCancel), null, 4),
                        _cE("view", _uM("class" to "ck-card", "style" to _nS(cardStyle())), _uA(
                            _cE("text", _uM("class" to "ck-title"), "时间"),
                            _cE("view", _uM("class" to "ck-readout"), _uA(
                                _cE("text", _uM("class" to _nC(_uA("ck-hm", if (unref(mode) == "hour") {
                                    "ck-hm-on"
                                } else {
                                    ""
                                }
                                )), "onClick" to fun(){
                                    // Switches only the mode; hourText and the value stay as they
                                    // are.
                                    setMode("hour")
                                }
                                ), _tD(unref(hourText)), 11, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "ck-colon"), ":"),
                                _cE("text", _uM("class" to _nC(_uA("ck-hm", if (unref(mode) == "minute") {
                                    "ck-hm-on"
                                } else {
                                    ""
                                }
                                )), "onClick" to fun(){
                                    setMode("minute")
                                }
                                ), _tD(unref(minuteText)), 11, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "ck-face", "onTouchstart" to onTouch, "onTouchmove" to onTouch, "onTouchend" to onTouchEnd), _uA(
                                _cE("view", _uM("class" to "ck-disc")),
                                _cE("view", _uM("class" to "ck-hand", "style" to _nS(unref(handStyle))), null, 4),
                                _cE("view", _uM("class" to "ck-knob", "style" to _nS(unref(knobStyle))), null, 4),
                                _cE("view", _uM("class" to "ck-hub")),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(ticks), fun(tick: Tick, index: Number, __index: Number, _cached: Any?): Any {
                                    // Ticks are keyed by index, and the list changes between 24
                                    // and 12 entries when the mode flips.
                                    return _cE("view", _uM("key" to index, "class" to "ck-tick", "style" to _nS(tick.pos)), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("ck-tick-text", if (tick.on) {
                                            "ck-tick-on"
                                        } else {
                                            ""
                                        }
                                        ))), _tD(tick.text), 3)
                                    ), 4)
                                }
                                ), 128)
                            ), 32),
                            _cE("view", _uM("class" to "ck-actions"), _uA(
                                _cE("view", _uM("class" to "ck-act", "onClick" to onCancel), _uA(
                                    _cE("text", _uM("class" to "ck-act-text"), "取消")
                                )),
                                _cE("view", _uM("class" to "ck-act", "onClick" to onConfirm), _uA(
                                    _cE("text", _uM("class" to "ck-act-text"), "确定")
                                ))
                            ))
                        ), 4)
                    ))
                } else {
                    return _cC("v-if", true)
                }
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The geometry here matches CX/CY: the 280 px face has its centre at 140, the hub at 134
         * plus half its 12 px size, and the 2 px hand at left 139 with its base at bottom 140.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ck-wrap" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 110, "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 28, "paddingBottom" to 0, "paddingLeft" to 28)),
                    "ck-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.35)")),
                    "ck-card" to _pS(_uM("width" to "100%", "paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "backgroundColor" to "#FFFFFF", "flexDirection" to "column", "alignItems" to "center")),
                    "ck-title" to _pS(_uM("alignSelf" to "flex-start", "marginLeft" to 8, "fontSize" to 16, "color" to "#6B6B78")),
                    "ck-readout" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 8, "height" to 56)),
                    "ck-hm" to _pS(_uM("fontSize" to 42, "fontWeight" to 500, "color" to "#C5D0EE")),
                    "ck-hm-on" to _pS(_uM("color" to "#2F66E6")),
                    "ck-colon" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "fontSize" to 36, "color" to "#C5D0EE")),
                    "ck-face" to _pS(_uM("width" to 280, "height" to 280, "marginTop" to 8, "position" to "relative")),
                    "ck-disc" to _pS(_uM("position" to "absolute", "left" to 10, "top" to 10, "width" to 260, "height" to 260, "borderTopLeftRadius" to 130, "borderTopRightRadius" to 130, "borderBottomRightRadius" to 130, "borderBottomLeftRadius" to 130, "backgroundColor" to "#F4F6FB")),
                    "ck-hand" to _pS(_uM("position" to "absolute", "left" to 139, "bottom" to 140, "width" to 2, "backgroundColor" to "#2F66E6", "transformOrigin" to "center bottom")),
                    "ck-knob" to _pS(_uM("position" to "absolute", "width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#2F66E6")),
                    "ck-hub" to _pS(_uM("position" to "absolute", "left" to 134, "top" to 134, "width" to 12, "height" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#2F66E6")),
                    "ck-tick" to _pS(_uM("position" to "absolute", "width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")),
                    "ck-tick-text" to _pS(_uM("fontSize" to 13, "color" to "#3A3A44")),
                    "ck-tick-on" to _pS(_uM("color" to "#FFFFFF", "fontWeight" to 600)),
                    "ck-actions" to _pS(_uM("flexDirection" to "row", "alignSelf" to "flex-end", "marginTop" to 6)),
                    "ck-act" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "alignItems" to "center", "justifyContent" to "center")),
                    "ck-act-text" to _pS(_uM("fontSize" to 15, "color" to "#2F66E6"))
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * confirm carries one "HH:MM" string, and cancel carries no arguments.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * The defaults are show false and value "", and the empty value makes applyValue fall back
         * to 09:00.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
