package uni.UNIA0CC9B1

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference bound to the local gen_onFabTouchEnd_fn of setup.
internal class OnFabTouchEndFn : Function0<Unit> {
    /**
     * Ref here means kotlin.jvm.internal.Ref, which explains why the UI ref type is written fully
     * qualified. It takes no argument: all six values are captured, in the target's order.
     */
    constructor(fabTimer: Ref.ObjectRef<Number>, fabHold: io.dcloud.uniapp.vue.Ref<Boolean>, fabHolding: Ref.BooleanRef, fabMoved: Ref.BooleanRef, fabDragEndAt: Ref.ObjectRef<Number>, saveFabPos: KFunction<Unit>) {
        this.fabTimer = fabTimer
        this.fabHold = fabHold
        this.fabHolding = fabHolding
        this.fabMoved = fabMoved
        this.fabDragEndAt = fabDragEndAt
        this.saveFabPos = saveFabPos
    }
    /**
     * These boxes are shared, so the timer id and flags written by other handlers holding them are
     * current when this runs.
     */
    private var fabTimer: Ref.ObjectRef<Number>;
    private var fabHold: io.dcloud.uniapp.vue.Ref<Boolean>;
    private var fabHolding: Ref.BooleanRef;
    private var fabMoved: Ref.BooleanRef;
    private var fabDragEndAt: Ref.ObjectRef<Number>;
    private var saveFabPos: KFunction<Unit>;
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onFabTouchEnd_fn`(fabTimer, fabHold, fabHolding, fabMoved, fabDragEndAt, saveFabPos);
    }
}
