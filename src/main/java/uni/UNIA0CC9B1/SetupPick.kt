/*
 * Holds a component instance and, when called with a key, hands both to gen_pick_fn, returning
 * nothing.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance

class SetupPick (
    private val ins: ComponentInternalInstance
) : Function1<String, Unit> {
    override fun invoke(key: String) {
        GenComponentsTabCalendarMonthGrid.gen_pick_fn(this.ins, key)
    }
}
