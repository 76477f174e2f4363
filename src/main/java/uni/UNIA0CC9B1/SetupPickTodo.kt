/*
 * Holds a component instance, and each call passes it with the given index to gen_pickTodo_fn,
 * returning nothing.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance

class SetupPickTodo (
    private val ins: ComponentInternalInstance
) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        GenComponentsTabCalendarMonthGrid.gen_pickTodo_fn(this.ins, index)
    }
}
