/*
 * Implements a page-container popup that slides in from an edge, or fades and scales in at the
 * centre, over an optional dimming overlay. Changes to the show prop, overlay clicks, the back key
 * and swipe gestures all lead to one open path and two close paths in the companion object. These
 * paths share reactive refs and a version counter that is bumped on every state change, so
 * nextTick, frame and timer callbacks left over from an earlier open or close do nothing. The end
 * of each transition is signalled by a timer of duration milliseconds, and the matching
 * onAnimationEnd call emits the after event and, after a leave, removes the popup.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.requestAnimationFrame
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math as UtsMath
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class UniPageContainerComponent(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Props are read through the $props delegate; their defaults, such as duration 300 and
     * position "bottom", are declared in the props map at the end of the companion object.
     */
    open var show: Boolean by `$props`
    open var duration: Number by `$props`
    open var zIndex: Number by `$props`
    open var overlay: Boolean by `$props`
    open var round: Boolean by `$props`
    open var position: String by `$props`
    open var customStyle: String by `$props`
    open var overlayStyle: String by `$props`
    open var closeOnSlideDown: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: UniPageContainerComponent) -> Any? = fun(__props: UniPageContainerComponent): Any? {
            // Runs once per instance; the refs and closures created here make up the component's
            // state, and the returned function renders it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniPageContainerComponent
            val _cache = __ins.renderCache
            // True while the overlay and popup elements exist; it is set at the start of an open
            // and cleared only when a leave finishes.
            val internalShow = ref(false)
            // True from the start of an enter or leave until it finishes or is cancelled; overlay
            // clicks are ignored while it is set.
            val transitioning = ref(false)
            // Handle of the pending end-of-transition timer, or null when none is pending.
            val timerId = ref<Number?>(null)
            // Drives the enter class and the overlay opacity; an open sets it only two frames
            // after the elements are created, so the closed layout is drawn first and the CSS
            // transition can animate from it.
            val visible = ref(false)
            // Id from pageContainerManager while the popup is registered; 0 means not registered.
            val containerId = ref<Number>(0)
            // Null when idle, otherwise "enter" or "leave"; the open and close guards use it to
            // ignore repeated requests and to reverse a transition in progress.
            val transitionMode = ref<String?>(null)
            // bumped on every open/close so pending timer and frame callbacks can tell they are outdated
            // The transition id and the dragging flag live in boxes shared with the transition functions below.
            val transitionVersion = kotlin.jvm.internal.Ref.ObjectRef<Number>().apply { element = 0 }
            // Written by onTouchStart and read by the move and end handlers to measure the drag
            // distance and its duration in milliseconds.
            var startX: Number = 0
            var startY: Number = 0
            var startTime: Number = 0
            val draggingBox = kotlin.jvm.internal.Ref.BooleanRef()
            // A release closes the popup if the drag exceeds 100 px or moves faster than 0.3 px
            // per millisecond.
            val dragThreshold: Number = 100
            val dragVelocity: Number = 0.3
            // Signed drag offset along the closing axis, e.g. -40 for a top popup dragged 40 px
            // upward; 0 when no drag is active.
            val touchOffset = ref<Number>(0)
            // Set by closeContainerFromSlide so that transitionStyle keeps the transform from the
            // finger offset after the drag flag has been cleared.
            val slideClosing = ref(false)
            // true once a slide-close moves the popup fully off screen
            val slideOut = ref(false)
            // Overlay style; the overlay class starts at opacity 0 with pointer events off, and
            // this map enables both once visible is set, e.g. zIndex 100 and duration 300 give
            // z-index 100 and "300ms".
            val containerStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>(_uA(
                    _uA(
                        "z-index",
                        __props.zIndex
                    ),
                    _uA(
                        "transition-duration",
                        __props.duration + "ms"
                    )
                ))
                if (visible.value) {
                    style.set("opacity", "1").set("pointer-events", "auto")
                }
                return style
            })
            // Popup style, one z-index above the overlay. It adds a transform only while a drag or
            // slide-close is active, so the position class and enter class control the transform
            // at all other times.
            val transitionStyle = computed(fun(): Map<String, Any> {
                val next = Map<String, Any>(_uA(
                    _uA(
                        "z-index", __props.zIndex + 1
                    ), _uA(
                        "transition-duration",
                        __props.duration + "ms"
                    )
                ))
                // The early return covers no offset, or an offset with neither a drag nor a
                // slide-close active; in the second case it still adds a transform transition of
                // duration ms.
                if (touchOffset.value == 0 || !draggingBox.element && !slideClosing.value) {
                    if (touchOffset.value != 0 && !draggingBox.element) {
                        next.set("transition", "transform " + __props.duration + "ms ease")
                    }
                    return next
                }
                var translateValue = ""
                // While the finger moves the popup follows the signed offset, e.g. a bottom popup
                // dragged 80 px gives "translateY(80px)"; once slideOut is set it moves fully past
                // its own edge.
                if (!slideOut.value) {
                    when (__props.position) {
                        "bottom" -> translateValue =
                            "translateY(" + "${touchOffset.value}px" + ")"

                        "top" -> translateValue =
                            "translateY(" + "${touchOffset.value}px" + ")"

                        "left" -> translateValue =
                            "translateX(" + "${touchOffset.value}px" + ")"

                        "right" -> translateValue =
                            "translateX(" + "${touchOffset.value}px" + ")"

                    }
                } else {
                    // "center" matches no case in either branch, so translateValue stays empty and
                    // no transform is added for centre popups.
                    when (__props.position) {
                        "bottom" -> translateValue = "translateY(100%)"

                        "top" -> translateValue = "translateY(-100%)"

                        "left" -> translateValue = "translateX(-100%)"

                        "right" -> translateValue = "translateX(100%)"

                    }
                }
                if (translateValue != "") {
                    next.set("transform", translateValue)
                    // The transition is switched off during a drag so the popup follows the finger
                    // without lag; the slide-out uses an animated transition of duration ms.
                    if (draggingBox.element) {
                        next.set("transition", "none")
                    } else {
                        next.set("transition", "transform " + __props.duration + "ms ease")
                    }
                }
                return next
            })
            // Builds the class list, e.g. position "left" gives "uni-page-container-popup-left",
            // whose base transform is translateX(-100%) until the enter class switches it to
            // translateX(0).
            val containerClass = computed(fun(): UTSArray<String> {
                val classes = UTSArray<String>()
                if (__props.position != null) {
                    classes.push("uni-page-container-popup-" + __props.position)
                }
                if (__props.round) {
                    classes.push("uni-page-container-popup-round")
                }
                if (visible.value) {
                    classes.push("uni-page-container-popup-enter")
                }
                return classes
            })
            // Returns all drag fields to idle, so transitionStyle falls back to the class-driven
            // transform.
            fun gen_resetDragState_fn() {
                draggingBox.element = false
                slideClosing.value = false
                slideOut.value = false
                touchOffset.value = 0
            }
            val resetDragState = ::gen_resetDragState_fn
            // Clears the pending end timer, so no stale onAnimationEnd fires after a new
            // transition replaces it.
            fun gen_clearTransitionTimer_fn() {
                if (timerId.value != null) {
                    clearTimeout(timerId.value as Number)
                    timerId.value = null
                }
            }
            val clearTransitionTimer = ::gen_clearTransitionTimer_fn
            // The callables built in these lines take the setup's refs and boxes and are cast to
            // KFunction; the companion functions are later invoked through those casts with
            // matching argument lists.
            val cancelTransition = CancelTransition(transitionVersion, clearTransitionTimer, transitioning, transitionMode) as KFunction<Unit>
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onAnimationEnd = OnAnimationEnd(transitionVersion, transitionMode, transitioning, clearTransitionTimer, internalShow, visible, containerId, resetDragState, __ins) as KFunction<Unit>
            val listenTransitionEnd = ListenTransitionEnd(clearTransitionTimer, timerId, __props, onAnimationEnd) as KFunction<Unit>
            val closeContainer = CloseContainer(internalShow, transitionMode, cancelTransition, containerId, transitioning, transitionVersion, __ins, visible, listenTransitionEnd)
            // OpenContainer receives closeContainer because a pending open closes the popup
            // instead if show has become false by the time its second frame runs.
            val openContainer = OpenContainer(transitionMode, internalShow, cancelTransition, visible, transitioning, transitionVersion, containerId, resetDragState, __ins, __props, closeContainer as KFunction<Unit>, listenTransitionEnd)
            val closeContainerFromSlide = CloseContainerFromSlide(internalShow, transitionMode, containerId, transitioning, transitionVersion, draggingBox, slideClosing, slideOut, __ins, listenTransitionEnd)
            // Opens when show turns true while hidden or leaving, which reverses a leave, and
            // closes when it turns false while shown and not already leaving; other combinations
            // change nothing.
            watch(fun(): Boolean {
                return __props.show
            }, fun(newStatus: Boolean){
                if (newStatus && (!internalShow.value || transitionMode.value == "leave")) {
                    openContainer()
                } else if (!newStatus && internalShow.value && transitionMode.value != "leave") {
                    closeContainer()
                }
            })
            // Emits clickoverlay first and closes on the next tick; clicks during an enter or
            // leave are ignored.
            fun gen_onClickOverlay_fn(e: UniPointerEvent) {
                if (transitioning.value) {
                    return
                }
                emits("clickoverlay", e)
                nextTick(fun(){
                    closeContainer()
                })
            }
            val onClickOverlay = ::gen_onClickOverlay_fn
            // Records the start point and time of a touch; the drag flag is cleared so that only a
            // later move in the closing direction starts a drag.
            fun gen_onTouchStart_fn(e: UniTouchEvent) {
                if (!__props.closeOnSlideDown) {
                    return
                }
                if (e.touches.length > 0) {
                    val touch = e.touches[0]
                    startX = touch.clientX
                    startY = touch.clientY
                    startTime = Date.now()
                    draggingBox.element = false
                }
            }
            val onTouchStart = ::gen_onTouchStart_fn
            // When swiping to close is off, moves are still stopped from propagating past the
            // popup.
            fun gen_onTouchMove_fn(e: UniTouchEvent) {
                if (!__props.closeOnSlideDown) {
                    e.stopPropagation()
                    return
                }
                if (e.touches.length > 0) {
                    val touch = e.touches[0]
                    val dx = touch.clientX - startX
                    val dy = touch.clientY - startY
                    var handled = false
                    var offset: Number = 0
                    // Only movement toward the popup's own edge counts, e.g. a bottom popup
                    // accepts dy > 0 and a left popup accepts dx < 0; the offset keeps its sign,
                    // and movement away from the edge leaves the previous offset unchanged.
                    when (__props.position) {
                        "bottom" -> {
                            if (dy > 0) {
                                handled = true
                                offset = dy
                            }
                        }

                        "top" -> {
                            if (dy < 0) {
                                handled = true
                                offset = dy
                            }
                        }

                        "left" -> {
                            if (dx < 0) {
                                handled = true
                                offset = dx
                            }
                        }

                        "right" -> {
                            if (dx > 0) {
                                handled = true
                                offset = dx
                            }
                        }

                    }
                    // A counted move sets the drag flag and offset, and prevents the touch's
                    // default action and further propagation.
                    if (handled) {
                        draggingBox.element = true
                        touchOffset.value = offset
                        e.preventDefault()
                        e.stopPropagation()
                    }
                }
            }
            val onTouchMove = ::gen_onTouchMove_fn
            // Decides on release whether the drag closes the popup or snaps back; a release with
            // no counted move is ignored.
            fun gen_onTouchEnd_fn() {
                if (!__props.closeOnSlideDown) {
                    return
                }
                if (!draggingBox.element) {
                    return
                }
                val endTime = Date.now()
                val elapsed = endTime - startTime
                // Velocity is in px per ms, e.g. 60 px in 150 ms gives 0.4, which closes even
                // though 60 is under the 100 px threshold, while 60 px in 400 ms gives 0.15 and
                // the popup snaps back.
                val velocity = UtsMath.abs(touchOffset.value) / elapsed
                if (UtsMath.abs(touchOffset.value) > dragThreshold || velocity > dragVelocity) {
                    closeContainerFromSlide()
                    // A slide-close refused during an enter or leave leaves the drag on, so the
                    // popup snaps back instead of staying at the finger offset.
                    if (draggingBox.element) {
                        resetDragState()
                    }
                } else {
                    resetDragState()
                }
            }
            val onTouchEnd = ::gen_onTouchEnd_fn
            // A cancelled touch always snaps back and never closes.
            fun gen_onTouchCancel_fn() {
                if (!__props.closeOnSlideDown) {
                    return
                }
                if (!draggingBox.element) {
                    return
                }
                resetDragState()
            }
            val onTouchCancel = ::gen_onTouchCancel_fn
            // Consumes the back press only when this popup is shown and pageContainerManager
            // reports it as the top container; otherwise returning false leaves the press to other
            // handlers.
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                if (internalShow.value && pageContainerManager.isTop(containerId.value)) {
                    closeContainer()
                    return true
                }
                return false
            })
            // The show watcher reacts only to later changes, so a popup mounted with show already
            // true is opened here.
            onMounted(fun(){
                if (__props.show) {
                    openContainer()
                }
            })
            // Bumping the version makes every pending nextTick, frame and timer callback return
            // early, and the registration is released so it does not outlive the component.
            onBeforeUnmount(fun(){
                transitionVersion.element++
                clearTransitionTimer()
                if (containerId.value > 0) {
                    pageContainerManager.unregister(containerId.value)
                }
            })
            // The overlay is rendered only when the overlay prop and internalShow are both true;
            // the popup carries the touch handlers and renders the default slot, and each style
            // list pairs the computed map with the caller's style string.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(_ctx.overlay && unref(internalShow)))
                        _cE("view", _uM("key" to 0, "class" to "uni-page-container-overlay", "style" to _nS(_uA(unref(containerStyle), _ctx.overlayStyle)), "onClick" to onClickOverlay), null, 4)
                    else _cC("v-if", true),
                    if (isTrue(unref(internalShow)))
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("uni-page-container-popup", unref(containerClass))), "style" to _nS(_uA(unref(transitionStyle), _ctx.customStyle)), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchCancel), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 38)
                    else _cC("v-if", true)
                ), 64)
            }
        }
        // The setup's transition functions, called through their helpers (CancelTransition, OpenContainer, ...):
        // the setup's refs come in as arguments, its counters and flags in shared boxes.
        fun `setup$lambda$18$gen_cancelTransition_fn`(transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, clearTransitionTimer: KFunction<Unit>, transitioning: Ref<Boolean>, transitionMode: Ref<String?>) {
            // Cancels any in-progress enter or leave: the version bump voids its pending
            // callbacks, the timer is cleared, and the state returns to idle without emitting an
            // event, so the caller can start the opposite transition.
            transitionVersion.element++
            (clearTransitionTimer as () -> Unit)()
            transitioning.value = false
            transitionMode.value = null
        }
        /**
         * Finishes a transition when its timer fires. Calls whose id or mode no longer match the
         * current state are ignored. An enter only emits afterenter; a leave removes both
         * elements, clears visible and the id, resets the drag state and then emits afterleave.
         */
        fun `setup$lambda$18$gen_onAnimationEnd_fn`(transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, transitionMode: Ref<String?>, transitioning: Ref<Boolean>, clearTransitionTimer: KFunction<Unit>, internalShow: Ref<Boolean>, visible: Ref<Boolean>, containerId: Ref<Number>, resetDragState: KFunction<Unit>, __ins: ComponentInternalInstance, mode: String, currentTransitionId: Number) {
            fun emits(event: String) = __ins.emit(event)
            if (currentTransitionId != transitionVersion.element || transitionMode.value != mode) {
                return
            }
            transitioning.value = false
            (clearTransitionTimer as () -> Unit)()
            transitionMode.value = null
            if (mode == "enter") {
                emits("afterenter")
            } else if (mode == "leave") {
                internalShow.value = false
                visible.value = false
                containerId.value = 0
                (resetDragState as () -> Unit)()
                emits("afterleave")
            }
        }
        /**
         * Starts the timer that ends a transition: a pending timer is cleared first, so only the
         * newest transition's end callback stays scheduled, e.g. duration 300 calls onAnimationEnd
         * with the mode and id about 300 ms later.
         */
        fun `setup$lambda$18$gen_listenTransitionEnd_fn`(clearTransitionTimer: KFunction<Unit>, timerId: Ref<Number?>, __props: UniPageContainerComponent, onAnimationEnd: KFunction<Unit>, mode: String, currentTransitionId: Number) {
            (clearTransitionTimer as () -> Unit)()
            timerId.value = setTimeout(fun(){
                (onAnimationEnd as (String, Number) -> Unit)(mode, currentTransitionId)
            }, __props.duration)
        }
        /**
         * Starts a leave from the shown state, or reverses a running enter by cancelling it first.
         * It returns early when already hidden or leaving.
         */
        fun `setup$lambda$18$gen_closeContainer_fn`(internalShow: Ref<Boolean>, transitionMode: Ref<String?>, cancelTransition: KFunction<Unit>, containerId: Ref<Number>, transitioning: Ref<Boolean>, transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, __ins: ComponentInternalInstance, visible: Ref<Boolean>, listenTransitionEnd: KFunction<Unit>) {
            fun emits(event: String) = __ins.emit(event)
            if (!internalShow.value || transitionMode.value == "leave") {
                return
            }
            if (transitionMode.value == "enter") {
                (cancelTransition as () -> Unit)()
            }
            // The popup is unregistered at the start of the leave, not at its end, so
            // pageContainerManager stops listing it as a container from then on.
            pageContainerManager.unregister(containerId.value)
            containerId.value = 0
            emits("beforeleave")
            transitioning.value = true
            transitionMode.value = "leave"
            transitionVersion.element++
            val currentTransitionId = transitionVersion.element
            // Clearing visible on the next tick removes the enter class and starts the CSS
            // transition back to the closed transform and the transparent overlay.
            nextTick(fun(){
                if (currentTransitionId != transitionVersion.element || transitionMode.value != "leave") {
                    return
                }
                visible.value = false
                emits("leave")
                (listenTransitionEnd as (String, Number) -> Unit)("leave", currentTransitionId)
            })
        }
        /**
         * Starts an enter, or reverses a running leave by cancelling it first. It returns early
         * only while an enter is already running with the elements shown.
         */
        fun `setup$lambda$18$gen_openContainer_fn`(transitionMode: Ref<String?>, internalShow: Ref<Boolean>, cancelTransition: KFunction<Unit>, visible: Ref<Boolean>, transitioning: Ref<Boolean>, transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, containerId: Ref<Number>, resetDragState: KFunction<Unit>, __ins: ComponentInternalInstance, __props: UniPageContainerComponent, closeContainer: KFunction<Unit>, listenTransitionEnd: KFunction<Unit>) {
            fun emits(event: String) = __ins.emit(event)
            if (transitionMode.value == "enter" && internalShow.value) {
                return
            }
            if (transitionMode.value == "leave") {
                (cancelTransition as () -> Unit)()
            }
            emits("beforeenter")
            // The elements are created with visible false so they render first in the off-screen
            // start state of their position class.
            internalShow.value = true
            visible.value = false
            transitioning.value = true
            transitionMode.value = "enter"
            transitionVersion.element++
            val currentTransitionId = transitionVersion.element
            // A leave that was reversed has already set the id to 0, so the popup registers again;
            // a popup that is already registered keeps its id.
            if (containerId.value == 0) {
                containerId.value = pageContainerManager.register()
            }
            (resetDragState as () -> Unit)()
            // The check after nextTick and after each frame stops the enter if any later open,
            // close or cancel has bumped the version or changed the mode.
            nextTick(fun(){
                if (currentTransitionId != transitionVersion.element || transitionMode.value != "enter") {
                    return
                }
                emits("enter")
                // wait two frames before applying the enter class
                requestAnimationFrame(fun(timestamp: Number){
                    if (currentTransitionId != transitionVersion.element || transitionMode.value != "enter") {
                        return
                    }
                    requestAnimationFrame(fun(timestamp: Number){
                        if (currentTransitionId != transitionVersion.element || transitionMode.value != "enter") {
                            return
                        }
                        // If show became false while the frames were pending, the enter is turned
                        // into a regular close before visible is set.
                        if (!__props.show) {
                            (closeContainer as () -> Unit)()
                            return
                        }
                        visible.value = true
                        (listenTransitionEnd as (String, Number) -> Unit)("enter", currentTransitionId)
                    })
                })
            })
        }
        /**
         * Starts a leave from a finished swipe. Unlike closeContainer, it runs only from the idle
         * state and does not reverse an enter or leave in progress, so it returns without changing
         * the drag fields.
         */
        fun `setup$lambda$18$gen_closeContainerFromSlide_fn`(internalShow: Ref<Boolean>, transitionMode: Ref<String?>, containerId: Ref<Number>, transitioning: Ref<Boolean>, transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, draggingBox: kotlin.jvm.internal.Ref.BooleanRef, slideClosing: Ref<Boolean>, slideOut: Ref<Boolean>, __ins: ComponentInternalInstance, listenTransitionEnd: KFunction<Unit>) {
            fun emits(event: String) = __ins.emit(event)
            if (!internalShow.value || transitionMode.value != null) {
                return
            }
            pageContainerManager.unregister(containerId.value)
            containerId.value = 0
            emits("beforeleave")
            transitioning.value = true
            transitionMode.value = "leave"
            transitionVersion.element++
            val currentTransitionId = transitionVersion.element
            // Clearing the drag flag and setting slideClosing switches transitionStyle from
            // "transition: none" to an animated transform still at the finger offset; slideOut is
            // reset so the first frames draw that position.
            draggingBox.element = false
            slideClosing.value = true
            slideOut.value = false
            nextTick(fun(){
                if (currentTransitionId != transitionVersion.element || transitionMode.value != "leave") {
                    return
                }
                // After two frames slideOut moves the popup fully off screen with the animated
                // transition; visible stays true here, so the overlay's opacity does not change
                // until onAnimationEnd removes the elements.
                requestAnimationFrame(fun(timestamp: Number){
                    if (currentTransitionId != transitionVersion.element || transitionMode.value != "leave") {
                        return
                    }
                    requestAnimationFrame(fun(timestamp: Number){
                        if (currentTransitionId != transitionVersion.element || transitionMode.value != "leave") {
                            return
                        }
                        slideOut.value = true
                        emits("leave")
                        (listenTransitionEnd as (String, Number) -> Unit)("leave", currentTransitionId)
                    })
                })
            })
        }
        /**
         * Normalised once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var name = "page-container"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events emitted through __ins.emit by setup and by the companion transition
         * functions.
         */
        var emits: Map<String, Any?> = _uM("beforeenter" to null, "enter" to null, "afterenter" to null, "beforeleave" to null, "leave" to null, "afterleave" to null, "clickoverlay" to null)
        /**
         * Every prop is optional; the defaults listed here are the values the open, close and drag
         * logic uses when the caller omits a prop.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "show" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "duration" to _uM("type" to "Number", "required" to false, "default" to 300),
            "zIndex" to _uM("type" to "Number", "required" to false, "default" to 100),
            "overlay" to _uM("type" to "Boolean", "required" to false, "default" to true),
            "round" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "position" to _uM("type" to "String", "required" to false, "default" to "bottom"),
            "customStyle" to _uM("type" to "String", "required" to false, "default" to ""),
            "overlayStyle" to _uM("type" to "String", "required" to false, "default" to ""),
            "closeOnSlideDown" to _uM("type" to "Boolean", "required" to false, "default" to false)
        ))
        var propsNeedCastKeys = _uA(
            "show",
            "duration",
            "zIndex",
            "overlay",
            "round",
            "position",
            "customStyle",
            "overlayStyle",
            "closeOnSlideDown"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The base popup class is fixed and transitions transform and opacity. Each edge
                // class places the popup past its edge, and its enter rule moves it back to zero.
                // Rounded corners are defined only for the top and bottom positions, and the
                // centre class animates scale and opacity instead of position. The @TRANSITION
                // block repeats the transition properties per class.
                return Map<String, Map<String, Map<String, Any>>>(_uA(
                    _uA(
                        "uni-page-container-popup",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("backgroundColor", "#ffffff"),
                                _uA("boxSizing", "border-box"),
                                _uA("overflow", "hidden"),
                                _uA("position", "fixed"),
                                _uA("transitionProperty", "transform,opacity"),
                                _uA("transitionTimingFunction", "ease")
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-overlay",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("backgroundColor", "rgba(0,0,0,0.7)"),
                                _uA("height", "100%"),
                                _uA("left", 0),
                                _uA("position", "fixed"),
                                _uA("top", 0),
                                _uA("transitionProperty", "opacity"),
                                _uA("transitionTimingFunction", "ease"),
                                _uA("width", "100%"),
                                _uA("opacity", 0),
                                _uA("pointerEvents", "none")
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-popup-right",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("left", 0),
                                _uA("right", 0),
                                _uA("top", 0),
                                _uA("height", "100%"),
                                _uA("width", "100%"),
                                _uA("transform", "translateX(100%)")
                            ))),
                            _uA(".uni-page-container-popup-enter", Map<String, Any>(_uA(
                                _uA("transform", "translateX(0)")
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-popup-left",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("left", 0),
                                _uA("right", 0),
                                _uA("top", 0),
                                _uA("height", "100%"),
                                _uA("width", "100%"),
                                _uA("transform", "translateX(-100%)")
                            ))),
                            _uA(".uni-page-container-popup-enter", Map<String, Any>(_uA(
                                _uA("transform", "translateX(0)")
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-popup-bottom",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("bottom", 0),
                                _uA("left", 0),
                                _uA("width", "100%"),
                                _uA("transform", "translateY(100%)")
                            ))),
                            _uA(".uni-page-container-popup-enter", Map<String, Any>(_uA(
                                _uA("transform", "translateY(0)")
                            ))),
                            _uA(".uni-page-container-popup-round", Map<String, Any>(_uA(
                                _uA("borderTopLeftRadius", 20),
                                _uA("borderTopRightRadius", 20),
                                _uA("borderBottomRightRadius", 0),
                                _uA("borderBottomLeftRadius", 0)
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-popup-top",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("left", 0),
                                _uA("top", 0),
                                _uA("width", "100%"),
                                _uA("transform", "translateY(-100%)")
                            ))),
                            _uA(".uni-page-container-popup-enter", Map<String, Any>(_uA(
                                _uA("transform", "translateY(0)")
                            ))),
                            _uA(".uni-page-container-popup-round", Map<String, Any>(_uA(
                                _uA("borderTopLeftRadius", 0),
                                _uA("borderTopRightRadius", 0),
                                _uA("borderBottomRightRadius", 20),
                                _uA("borderBottomLeftRadius", 20)
                            )))
                        ))
                    ),
                    _uA(
                        "uni-page-container-popup-center",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("", Map<String, Any>(_uA(
                                _uA("top", 0),
                                _uA("left", 0),
                                _uA("width", "100%"),
                                _uA("height", "100%"),
                                _uA("transform", "scale(0.98)"),
                                _uA("transformOrigin", "center"),
                                _uA("transitionProperty", "opacity,transform"),
                                _uA("transitionTimingFunction", "ease"),
                                _uA("opacity", 0)
                            ))),
                            _uA(".uni-page-container-popup-enter", Map<String, Any>(_uA(
                                _uA("transform", "scale(1)"),
                                _uA("opacity", 1)
                            )))
                        ))
                    ),
                    _uA(
                        "@TRANSITION",
                        Map<String, Map<String, Any>>(_uA(
                            _uA("uni-page-container-popup", Map<String, Any>(_uA(
                                _uA("property", "transform,opacity"),
                                _uA("timingFunction", "ease")
                            ))),
                            _uA("uni-page-container-overlay", Map<String, Any>(_uA(
                                _uA("property", "opacity"),
                                _uA("timingFunction", "ease")
                            ))),
                            _uA("uni-page-container-popup-center", Map<String, Any>(_uA(
                                _uA("property", "opacity,transform"),
                                _uA("timingFunction", "ease")
                            )))
                        ))
                    )
                ))
            }
    }
}
