/*
 * Captures props and two component instances and passes them with seq to gen_queryPush_fn in the
 * order props, instance, ins. Because instance and ins have the same type, the compiler would not
 * catch them being swapped.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance

class SetupQueryPush (
    private val props: GenComponentsTabCalendarMonthGrid,
    private val instance: ComponentInternalInstance,
    private val ins: ComponentInternalInstance
) : Function1<Number, Unit> {
    override fun invoke(seq: Number) {
        GenComponentsTabCalendarMonthGrid.gen_queryPush_fn(this.props, this.instance, this.ins, seq)
    }
}
