/*
 * Forwards each touch-start event to a setup helper, preceded by eleven captured values. The boxed
 * values are passed as boxes, so whatever the helper stores in them is visible to the move and end
 * handlers when setup hands them the same instances.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference bound to the local gen_onFabTouchStart_fn of setup.
internal class OnFabTouchStartFn : Function1<UniTouchEvent, Unit> {
    /**
     * It takes only the touch event. Eleven captured values precede it in the target's parameters,
     * and fabLongPressMs is the only plain value among them.
     */
    constructor(fabStartX: Ref.ObjectRef<Number>, fabStartY: Ref.ObjectRef<Number>, fabBaseDx: Ref.ObjectRef<Number>, fabDx: io.dcloud.uniapp.vue.Ref<Number>, fabBaseDy: Ref.ObjectRef<Number>, fabDy: io.dcloud.uniapp.vue.Ref<Number>, fabHolding: Ref.BooleanRef, fabMoved: Ref.BooleanRef, fabTimer: Ref.ObjectRef<Number>, fabLongPressMs: Number, fabHold: io.dcloud.uniapp.vue.Ref<Boolean>) {
        this.fabStartX = fabStartX
        this.fabStartY = fabStartY
        this.fabBaseDx = fabBaseDx
        this.fabDx = fabDx
        this.fabBaseDy = fabBaseDy
        this.fabDy = fabDy
        this.fabHolding = fabHolding
        this.fabMoved = fabMoved
        this.fabTimer = fabTimer
        this.fabLongPressMs = fabLongPressMs
        this.fabHold = fabHold
    }
    private var fabStartX: Ref.ObjectRef<Number>;
    private var fabStartY: Ref.ObjectRef<Number>;
    private var fabBaseDx: Ref.ObjectRef<Number>;
    private var fabDx: io.dcloud.uniapp.vue.Ref<Number>;
    private var fabBaseDy: Ref.ObjectRef<Number>;
    private var fabDy: io.dcloud.uniapp.vue.Ref<Number>;
    private var fabHolding: Ref.BooleanRef;
    private var fabMoved: Ref.BooleanRef;
    private var fabTimer: Ref.ObjectRef<Number>;
    /**
     * Held by value, so a later change to the long-press delay in setup does not reach this
     * handler unless the handler is rebuilt.
     */
    private var fabLongPressMs: Number;
    private var fabHold: io.dcloud.uniapp.vue.Ref<Boolean>;
    override fun invoke(event: UniTouchEvent) {
        // fabBaseDx and fabDx differ in box type, but fabStartX, fabStartY, fabBaseDx and
        // fabBaseDy are all ObjectRef<Number>, so a swap among them compiles and misroutes values.
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onFabTouchStart_fn`(fabStartX, fabStartY, fabBaseDx, fabDx, fabBaseDy, fabDy, fabHolding, fabMoved, fabTimer, fabLongPressMs, fabHold, event);
    }
}
