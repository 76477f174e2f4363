/*
 * Handles a click with no argument by passing the captured drag-end box and the openAdd function
 * to a setup helper, in that order.
 */
package uni.UNIA0CC9B1

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference bound to the local gen_onFabClick_fn of setup.
internal class OnFabClickFn : Function0<Unit> {
    constructor(fabDragEndAt: Ref.ObjectRef<Number>, openAdd: KFunction<Unit>) {
        this.fabDragEndAt = fabDragEndAt
        this.openAdd = openAdd
    }
    /**
     * Passed as a box, so a value written into it after construction is seen at click time.
     */
    private var fabDragEndAt: Ref.ObjectRef<Number>;
    private var openAdd: KFunction<Unit>;
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onFabClick_fn`(fabDragEndAt, openAdd);
    }
}
