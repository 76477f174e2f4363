/*
 * Keeps two component instances and forwards them, instance first and then ins, with seq to
 * gen_queryCard_fn; both have the same type, so swapped arguments would still compile.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance

class SetupQueryCard (
    private val instance: ComponentInternalInstance,
    private val ins: ComponentInternalInstance
) : Function1<Number, Unit> {
    override fun invoke(seq: Number) {
        GenComponentsTabCalendarMonthGrid.gen_queryCard_fn(this.instance, this.ins, seq)
    }
}
