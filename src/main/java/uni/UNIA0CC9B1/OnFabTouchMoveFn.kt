/*
 * Forwards each touch-move event to a setup helper together with twelve captured values. Values in
 * kotlin.jvm.internal.Ref boxes and in vue Refs are passed as the boxes themselves, so the helper
 * reads and writes the shared current values, not copies taken at construction. The start and end
 * handlers take boxes of the same names, and they see each other's writes only if setup gives all
 * three handlers the same instances.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference bound to the local gen_onFabTouchMove_fn of setup.
internal class OnFabTouchMoveFn : Function1<UniTouchEvent, Unit> {
    /**
     * It takes only the touch event, which comes last. Twelve captured values come first in
     * the target's parameters, and each axis passes its offset Ref, clamp function and base box together.
     */
    constructor(fabHolding: Ref.BooleanRef, fabStartX: Ref.ObjectRef<Number>, fabStartY: Ref.ObjectRef<Number>, fabHold: io.dcloud.uniapp.vue.Ref<Boolean>, fabMoved: Ref.BooleanRef, fabTimer: Ref.ObjectRef<Number>, fabDx: io.dcloud.uniapp.vue.Ref<Number>, clampFabDx: KFunction<Number>, fabBaseDx: Ref.ObjectRef<Number>, fabDy: io.dcloud.uniapp.vue.Ref<Number>, clampFabDy: KFunction<Number>, fabBaseDy: Ref.ObjectRef<Number>) {
        this.fabHolding = fabHolding
        this.fabStartX = fabStartX
        this.fabStartY = fabStartY
        this.fabHold = fabHold
        this.fabMoved = fabMoved
        this.fabTimer = fabTimer
        this.fabDx = fabDx
        this.clampFabDx = clampFabDx
        this.fabBaseDx = fabBaseDx
        this.fabDy = fabDy
        this.clampFabDy = clampFabDy
        this.fabBaseDy = fabBaseDy
    }
    /**
     * The parameter order differs from the touch-start handler's, so arguments cannot be copied
     * unchanged between the two call sites.
     */
    private var fabHolding: Ref.BooleanRef;
    private var fabStartX: Ref.ObjectRef<Number>;
    private var fabStartY: Ref.ObjectRef<Number>;
    private var fabHold: io.dcloud.uniapp.vue.Ref<Boolean>;
    private var fabMoved: Ref.BooleanRef;
    private var fabTimer: Ref.ObjectRef<Number>;
    private var fabDx: io.dcloud.uniapp.vue.Ref<Number>;
    private var clampFabDx: KFunction<Number>;
    private var fabBaseDx: Ref.ObjectRef<Number>;
    private var fabDy: io.dcloud.uniapp.vue.Ref<Number>;
    private var clampFabDy: KFunction<Number>;
    private var fabBaseDy: Ref.ObjectRef<Number>;
    override fun invoke(event: UniTouchEvent) {
        // Arguments go out in constructor order with the event last; swapping fabStartX and
        // fabStartY would still compile, because both are ObjectRef<Number>, and would silently
        // misroute the values.
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onFabTouchMove_fn`(fabHolding, fabStartX, fabStartY, fabHold, fabMoved, fabTimer, fabDx, clampFabDx, fabBaseDx, fabDy, clampFabDy, fabBaseDy, event);
    }
}
